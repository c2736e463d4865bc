package data;

import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel;
import com.google.mlkit.vision.digitalink.Ink;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** The handwriting state shared by the drawing view and the translate screen. */
public final class InkHolder {
    /** Collects the strokes drawn so far, for recognition. */
    public static Ink.Builder inkBuilder = Ink.builder();
    /** The strokes drawn so far, in order, so the last one can be undone. */
    public static final ArrayList<Ink.Stroke> points = new ArrayList<>();
    /** Run once the recognition model has been downloaded. */
    public static Function0 onDrawingUptListener;
    public static DigitalInkRecognitionModel model;

    private InkHolder() {
    }
}
