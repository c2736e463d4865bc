// Stand-in for an ads-SDK internal ad WebView, named by the library-internal MultiTask.java; no served version holds it.
package web;

import android.webkit.WebView;

public class JsBridge {
    public WebView webView;
}
