package result;

/**
 * Implemented by the screen that owns a result list (the translate screen's recognised words).
 */
public interface ResultItemListener {
}
