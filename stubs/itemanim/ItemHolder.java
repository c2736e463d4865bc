// Stand-in for androidx.recyclerview's ViewHolder as R8 renamed it, named by the library-internal MultiTask.java; no served version holds it.
package itemanim;

import android.view.View;

public class ItemHolder {
    public View itemView;
}
