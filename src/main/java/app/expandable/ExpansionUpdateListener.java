package app.expandable;

/**
 * Told by an ExpandableLayout how far it is open (0 to 1) and whether it is opening or closing.
 */
public interface ExpansionUpdateListener {
    default void onExpansionUpdate(float expansionFraction, int state) {
    }
}
