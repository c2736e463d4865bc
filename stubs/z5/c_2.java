// Stand-in for Firebase's ComponentFactory as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package z5;

public interface c_2 {
    Object create(b_2 container);
}
