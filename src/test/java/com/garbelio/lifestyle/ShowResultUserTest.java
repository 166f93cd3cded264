/*
 * Starts moreresultuser directly by intent, opens one result and drives its voice player. The
 * shadow media player only knows the result's audio because its URL is registered first with a
 * 60000 ms length. The test then toggles play and pause through a single label and taps the seek
 * bar's midpoint, expecting value 50 and a position near half the length.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** showresultuser (reached through the dormant moreresultuser) shows the result with its slider and plays its voice: play, pause, and a drag on the seek bar moves the player. */
@RunWith(RobolectricTestRunner.class)
public class ShowResultUserTest {
    @Test
    public void voicePlaysPausesAndSeeks() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(h.server.baseUrl() + "media/result1.wav"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Saved before the screen starts, so moreresultuser has a category when it loads its
        // results.
        library._savesetting(null, "IdCategoryResultUser", "71");
        h.start(new Intent(h.app, moreresultuser.class));
        assertTrue(h.until(() -> h.viewWithText("مشاهده بیشتر") != null));
        h.viewWithText("مشاهده بیشتر").performClick();
        assertTrue(h.untilTop(showresultuser.class));
        assertTrue(h.until(() -> h.viewWithText("توسط: مریم") != null));
        showresultuser s = showresultuser.mostCurrent;
        assertEquals(1, s._list_slider.getSize());

        // The label's idle text: it must change while playing and come back after pause.
        String play = s._lb_play_voice_result.getText();
        s._lb_play_voice_result.getObject().performClick();
        h.run(1000);
        assertTrue(s._mediaplayer.IsPlaying());
        assertNotEquals(play, s._lb_play_voice_result.getText());
        s._lb_play_voice_result.getObject().performClick();
        h.run(500);
        assertFalse(s._mediaplayer.IsPlaying());
        assertEquals(play, s._lb_play_voice_result.getText());

        View bar = (View) s._seek_voice_result._base_view.getObject();
        long t = SystemClock.uptimeMillis();
        // A down and an up at half the bar's width, 50 ms apart, form a single tap at the middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 5, 0));
        h.run(500);
        assertEquals(50, s._seek_voice_result._value);
        // Half of the registered 60000 ms is 30000; the 1000 ms delta allows for rounding between
        // the bar value and the player position.
        assertEquals(30000, s._mediaplayer.getPosition(), 1000);
        h.stop();
    }
}
