// Stand-in for an R8-merged listener interface (UMP form-load failure), named by the library-internal MultiCallbackHandler.java; no served version holds it.
package o5;

public interface a_2 {
    void i(A0.t_2 error);

    void c(g.g_2 value);
}
