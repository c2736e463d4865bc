// Stand-in for Glide's ByteBufferUtil as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package C2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class b_2 {
    public static void d(ByteBuffer buffer, File file) throws IOException {}
}
