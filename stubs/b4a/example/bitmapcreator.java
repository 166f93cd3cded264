// Stand-in for the B4X BitmapCreator class: an ARGB pixel buffer read from and turned back into a Bitmap.
package b4a.example;

import android.graphics.Bitmap;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator {
    /** One pixel's channels, 0-255 each. */
    public static class _argbcolor {
        public int a, r, g, b;
    }

    public int _mwidth, _mheight;
    private int[] pixels;

    public String _initialize(BA ba, int width, int height) {
        _mwidth = width;
        _mheight = height;
        pixels = new int[width * height];
        return "";
    }

    /** Copies the bitmap's pixels (from its top left corner) into the buffer. */
    public String _copypixelsfrombitmap(B4XViewWrapper.B4XBitmapWrapper bitmap) {
        Bitmap bmp = bitmap.getObject();
        bmp.getPixels(pixels, 0, _mwidth, 0, 0, Math.min(_mwidth, bmp.getWidth()), Math.min(_mheight, bmp.getHeight()));
        return "";
    }

    public String _colortoargb(int color, _argbcolor out) {
        out.a = color >>> 24;
        out.r = (color >> 16) & 0xff;
        out.g = (color >> 8) & 0xff;
        out.b = color & 0xff;
        return "";
    }

    public String _getargb(int x, int y, _argbcolor out) {
        return _colortoargb(pixels[y * _mwidth + x], out);
    }

    public String _setargb(int x, int y, _argbcolor c) {
        pixels[y * _mwidth + x] = (c.a << 24) | (c.r << 16) | (c.g << 8) | c.b;
        return "";
    }

    /** A new bitmap with the buffer's pixels. */
    public B4XViewWrapper.B4XBitmapWrapper _getbitmap() {
        Bitmap bmp = Bitmap.createBitmap(pixels, _mwidth, _mheight, Bitmap.Config.ARGB_8888);
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bmp);
    }
}
