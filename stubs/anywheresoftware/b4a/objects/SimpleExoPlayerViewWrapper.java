// Stand-in for the B4A ExoPlayer view wrapper: the player's view (see com.google.android.exoplayer2.ui.PlayerView); it renders no video.
package anywheresoftware.b4a.objects;

import android.content.Context;

import com.google.android.exoplayer2.ui.PlayerView;

public class SimpleExoPlayerViewWrapper extends ViewWrapper<PlayerView> {
    @Override
    protected PlayerView createView(Context context) { return new PlayerView(context); }

    public void setPlayer(SimpleExoPlayerWrapper player) { getObject().setPlayer(player.player); }

    public void setUseController(boolean use) { getObject().setUseController(use); }
}
