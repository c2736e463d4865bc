// Stand-in for User Messaging Platform's FormError as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package A0;

public class t_2 {
    public Object a;
}
