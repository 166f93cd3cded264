package com.garbelio.lifestyle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test): on a phone-sized screen, starts the server replacement and main,
 * runs the looper until one screen has stayed for 3 s, prints each screen that showed with its texts and
 * writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class Start {
    @Test
    public void start() throws Exception {
        Host host = new Host();
        host.launch();
        String screen = name(host);
        List<String> texts = host.texts();
        for (int still = 0, t = 0; still < 3000 && t < 30000; t += 100) {
            host.run(100);
            if (name(host).equals(screen)) still += 100;
            else {
                System.out.println("Screen: " + screen + " " + texts);
                screen = name(host);
                still = 0;
            }
            texts = host.texts();
        }
        System.out.println("Screen: " + screen + " " + texts + (host.dialog() != null ? " dialog " + host.dialogTexts() : ""));
        View v = host.top().getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream o = new FileOutputStream("target/start.png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        host.stop();
    }

    private static String name(Host host) {
        return host.top() == null ? "none" : host.top().getClass().getSimpleName();
    }
}
