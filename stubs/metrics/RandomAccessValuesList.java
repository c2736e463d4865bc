// Stand-in for a shaded Guava multimap random-access value-list view inside ML Kit, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessValuesList extends SequentialValuesList implements RandomAccess {
    public RandomAccessValuesList(ConversationActivityCallback owner, Object key, List values, SequentialValuesList ancestor) {
        super(owner, key, values, ancestor);
    }
}
