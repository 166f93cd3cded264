// Stand-in for the B4A runtime's WebViewWrapper: a WebView raising <event>_pagefinished(url) and <event>_overrideurl(url).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    protected WebView createView(Context context) { return new WebView(context); }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Object r = ba.raiseEvent(getObject(), eventName + "_overrideurl", request.getUrl().toString());
                return r instanceof Boolean && (Boolean) r;
            }
            @Override
            public void onPageFinished(WebView view, String url) { ba.raiseEvent(getObject(), eventName + "_pagefinished", url); }
        });
    }

    public void LoadUrl(String url) { getObject().loadUrl(url); }
    public String getUrl() { String u = getObject().getUrl(); return u == null ? "" : u; }
    public boolean Back() { if (!getObject().canGoBack()) return false; getObject().goBack(); return true; }
    public void setJavaScriptEnabled(boolean on) { getObject().getSettings().setJavaScriptEnabled(on); }
    public void setZoomEnabled(boolean on) { getObject().getSettings().setBuiltInZoomControls(on); getObject().getSettings().setSupportZoom(on); }
}
