// Stand-in for the B4A runtime's B4XViewWrapper: a cross-platform view handle (+ XUI, B4XFont, B4XBitmapWrapper).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() { return (View) getObject(); }
    private ConcreteViewWrapper vw() { return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject()); }

    public int getWidth() { return vw().getWidth(); }
    public int getHeight() { return vw().getHeight(); }
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) { vw().SetLayoutAnimated(duration, left, top, width, height); }
    public void setColor(int color) { vw().setColor(color); }
    public B4XViewWrapper getParent() { return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), view().getParent()); }

    /** Shows the bitmap: in an ImageView as its image, otherwise as the background. */
    public void SetBitmap(Bitmap b) {
        if (getObject() instanceof ImageView) ((ImageView) getObject()).setImageBitmap(b);
        else view().setBackground(new android.graphics.drawable.BitmapDrawable(view().getResources(), b));
    }

    /** The view drawn into a new bitmap at its current size. */
    public B4XBitmapWrapper Snapshot() {
        View v = view();
        int w = Math.max(1, getWidth()), h = Math.max(1, getHeight());
        if (v.getWidth() != w || v.getHeight() != h) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        }
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), b);
    }

    /** A typeface with a text size (sp). */
    public static class B4XFont extends AbsObjectWrapper<Typeface> {
        float textSize;
        public float getSize() { return textSize; }
        public Typeface ToNativeFont() { return getObject(); }
    }

    /** A bitmap with B4X sizes. */
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public double getWidth() { return getObject().getWidth(); }
        public double getHeight() { return getObject().getHeight(); }
    }

    /** Cross-platform helpers: panels, fonts, bitmaps and message boxes. */
    public static class XUI {
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.setObject(typeface);
            f.textSize = size;
            return f;
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), b.getObject());
        }

        /** Shows a message box; closing it raises msgbox_result(DialogResponse.POSITIVE = -1) on ba (for Wait For). */
        public static Object MsgboxAsync(final BA ba, CharSequence message, CharSequence title) {
            BA a = ba.activityBA();
            Activity act = a == null ? null : a.activity;
            if (act == null || act.isFinishing()) return null;
            final AlertDialog d = new AlertDialog.Builder(act).setTitle(title).setMessage(message)
                    .setPositiveButton("OK", null).create();
            d.setOnDismissListener(x -> ba.raiseEventFromUI(d, "msgbox_result", DialogInterface.BUTTON_POSITIVE));
            d.show();
            anywheresoftware.b4a.Msgbox.trackDialog(d);
            return d;
        }
    }
}
