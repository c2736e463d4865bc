// Stand-in for a play-services-ads internal (merged runnable), named by the library-internal MultiTask.java; no served version holds it.
package consent;

public class ConsentTask implements Runnable {
    public ConsentTask(ConsentRequest request, int kind) {}

    @Override
    public void run() {}
}
