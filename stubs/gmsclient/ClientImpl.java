// Stand-in for a play-services-base internal (concrete client), named by the library-internal TaggedHolder.java; no served version holds it.
package gmsclient;

import gmsbase.BaseClient;

public class ClientImpl extends BaseClient {
}
