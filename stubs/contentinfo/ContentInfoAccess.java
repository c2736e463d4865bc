// Stand-in for androidx.core's ContentInfoCompat.Compat, named by the library-internal TaggedHolder.java; no served version holds it.
package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoAccess {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
