// Stand-in for an unidentified R8-renamed value class, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package v2;

public class i {
    public void j() {}
}
