package listener;

/**
 * Implemented by the conversation and phrase-book screens. A language dialog calls
 * onLanguagesChanged (language dialog) or reload (phrase-book language dialog) after a language was
 * chosen, so the screen reads the languages again; each screen overrides the one its dialog calls.
 */
public interface LanguageListener {
    default void onLanguagesChanged() {
    }

    default void reload() {
    }
}
