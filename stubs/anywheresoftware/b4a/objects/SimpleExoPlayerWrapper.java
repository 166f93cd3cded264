// Stand-in for the B4A ExoPlayer wrapper: a player (see com.google.android.exoplayer2.Player) that keeps source, position and play state and raises Ready; it renders nothing.
package anywheresoftware.b4a.objects;

import android.net.Uri;

import com.google.android.exoplayer2.Player;

import anywheresoftware.b4a.BA;

public class SimpleExoPlayerWrapper {
    public Player player;
    private boolean ready;

    /** Raises eventName_Ready through ba each time a prepared source becomes ready. */
    public void Initialize(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul) + "_ready";
        player = new Player();
        player.addListener(new Player.EventListener() {
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                boolean nowReady = playbackState == Player.STATE_READY;
                if (nowReady && !ready) ba.raiseEvent(SimpleExoPlayerWrapper.this, event);
                ready = nowReady;
            }
        });
    }

    public Object CreateUriSource(String uri) { return Uri.parse(uri); }

    public void Prepare(Object source) { player.prepare(source); }

    public void Play() { player.setPlayWhenReady(true); }

    public void Pause() { player.setPlayWhenReady(false); }

    public boolean getIsPlaying() { return player.isPlaying(); }

    public long getPosition() { return player.getCurrentPosition(); }

    public void setPosition(long ms) { player.seekTo(ms); }

    /** The released player stays in the field (it answers STATE_IDLE), as in the library. */
    public void Release() { player.release(); }
}
