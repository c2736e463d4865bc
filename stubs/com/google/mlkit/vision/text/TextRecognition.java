// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognition (ML Kit text recognition needs Play services and native code this host lacks).
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
