// Stand-in for play-services-ads' internal ad-request form, named by the library-internal MultiTask.java; no served version holds it.
package banner;

public class AdRequest {
    public Object request;
}
