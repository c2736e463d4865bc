// Stand-in for ML Kit's com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier (digital ink is not served in any version).
package com.google.mlkit.vision.digitalink;

import com.google.mlkit.common.MlKitException;

import java.util.IllformedLocaleException;
import java.util.Locale;

public final class DigitalInkRecognitionModelIdentifier {
    private final Locale locale;

    private DigitalInkRecognitionModelIdentifier(Locale locale) {
        this.locale = locale;
    }

    /** Throws for a tag that is not a well-formed BCP-47 tag, as the real one does. */
    public static DigitalInkRecognitionModelIdentifier fromLanguageTag(String languageTag) throws MlKitException {
        try {
            Locale locale = new Locale.Builder().setLanguageTag(languageTag).build();
            if (locale.getLanguage().isEmpty()) throw new IllformedLocaleException("no language");
            return new DigitalInkRecognitionModelIdentifier(locale);
        } catch (IllformedLocaleException e) {
            throw new MlKitException("Invalid language tag: " + languageTag, MlKitException.INVALID_ARGUMENT);
        }
    }

    Locale getLocale() {
        return locale;
    }
}
