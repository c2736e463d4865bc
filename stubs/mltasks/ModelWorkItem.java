// Stand-in for an ML Kit internal log-event runnable, named by the library-internal MultiTask.java; no served version holds it.
package mltasks;

import metrics.MetricRecord;
import metrics.MetricsAggregator;
import metrics.TraceEvent;

public class ModelWorkItem implements Runnable {
    public ModelWorkItem(MetricsAggregator aggregator, MetricRecord record, TraceEvent event, String tag, int kind) {}

    @Override
    public void run() {}
}
