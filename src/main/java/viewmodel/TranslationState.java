package viewmodel;

import com.lanvatro.translator.model.TranslationResponse;

/**
 * State of one translation request: loading until the response arrives.
 */
public class TranslationState {

    public boolean isLoading;

    public TranslationResponse response;
}
