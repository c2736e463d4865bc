// Stand-in for a play-services-base internal (request parcelable), named by the library-internal TaggedHolder.java; no served version holds it.
package gmsclient;

public class Request {
}
