// Stand-in for a play-services-ads internal, named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.ads;

public class pk {
}
