// Stand-in for a play-services-measurement internal (session preferences), named by the library-internal MultiTask.java; no served version holds it.
package analytics;

import java.util.concurrent.atomic.AtomicLong;

public class SessionStorage {
    public AtomicLong sessionId;

    public Consent consentSettings() {
        return null;
    }

    public boolean isSessionExpired(long now) {
        return true;
    }

    public static class Consent {
        public boolean isGranted(ConsentType type) {
            return false;
        }
    }
}
