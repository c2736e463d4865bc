// Stand-in for Glide's ResourceEncoder as R8 renamed it, named by the library-internal MultiCallbackHandler.java; no served version holds it.
package g2;

import java.io.File;

public interface k_2 {
    boolean k(Object resource, File file, h options);

    int j(h options);
}
