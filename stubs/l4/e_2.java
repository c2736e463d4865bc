// Stand-in for play-services-basement's BaseGmsClient as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package l4;

public class e_2 {
    public Object t() {
        return null;
    }
}
