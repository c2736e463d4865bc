// Stand-in for an ads-SDK internal ad-WebView owner, named by the library-internal MultiTask.java; no served version holds it.
package web;

public class JsBridgeHolder {
    public Object bridge;
}
