// Stand-in for Retrofit's Response as R8 renamed it, named by the library-internal TaggedHolder.java; no served version holds it.
package http;

public class Response {
}
