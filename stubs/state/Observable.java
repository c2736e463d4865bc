// Stand-in for WorkManager's LiveDataUtils deduped-mapping state, named by the library-internal MultiTask.java; no served version holds it.
package state;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

public class Observable {
    public Object lock;
    public Function mapper;
    public Object value;
    public MutableLiveData target;
}
