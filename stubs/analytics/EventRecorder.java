// Stand-in for a play-services-measurement internal (bundle-receiver utilities), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

import com.google.android.gms.internal.measurement.U_2;

public class EventRecorder {
    public void returnLong(U_2 receiver, long value) {}

    public void returnBoolean(U_2 receiver, boolean value) {}
}
