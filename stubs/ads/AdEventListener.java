// Stand-in for play-services-ads' MediationAppOpenAdCallback as R8 renamed it, named by the library-internal TaggedHolder.java; no served version holds it.
package ads;

public interface AdEventListener {
    void onClicked();

    void onDismissed();

    void onShown();

    void onImpression();
}
