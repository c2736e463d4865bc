// Stand-in for a play-services-measurement internal (IGetInstallReferrerService), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.measurement;

public interface I_2 {
}
