package com.garbelio.lifestyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test public void start() throws Exception {
        Host h = new Host();
        h.launch();
        h.run(8000);
        System.out.println("TOP: " + h.top() + " texts=" + h.texts() + " dialog=" + h.dialog() + " outside=" + h.outside);
        h.stop();
    }
}
