package com.lanvatro.translator.model.database;

/** One handwriting-recognition candidate offered to the user. */
public class TextRecommend {
    private final String text;

    public TextRecommend(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
