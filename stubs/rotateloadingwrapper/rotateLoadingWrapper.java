// Stand-in for the RotateLoading library: a spinning ring (colour, width, shadow) that fades in on start.
package rotateloadingwrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class rotateLoadingWrapper extends ViewWrapper<View> {
    @Override
    protected View createView(Context context) { return new Ring(context); }

    private Ring ring() { return (Ring) getObject(); }

    /** Ring width in dip. */
    public void setCircleWidth(int width) { ring().width = width * getObject().getResources().getDisplayMetrics().density; }

    public void setCircleColor(int color) { ring().color = color; }

    public void setShadowColor(int color) { ring().shadow = color; }

    public void setFadeInTime(long ms) { ring().fadeIn = ms; }

    /** Fade time used when the ring is hidden. */
    public void setFadeOutTime(long ms) { ring().fadeOut = ms; }

    public void start() {
        View v = getObject();
        ring().running = true;
        v.setAlpha(0f);
        v.setVisibility(View.VISIBLE);
        v.animate().alpha(1f).setDuration(ring().fadeIn).start();
        v.invalidate();
    }

    static class Ring extends View {
        float width, angle;
        int color = 0xFFFFFFFF, shadow;
        long fadeIn, fadeOut;
        boolean running;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Ring(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            width = 2 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        public void setVisibility(int visibility) {
            if (visibility != VISIBLE && getVisibility() == VISIBLE && fadeOut > 0) {
                animate().alpha(0f).setDuration(fadeOut).withEndAction(() -> { running = false; super.setVisibility(visibility); }).start();
                return;
            }
            super.setVisibility(visibility);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (!running) return;
            float inset = width * 1.5f;
            RectF box = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
            paint.setStrokeWidth(width);
            if (shadow != 0) {
                paint.setColor(shadow);
                canvas.save();
                canvas.translate(width / 2, width / 2);
                canvas.drawArc(box, angle, 100, false, paint);
                canvas.drawArc(box, angle + 180, 100, false, paint);
                canvas.restore();
            }
            paint.setColor(color);
            canvas.drawArc(box, angle, 100, false, paint);
            canvas.drawArc(box, angle + 180, 100, false, paint);
            angle = (angle + 10) % 360;
            postInvalidateDelayed(16);
        }
    }
}
