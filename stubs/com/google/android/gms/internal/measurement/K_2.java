// Stand-in for a play-services-measurement internal (install-referrer service proxy), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.measurement;

import metrics.BinderProxy;

public class K_2 extends BinderProxy implements I_2 {
}
