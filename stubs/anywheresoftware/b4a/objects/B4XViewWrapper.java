// Stand-in for the B4A runtime's B4XViewWrapper: a cross-platform view handle (+ XUI, B4XFont, B4XBitmapWrapper).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() { return (View) getObject(); }
    private ConcreteViewWrapper vw() { return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject()); }
    private TextView tv() { return (TextView) getObject(); }

    public int getLeft() { return vw().getLeft(); }
    public int getTop() { return vw().getTop(); }
    public int getWidth() { return vw().getWidth(); }
    public int getHeight() { return vw().getHeight(); }
    public void setLeft(int v) { vw().setLeft(v); }
    public void setTop(int v) { vw().setTop(v); }
    public void setWidth(int v) { vw().setWidth(v); }
    public void setHeight(int v) { vw().setHeight(v); }
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) { vw().SetLayoutAnimated(duration, left, top, width, height); }
    public boolean getVisible() { return vw().getVisible(); }
    public void setVisible(boolean v) { vw().setVisible(v); }
    public Object getTag() { return view().getTag(); }
    public void setTag(Object tag) { view().setTag(tag); }

    /** The background's fill colour (transparent when it has none). */
    public int getColor() {
        Drawable d = view().getBackground();
        if (d instanceof ColorDrawable) return ((ColorDrawable) d).getColor();
        if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) return ((GradientDrawable) d).getColor().getDefaultColor();
        return Color.TRANSPARENT;
    }

    public void setColor(int color) { vw().setColor(color); }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(cornerRadius);
        if (borderWidth > 0) d.setStroke(borderWidth, borderColor);
        view().setBackground(d);
    }

    // --- parent and children ---
    public B4XViewWrapper getParent() { return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), view().getParent()); }
    public void AddView(View v, int left, int top, int width, int height) {
        AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject()).AddView(v, left, top, width, height);
    }
    public void RemoveViewFromParent() { vw().RemoveView(); }
    public B4XViewWrapper GetView(int index) { return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(index)); }
    public int getNumberOfViews() { return ((ViewGroup) getObject()).getChildCount(); }
    public BA.IterableList GetAllViewsRecursive() { return PanelWrapper.allViews((ViewGroup) getObject()); }

    // --- text ---
    public String getText() { return tv().getText().toString(); }
    public void setText(CharSequence text) { tv().setText(text); }
    public int getTextColor() { return tv().getCurrentTextColor(); }
    public void setTextColor(int c) { tv().setTextColor(c); }
    public float getTextSize() { return tv().getTextSize() / tv().getResources().getDisplayMetrics().scaledDensity; }
    public void setTextSize(float size) { tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, size); }
    public B4XFont getFont() { return XUI.CreateFont(tv().getTypeface(), getTextSize()); }
    public void setFont(B4XFont f) { tv().setTypeface(f.getObject()); tv().setTextSize(TypedValue.COMPLEX_UNIT_SP, f.textSize); }

    /** vertical: TOP/CENTER/BOTTOM, horizontal: LEFT/CENTER/RIGHT. */
    public void SetTextAlignment(String vertical, String horizontal) {
        int v = "TOP".equals(vertical) ? Gravity.TOP : "BOTTOM".equals(vertical) ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        int h = "LEFT".equals(horizontal) ? Gravity.LEFT : "RIGHT".equals(horizontal) ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        tv().setGravity(v | h);
    }

    // --- images ---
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
        public float textSize;
        public float getSize() { return textSize; }
        public Typeface ToNativeFont() { return getObject(); }
    }

    /** A bitmap with B4X sizes and transforms. */
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        private static B4XBitmapWrapper of(Bitmap b) { return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(), b); }
        public double getWidth() { return getObject().getWidth(); }
        public double getHeight() { return getObject().getHeight(); }

        public B4XBitmapWrapper Resize(double width, double height, boolean keepAspectRatio) {
            return of(CanvasWrapper.BitmapWrapper.scaled(getObject(), (int) width, (int) height, keepAspectRatio));
        }

        public B4XBitmapWrapper Crop(int left, int top, int width, int height) { return of(Bitmap.createBitmap(getObject(), left, top, width, height)); }

        public B4XBitmapWrapper Rotate(int degrees) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            Bitmap b = getObject();
            return of(Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
        }
    }

    /** Cross-platform helpers: panels, fonts, bitmaps, colours and message boxes. */
    public static class XUI {
        public static final int Color_Transparent = Color.TRANSPARENT, Color_Black = Color.BLACK, Color_White = Color.WHITE,
                Color_Red = Color.RED, Color_Green = Color.GREEN, Color_Blue = Color.BLUE, Color_Gray = Color.GRAY,
                Color_LightGray = Color.LTGRAY, Color_DarkGray = Color.DKGRAY, Color_Yellow = Color.YELLOW;
        public static final int DialogResponse_Positive = -1, DialogResponse_Cancel = -3, DialogResponse_Negative = -2;

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        public static B4XViewWrapper CreateLabel(BA ba, String eventName) {
            LabelWrapper l = new LabelWrapper();
            l.Initialize(ba, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), l.getObject());
        }

        public static B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.setObject(typeface);
            f.textSize = size;
            return f;
        }

        public static B4XFont CreateDefaultFont(float size) { return CreateFont(Typeface.DEFAULT, size); }
        public static B4XFont CreateDefaultBoldFont(float size) { return CreateFont(Typeface.DEFAULT_BOLD, size); }
        public static B4XFont CreateMaterialIcons(float size) { return CreateFont(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS(), size); }
        public static B4XFont CreateFontAwesome(float size) { return CreateFont(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getFONTAWESOME(), size); }

        public static B4XBitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.Initialize(dir, fileName);
            return B4XBitmapWrapper.of(b.getObject());
        }

        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
            return B4XBitmapWrapper.of(b.getObject());
        }

        /** A colour given as an int or a B4X paint (on Android both are ints). */
        public static int PaintOrColorToColor(Object color) { return (int) BA.ObjectToNumber(color); }

        /** Shows a message box; closing it raises msgbox_result(DialogResponse_Positive) on ba (for Wait For). */
        public static Object MsgboxAsync(final BA ba, CharSequence message, CharSequence title) {
            BA a = ba.activityBA();
            Activity act = a == null ? null : a.activity;
            if (act == null || act.isFinishing()) return null;
            final AlertDialog d = new AlertDialog.Builder(act).setTitle(title).setMessage(message)
                    .setPositiveButton("OK", null).create();
            d.setOnDismissListener(x -> ba.raiseEventFromUI(d, "msgbox_result", DialogResponse_Positive));
            d.show();
            anywheresoftware.b4a.Msgbox.trackDialog(d);
            return d;
        }
    }
}
