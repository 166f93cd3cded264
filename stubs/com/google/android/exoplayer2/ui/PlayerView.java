// Stand-in for ExoPlayer's PlayerView: a black frame with the player's control; a tap shows or hides the control. No video is drawn.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final PlayerControlView controller;
    private boolean useController = true;

    public PlayerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        controller = new PlayerControlView(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The player only goes to the control here; unlike the library's view, no surface gets
     * attached, so no video frame ever shows.
     */
    public void setPlayer(Player player) { controller.player = player; }

    public void setUseController(boolean use) {
        useController = use;
        if (!use) hideController();
    }

    public void showController() { if (useController) controller.setShown(true); }

    public void hideController() { controller.setShown(false); }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) { controller.listener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!useController) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) controller.setShown(controller.getVisibility() != VISIBLE);
        return true;
    }
}
