// Stand-in for the B4A runtime's Timer: raises eventName_tick every Interval ms on the main thread while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    /**
     * The interval is fixed when Initialize is called, since this stub has no Interval setter,
     * while B4A's Timer lets Interval be changed at run time.
     */
    private long interval;
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled) return;
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, event);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public boolean IsInitialized() { return ba != null; }

    public boolean getEnabled() { return enabled; }

    public void setEnabled(boolean value) {
        if (value == enabled) return;
        enabled = value;
        BA.handler.removeCallbacks(tick);
        if (value) BA.handler.postDelayed(tick, interval);
    }
}
