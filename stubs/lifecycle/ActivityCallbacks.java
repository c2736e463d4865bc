// Stand-in for an ads-SDK internal activity tracker, named by the library-internal MultiTask.java; no served version holds it.
package lifecycle;

import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
}
