// Stand-in for play-services-tasks' TaskCompletionSource as R8 renamed it, named by the library-internal TaggedHolder.java; no served version holds it.
package gmstasks;

public class TaskSource {
}
