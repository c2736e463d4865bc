// Stand-in for a play-services-ads internal (crash reporter), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Qb {
    public static Qb c(Context context) {
        return null;
    }

    public void a(String where, Throwable t) {}
}
