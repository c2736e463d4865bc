// Stand-in for ML Kit's com.google.mlkit.vision.digitalink.DigitalInkRecognition (digital ink is not served in any version).
package com.google.mlkit.vision.digitalink;

public class DigitalInkRecognition {
    private DigitalInkRecognition() {
    }

    public static DigitalInkRecognizer getClient(DigitalInkRecognizerOptions options) {
        return new DigitalInkRecognizer(options);
    }
}
