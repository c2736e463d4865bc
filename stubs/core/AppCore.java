// Stand-in for a play-services-ads internal (singleton), named by the library-internal MultiTask.java; no served version holds it.
package core;

import consent.ConsentChecker;

public class AppCore {
    public static AppCore instance;
    public ConsentChecker consentChecker;
}
