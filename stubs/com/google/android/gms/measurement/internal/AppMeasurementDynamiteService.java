// Stand-in for a play-services-measurement internal (dynamite entry point), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.measurement.internal;

import analytics.MeasurementService;

public class AppMeasurementDynamiteService {
    public MeasurementService a;
}
