// Stand-in for a play-services-ads internal (helper), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.ads;

public class Ks {
    public static nw j0(pk config) {
        return null;
    }
}
