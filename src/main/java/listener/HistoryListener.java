package listener;

/**
 * The screen a HistoryAdapter reports its row clicks to.
 */
public interface HistoryListener {
}
