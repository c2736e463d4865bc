// Stand-in for an ML Kit internal latency aggregator, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

import java.util.HashMap;
import java.util.List;

public class MetricsAggregator {
    public HashMap eventMetrics;

    public static long percentile(List values, double percent) {
        return 0L;
    }

    public String getTag() {
        return null;
    }
}
