// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView showing a bitmap placed by Gravity.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(Context context) {
        ImageView v = new ImageView(context);
        v.setScaleType(ImageView.ScaleType.FIT_XY);
        return v;
    }

    public void setBitmap(Bitmap b) { getObject().setImageBitmap(b); }

    /** FILL stretches the bitmap over the view, CENTER keeps its size in the middle, anything else fits it inside. */
    public void setGravity(int gravity) {
        ImageView.ScaleType t = gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY
                : gravity == Gravity.CENTER ? ImageView.ScaleType.CENTER : ImageView.ScaleType.FIT_CENTER;
        getObject().setScaleType(t);
    }
}
