// Stand-in for a play-services-ads internal (executor), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface wd extends Executor {
}
