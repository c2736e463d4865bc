package viewmodel;

/**
 * State of the translation of the foreigner's text into the user language.
 */
public final class UserTranslationState extends TranslationState {
}
