// Stand-in for Firebase's ComponentContainer as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package z5;

public interface b_2 {
}
