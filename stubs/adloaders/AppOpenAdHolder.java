// Stand-in for a Pangle mediation-adapter app-open ad, named by the library-internal TaggedHolder.java; no served version holds it.
package adloaders;

import ads.AdEventListener;

public class AppOpenAdHolder {
    public AdEventListener listener;
}
