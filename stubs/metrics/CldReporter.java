// Stand-in for a play-services-ads internal latency reporter, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

import com.google.android.gms.internal.ads.Xk;

public class CldReporter {
    public static void report(Xk target, String name, long elapsed) {}
}
