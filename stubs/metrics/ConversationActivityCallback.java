// Stand-in for a shaded Guava multimap inside ML Kit, named by the library-internal MultiTask.java; no served version holds it.
package metrics;

import java.util.Map;

public class ConversationActivityCallback {
    public KeySetView keySet;
    public Map map;
}
