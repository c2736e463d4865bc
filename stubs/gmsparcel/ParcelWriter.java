// Stand-in for a play-services-base internal (parcel helper), named by the library-internal TaggedHolder.java; no served version holds it.
package gmsparcel;

import android.os.Parcel;
import gmsclient.Request;
import gmsclient.StatusCallback;

public class ParcelWriter {
    public static void writeBinder(Parcel parcel, StatusCallback callback) {}

    public static void writeParcelable(Parcel parcel, Request request) {}
}
