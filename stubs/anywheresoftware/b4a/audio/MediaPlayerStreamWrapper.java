// Stand-in for the B4A runtime's streaming MediaPlayer: plays a URL with android.media.MediaPlayer and raises its events.
package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerStreamWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean prepared, playWhenPrepared;

    /** Raises eventName_complete, _streambuffer(percent), _streamready and _streamerror on ba. */
    public void Initialize(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul);
        final MediaPlayer mp = new MediaPlayer();
        mp.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer m) { ba.raiseEvent(MediaPlayerStreamWrapper.this, ev + "_complete"); }
        });
        mp.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            public void onBufferingUpdate(MediaPlayer m, int percent) { ba.raiseEvent(MediaPlayerStreamWrapper.this, ev + "_streambuffer", percent); }
        });
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer m) {
                prepared = true;
                if (playWhenPrepared) m.start();
                ba.raiseEvent(MediaPlayerStreamWrapper.this, ev + "_streamready");
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer m, int what, int extra) {
                ba.raiseEvent(MediaPlayerStreamWrapper.this, ev + "_streamerror", String.valueOf(what), extra);
                return true;
            }
        });
        setObject(mp);
    }

    /** Starts loading url; Play before it is ready starts it once it is. */
    public void Load(BA ba, String url) throws java.io.IOException {
        prepared = playWhenPrepared = false;
        getObject().reset();
        getObject().setDataSource(url);
        getObject().prepareAsync();
    }

    public void Play() {
        if (prepared) getObject().start();
        else playWhenPrepared = true;
    }

    public void Pause() {
        playWhenPrepared = false;
        if (prepared) getObject().pause();
    }

    /** Frees the player; the wrapper must be initialized again before use. */
    public void Release() {
        prepared = playWhenPrepared = false;
        getObject().release();
    }

    public boolean IsPlaying() { return prepared && getObject().isPlaying(); }

    public int getDuration() { return prepared ? getObject().getDuration() : 0; }

    public int getPosition() { return prepared ? getObject().getCurrentPosition() : 0; }

    public void setPosition(int ms) { if (prepared) getObject().seekTo(ms); }
}
