// Stand-in for a play-services-ads internal (request record), named by the library-internal MultiTask.java; no served version holds it.
package consent;

import android.content.Context;

public class ConsentRequest {
    public Context context;
    public Object primaryKey;
    public Object secondaryKey;
}
