// Stand-in for Glide's GifFrameLoader as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package t2;

import java.nio.ByteBuffer;

public class f_2 {
    public Decoder a;

    public static class Decoder {
        public ByteBuffer d;
    }
}
