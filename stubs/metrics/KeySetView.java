// Stand-in for a shaded Guava multimap key-set view inside ML Kit, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class KeySetView implements Iterable {
    public KeySetView(ConversationActivityCallback owner, Map map) {}

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
