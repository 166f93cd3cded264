// Stand-in for ExoPlayer's PlayerControlView: a play/pause control over the video that reports when it is shown or hidden.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;

public class PlayerControlView extends TextView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    Player player;
    VisibilityListener listener;

    public PlayerControlView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(40);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (player == null) return;
                player.setPlayWhenReady(!player.getPlayWhenReady());
                update();
            }
        });
    }

    /** Like the library's controller, it hides itself 5 s after it shows while the video plays. */
    private final Runnable hide = new Runnable() {
        public void run() { if (player != null && player.isPlaying()) setShown(false); }
    };

    void setShown(boolean shown) {
        int v = shown ? VISIBLE : GONE;
        update();
        removeCallbacks(hide);
        if (shown) postDelayed(hide, 5000);
        if (getVisibility() == v) return;
        setVisibility(v);
        if (listener != null) listener.onVisibilityChange(v);
    }

    private void update() { setText(player != null && player.getPlayWhenReady() ? "\u275A\u275A" : "\u25B6"); }
}
