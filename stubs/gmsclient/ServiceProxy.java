// Stand-in for a play-services-base internal (service proxy), named by the library-internal TaggedHolder.java; no served version holds it.
package gmsclient;

import gmsbinder.BinderProxy;

public class ServiceProxy extends BinderProxy {
}
