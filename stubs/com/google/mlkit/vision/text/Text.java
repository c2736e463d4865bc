// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (ML Kit text recognition needs Play services and native code this host lacks).
package com.google.mlkit.vision.text;

import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final String text;

        TextBlock(String text) {
            this.text = text;
        }

        /** The block's lines, joined by "\n". */
        public String getText() {
            return text;
        }
    }
}
