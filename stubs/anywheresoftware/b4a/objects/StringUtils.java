// Stand-in for the B4A runtime's StringUtils: URL encoding and multi-line text measuring.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
    public String EncodeUrl(String text, String charset) throws UnsupportedEncodingException { return URLEncoder.encode(text, charset); }

    /** Height in pixels that text needs in this TextView at its width, text size, typeface and padding. */
    public int MeasureMultilineTextHeight(TextView tv, CharSequence text) {
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        int w = (lp != null && lp.width > 0 ? lp.width : tv.getWidth()) - tv.getPaddingLeft() - tv.getPaddingRight();
        StaticLayout l = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), Math.max(1, w))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build();
        return l.getHeight();
    }
}
