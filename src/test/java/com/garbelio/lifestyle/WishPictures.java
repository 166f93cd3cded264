package com.garbelio.lifestyle;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;

/** Pictures that the wish tests hand to the system picker. */
final class WishPictures {
    static File png(Host h, int width, int height) throws Exception {
        File f = new File(h.app.getCacheDir(), "picked" + width + "x" + height + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return f;
    }
}
