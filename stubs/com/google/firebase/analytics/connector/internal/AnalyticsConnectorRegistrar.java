// Stand-in for Firebase analytics' AnalyticsConnectorRegistrar, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package com.google.firebase.analytics.connector.internal;

import z5.b_2;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(b_2 container) {
        return null;
    }
}
