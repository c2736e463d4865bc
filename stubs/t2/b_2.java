// Stand-in for Glide's GifDrawable as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package t2;

public class b_2 {
    public State a;

    public static class State {
        public Object b;
    }
}
