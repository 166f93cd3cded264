// Stand-in for the B4A runtime's TypefaceWrapper: built-in typefaces and fonts loaded from the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.HashMap;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static final HashMap<String, Typeface> loaded = new HashMap<>();

    /** Loads (once) a font file from the app's assets. */
    public static Typeface LoadFromAssets(String fileName) {
        synchronized (loaded) {
            Typeface t = loaded.get(fileName.toLowerCase(BA.cul));
            if (t == null) {
                t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
                loaded.put(fileName.toLowerCase(BA.cul), t);
            }
            return t;
        }
    }

    public static Typeface getMATERIALICONS() { return LoadFromAssets("materialicons.ttf"); }
    public static Typeface getFONTAWESOME() { return LoadFromAssets("fontawesome.ttf"); }
}
