// Stand-in for a shaded Guava multimap value-list view inside ML Kit, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SequentialValuesList extends AbstractCollection {
    public SequentialValuesList(ConversationActivityCallback owner, Object key, List values, SequentialValuesList ancestor) {}

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
