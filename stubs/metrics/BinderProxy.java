// Stand-in for play-services-measurement's internal binder proxy base, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

import android.os.Parcel;

public class BinderProxy {
    public Parcel obtainData() {
        return null;
    }

    public Parcel transact(Parcel data, int code) {
        return null;
    }
}
