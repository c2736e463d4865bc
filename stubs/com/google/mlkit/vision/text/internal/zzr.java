// Stand-in for an ML Kit text-recognition internal log-event factory, named by the library-internal MultiTask.java; no served version holds it.
package com.google.mlkit.vision.text.internal;

import metrics.MetricRecord;
import metrics.PercentileStats;

public interface zzr {
    MetricRecord zza(Object key, int count, PercentileStats stats);
}
