// Stand-in for androidx.core's ResourcesCompat.FontCallback as R8 renamed it, named by the library-internal MultiTask.java; no served version holds it.
package fonts;

import android.graphics.Typeface;

public class FontCallback {
    public void onFontRetrieved(Typeface typeface) {}
}
