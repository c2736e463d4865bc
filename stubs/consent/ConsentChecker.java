// Stand-in for a play-services-ads internal (cache check), named by the library-internal MultiTask.java; no served version holds it.
package consent;

import android.content.Context;

public class ConsentChecker {
    public boolean isCached(Context context, Object primaryKey, Object secondaryKey) {
        return false;
    }

    public void load(Context context, Object primaryKey, Object secondaryKey) {}
}
