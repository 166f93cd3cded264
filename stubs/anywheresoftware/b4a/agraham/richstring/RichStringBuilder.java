// Stand-in for the B4A runtime's RichString library: text with colored spans on a SpannableStringBuilder.
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        public void Initialize(CharSequence text) { setObject(new SpannableStringBuilder(text)); }

        /** Colors the characters from start to end (exclusive). */
        public void Color(int color, int start, int end) {
            getObject().setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        /** Colors the text between each pair of marker and removes the markers. */
        public void Color2(int color, String marker) {
            SpannableStringBuilder sb = getObject();
            int a;
            while ((a = sb.toString().indexOf(marker)) >= 0) {
                int b = sb.toString().indexOf(marker, a + marker.length());
                if (b < 0) break;
                sb.delete(b, b + marker.length());
                sb.delete(a, a + marker.length());
                Color(color, a, b - marker.length());
            }
        }
    }
}
