// Stand-in for an unidentified library internal (counter owner), named by the library-internal TaggedHolder.java; no served version holds it.
package concurrent;

public class CounterSource {
}
