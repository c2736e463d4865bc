// Stand-in for a play-services-measurement internal (app settings), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

public class AppSettings {
    public String cachedValue;

    public void clearCachedData() {}
}
