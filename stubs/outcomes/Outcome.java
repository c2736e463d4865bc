// Stand-in for an unidentified library's result value, named by the library-internal TaggedHolder.java; no served version holds it.
package outcomes;

public class Outcome {
}
