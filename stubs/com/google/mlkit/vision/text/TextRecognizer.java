// Stand-in for ML Kit's com.google.mlkit.vision.text.TextRecognizer: Debian's tesseract reads the picture; one TextBlock per paragraph it finds.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubocr.Tesseract;

public class TextRecognizer {
    /** tesseract page segmentation mode 3: find the blocks of text on the page by itself. */
    private static final int AUTO_BLOCKS = 3;

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        BufferedImage picture = toImage(image.getBitmapInternal(), image.getRotationDegrees());
        return Tesseract.call(() -> {
            Map<String, Map<String, StringBuilder>> paragraphs = new LinkedHashMap<>();
            for (Tesseract.Row row : Tesseract.read(picture, "eng", AUTO_BLOCKS)) {
                if (row.level != 5 || row.text.isEmpty()) continue;
                StringBuilder line = paragraphs.computeIfAbsent(row.block + "/" + row.paragraph, k -> new LinkedHashMap<>())
                        .computeIfAbsent(String.valueOf(row.line), k -> new StringBuilder());
                line.append(line.length() > 0 ? " " : "").append(row.text);
            }
            List<Text.TextBlock> blocks = new ArrayList<>();
            for (Map<String, StringBuilder> lines : paragraphs.values()) {
                blocks.add(new Text.TextBlock(String.join("\n", lines.values())));
            }
            return new Text(blocks);
        });
    }

    /** The bitmap's pixels on white, turned upright by rotationDegrees (0, 90, 180 or 270). */
    private static BufferedImage toImage(Bitmap bitmap, int rotationDegrees) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage argb = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        argb.setRGB(0, 0, width, height, pixels, 0, width);
        boolean sideways = rotationDegrees % 180 != 0;
        BufferedImage upright = new BufferedImage(sideways ? height : width, sideways ? width : height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = upright.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, upright.getWidth(), upright.getHeight());
        AffineTransform turn = new AffineTransform();
        turn.translate(upright.getWidth() / 2.0, upright.getHeight() / 2.0);
        turn.rotate(Math.toRadians(rotationDegrees));
        turn.translate(-width / 2.0, -height / 2.0);
        g.drawImage(argb, turn, null);
        g.dispose();
        return upright;
    }
}
