package language;

/**
 * Implemented by the translate screen; a language dialog calls it after a language was chosen, so
 * the screen reads the languages again.
 */
public interface LanguageListener {
    void refreshState();
}
