package handlers;

/**
 * Receives the language picked in a LanguageAdapter: the activity whose languageCode is set.
 */
public final class ItemClickHandler {
    public final Object activity;

    public ItemClickHandler(int type, Object activity) {
        this.activity = activity;
    }
}
