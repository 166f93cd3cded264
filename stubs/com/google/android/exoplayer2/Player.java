// Stand-in for ExoPlayer's player: keeps the source, position and play state and reports state changes; it decodes and renders nothing.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public class Player {
    public static final int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3;

    public interface EventListener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
    }

    private final ArrayList<EventListener> listeners = new ArrayList<EventListener>();
    private Object source;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long position, since;

    public void addListener(EventListener listener) { listeners.add(listener); }

    public int getPlaybackState() { return state; }

    /** Takes the source and becomes ready on the next turn of the main loop. */
    public void prepare(final Object source) {
        this.source = source;
        seekTo(0);
        setState(STATE_BUFFERING);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { if (Player.this.source == source) setState(STATE_READY); }
        });
    }

    public boolean getPlayWhenReady() { return playWhenReady; }

    public void setPlayWhenReady(boolean play) {
        keepPosition();
        playWhenReady = play;
        setState(state);
    }

    public boolean isPlaying() { return playWhenReady && state == STATE_READY; }

    /** The position moves with the clock while playing. */
    public long getCurrentPosition() { return isPlaying() ? position + SystemClock.uptimeMillis() - since : position; }

    public void seekTo(long ms) {
        position = ms;
        since = SystemClock.uptimeMillis();
    }

    public void release() {
        source = null;
        playWhenReady = false;
        listeners.clear();
        setState(STATE_IDLE);
    }

    private void keepPosition() { seekTo(getCurrentPosition()); }

    private void setState(int newState) {
        keepPosition();
        state = newState;
        for (EventListener l : new ArrayList<EventListener>(listeners)) l.onPlayerStateChanged(playWhenReady, state);
    }
}
