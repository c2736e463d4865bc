// Stand-in for an ML Kit internal latency-statistics builder, named by the library-internal MultiTask.java; no served version holds it.
package stats;

public class PercentileStatsBuilder {
    public long mean;
    public long max;
    public long p75;
    public long median;
    public long p25;
    public long min;

    public PercentileStatsBuilder(int kind) {}
}
