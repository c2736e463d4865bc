// Stand-in for an ML Kit internal latency-statistics value, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

import stats.PercentileStatsBuilder;

public class PercentileStats {
    public PercentileStats(PercentileStatsBuilder builder) {}
}
