// Stand-in for ML Kit's com.google.mlkit.vision.digitalink.DigitalInkRecognizer: draws the ink's strokes black on white and has Debian's tesseract read them.
package com.google.mlkit.vision.digitalink;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubocr.Tesseract;

public class DigitalInkRecognizer {
    /** Height in pixels that the drawing is scaled to; tesseract reads letters of this size well. */
    private static final float TEXT_HEIGHT = 80f;
    private static final int MARGIN = 40;
    /** tesseract page segmentation mode 7: the picture is one line of text. */
    private static final int SINGLE_LINE = 7;

    private final DigitalInkRecognizerOptions options;

    DigitalInkRecognizer(DigitalInkRecognizerOptions options) {
        this.options = options;
    }

    /**
     * Candidates: the whole line read, then each of its words when there are several, surer words
     * first. An ink without points gives no candidates.
     */
    public Task<RecognitionResult> recognize(Ink ink) {
        BufferedImage image = draw(ink);
        if (image == null) return Tasks.forResult(new RecognitionResult(new ArrayList<>()));
        String language = options.model.getModelIdentifier().getLocale().getISO3Language();
        return Tesseract.call(() -> {
            List<Tesseract.Row> words = new ArrayList<>();
            for (Tesseract.Row row : Tesseract.read(image, Tesseract.language(language), SINGLE_LINE)) {
                // Only tesseract's word rows (level 5) that have text are kept, so page, block,
                // paragraph and line rows are skipped.
                if (row.level == 5 && !row.text.isEmpty()) words.add(row);
            }
            List<RecognitionCandidate> candidates = new ArrayList<>();
            if (words.isEmpty()) return new RecognitionResult(candidates);
            StringBuilder line = new StringBuilder();
            for (Tesseract.Row word : words) line.append(line.length() > 0 ? " " : "").append(word.text);
            candidates.add(new RecognitionCandidate(line.toString()));
            if (words.size() > 1) {
                words.sort(Comparator.comparingDouble((Tesseract.Row word) -> word.confidence).reversed());
                Set<String> seen = new HashSet<>();
                for (Tesseract.Row word : words) {
                    if (seen.add(word.text)) candidates.add(new RecognitionCandidate(word.text));
                }
            }
            return new RecognitionResult(candidates);
        });
    }

    private static BufferedImage draw(Ink ink) {
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (Ink.Stroke stroke : ink.getStrokes()) {
            for (Ink.Point point : stroke.getPoints()) {
                minX = Math.min(minX, point.getX());
                minY = Math.min(minY, point.getY());
                maxX = Math.max(maxX, point.getX());
                maxY = Math.max(maxY, point.getY());
            }
        }
        if (minX > maxX) return null;
        // The ink is scaled to 80 px tall but at most 4000 px wide: ink 20 high and 500 wide gets
        // scale 4 and, with margins, a 2080 by 160 image.
        float scale = TEXT_HEIGHT / Math.max(maxY - minY, 1f);
        scale = Math.min(scale, 4000f / Math.max(maxX - minX, 1f));
        int width = Math.round((maxX - minX) * scale) + 2 * MARGIN;
        int height = Math.round((maxY - minY) * scale) + 2 * MARGIN;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setStroke(new BasicStroke(7f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        for (Ink.Stroke stroke : ink.getStrokes()) {
            Path2D.Float path = new Path2D.Float();
            for (Ink.Point point : stroke.getPoints()) {
                float x = (point.getX() - minX) * scale + MARGIN;
                float y = (point.getY() - minY) * scale + MARGIN;
                // A stroke's first point also gets a zero-length line, so a stroke of one point
                // still draws as a round dot.
                if (path.getCurrentPoint() == null) {
                    path.moveTo(x, y);
                    path.lineTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            g.draw(path);
        }
        g.dispose();
        return image;
    }
}
