// Stand-in for play-services-tasks' TaskCompletionSource as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package J4;

public class l_2 {
}
