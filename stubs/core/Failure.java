// Stand-in for kotlin's Result.Failure as R8 renamed it, named by the library-internal TaggedHolder.java; no served version holds it.
package core;

public class Failure {
}
