// Stand-in for the AdvanceTransform library: Picasso transformations (rounded corners).
package com.dr.trans;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import com.squareup.picasso.Transformation;

public class AdvanceTransform {
    /** Kind 0 (the one the app uses): the image with its corners rounded to radius pixels. */
    public Transformation Transform(final int kind, final int radius) {
        return new Transformation() {
            public Bitmap transform(Bitmap source) {
                Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
                source.recycle();
                return out;
            }

            public String key() { return "advance(" + kind + "," + radius + ")"; }
        };
    }
}
