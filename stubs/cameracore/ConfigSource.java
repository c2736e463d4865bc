// Stand-in for CameraX's ExtendableBuilder, named by the library-internal TaggedHolder.java; no served version holds it.
package cameracore;

import camerainternal.ConfigOptions;

public interface ConfigSource {
    ConfigOptions getOptions();
}
