// Stand-in for an AtomicReference-backed consumer type, named by the library-internal TaggedHolder.java; no served version holds it.
package sinks;

public interface OutcomeSink {
    void setOutcome(outcomes.Outcome outcome);
}
