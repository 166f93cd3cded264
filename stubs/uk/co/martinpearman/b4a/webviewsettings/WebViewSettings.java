// Stand-in for the WebViewSettings library: settings of a platform WebView.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {
    public static void setDOMStorageEnabled(WebView webView, boolean enabled) {
        webView.getSettings().setDomStorageEnabled(enabled);
    }
}
