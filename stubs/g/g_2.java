// Stand-in for an R8-renamed activity class, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package g;

public class g_2 {
}
