// Stand-in for an unidentified R8-renamed class, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package u7;

public class l_2 {
}
