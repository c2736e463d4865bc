// Stand-in for a play-services-tasks internal (listener marker), named by the library-internal MultiTask.java; no served version holds it.
package taskapi;

public interface CompletionListener {
}
