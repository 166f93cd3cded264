// Stand-in for the B4A runtime's CanvasWrapper: drawing on a view's background bitmap, with BitmapWrapper and RectWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Draws on a bitmap that replaces the view's background (the old background is drawn into it first). */
    public void Initialize(View view) {
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        int w = lp != null && lp.width > 0 ? lp.width : view.getWidth(), h = lp != null && lp.height > 0 ? lp.height : view.getHeight();
        bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable old = view.getBackground();
        if (old != null) { old.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight()); old.draw(canvas); }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), bitmap));
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private Paint textPaint(Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(textSize * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** Width in pixels of text drawn at textSize (sp). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) { return textPaint(typeface, textSize).measureText(text); }

    /** Height in pixels of the ink of text drawn at textSize (sp). */
    public float MeasureStringHeight(String text, Typeface typeface, float textSize) {
        Rect r = new Rect();
        textPaint(typeface, textSize).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /** A bitmap: loaded from a folder or the app's assets (File.DirAssets), or resized. */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Opens dir/fileName; File.DirAssets means the app's assets (file names matched without case as a fallback). */
        private static InputStream open(String dir, String fileName) throws IOException {
            if (!File.getDirAssets().equals(dir)) return new FileInputStream(new java.io.File(dir, fileName));
            try {
                return BA.applicationContext.getAssets().open(fileName);
            } catch (IOException e) {
                for (String n : BA.applicationContext.getAssets().list(""))
                    if (n.equalsIgnoreCase(fileName)) return BA.applicationContext.getAssets().open(n);
                throw e;
            }
        }

        public void Initialize(String dir, String fileName) throws IOException {
            try (InputStream in = open(dir, fileName)) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new IOException("Not a bitmap: " + fileName);
                setObject(b);
            }
        }

        public void InitializeResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
            Initialize(dir, fileName);
            setObject(scaled(getObject(), width, height, keepAspectRatio));
        }

        private static Bitmap scaled(Bitmap b, int width, int height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                double f = Math.min((double) width / b.getWidth(), (double) height / b.getHeight());
                width = (int) Math.max(1, Math.round(b.getWidth() * f));
                height = (int) Math.max(1, Math.round(b.getHeight() * f));
            }
            return Bitmap.createScaledBitmap(b, Math.max(1, width), Math.max(1, height), true);
        }

        public BitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            BitmapWrapper w = new BitmapWrapper();
            w.setObject(scaled(getObject(), width, height, keepAspectRatio));
            return w;
        }

        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }

        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            getObject().compress(format, quality, out);
            out.flush();
        }
    }

    /** A rectangle (e.g. a RecyclerView item's offsets). */
    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void setBottom(int bottom) { getObject().bottom = bottom; }
    }
}
