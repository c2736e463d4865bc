// Stand-in for a play-services-ads internal (preload queue), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.ads;

import java.util.Deque;

public class Hq {
    public Deque<nw> a;
}
