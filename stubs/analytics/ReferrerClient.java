// Stand-in for a play-services-measurement internal (install-referrer connection), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

import state.MeasurementBinding;

public class ReferrerClient {
    public MeasurementBinding binding;
    public String packageName;
}
