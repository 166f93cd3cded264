// Stand-in for the B4A runtime's B4XCanvas: drawing on a bitmap shown as a view's background (+ B4XRect).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XCanvas {
    private View target;
    private Bitmap bitmap;
    private Canvas canvas;
    private B4XRect targetRect;

    /** Starts drawing over the whole view (its current size); what is drawn shows as the view's background. */
    public void Initialize(B4XViewWrapper view) {
        target = (View) view.getObject();
        int w = Math.max(1, view.getWidth()), h = Math.max(1, view.getHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        targetRect = new B4XRect();
        targetRect.Initialize(0, 0, w, h);
        target.setBackground(new android.graphics.drawable.BitmapDrawable(target.getResources(), bitmap));
    }

    public B4XRect getTargetRect() { return targetRect; }

    private Paint textPaint(B4XViewWrapper.B4XFont font) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(font.getObject());
        p.setTextSize(font.textSize * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    /** The text's ink box relative to its baseline origin (top is negative above the baseline). */
    public B4XRect MeasureText(String text, B4XViewWrapper.B4XFont font) {
        Rect r = new Rect();
        textPaint(font).getTextBounds(text, 0, text.length(), r);
        B4XRect b = new B4XRect();
        b.Initialize(r.left, r.top, r.right, r.bottom);
        return b;
    }

    public void DrawText(BA ba, String text, float x, float y, B4XViewWrapper.B4XFont font, int color, Paint.Align align) {
        Paint p = textPaint(font);
        p.setColor(color);
        p.setTextAlign(align);
        canvas.drawText(text, x, y, p);
        target.invalidate();
    }

    /** A copy of what has been drawn so far. */
    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    /** Ends drawing; the view keeps showing what was drawn. */
    public void Release() { canvas = null; }

    /** A rectangle with float edges. */
    public static class B4XRect {
        private final RectF r = new RectF();
        void Initialize(float left, float top, float right, float bottom) { r.set(left, top, right, bottom); }
        public float getTop() { return r.top; }
        public float getHeight() { return r.height(); }
        public float getCenterX() { return r.centerX(); }
        public float getCenterY() { return r.centerY(); }
    }
}
