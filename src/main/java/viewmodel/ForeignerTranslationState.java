package viewmodel;

/**
 * State of the translation of the user's text into the foreigner language.
 */
public final class ForeignerTranslationState extends TranslationState {
}
