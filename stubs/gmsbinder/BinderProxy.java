// Stand-in for a play-services-base internal (binder proxy base), named by the library-internal TaggedHolder.java; no served version holds it.
package gmsbinder;

import android.os.Parcel;

public class BinderProxy {
    public String descriptor;

    public void transactOneway(Parcel data, int code) {}
}
