// Stand-in for a play-services-measurement internal (parcel helper), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public class F_2 {
    public static void c(Parcel parcel, Parcelable value) {}

    public static Object a(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }
}
