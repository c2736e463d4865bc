package com.lanvatro.translator.model;

import java.util.List;

/** The translation web service's reply: the translated text sentence by sentence. */
public class TranslationResponse {
    private List<Sentence> sentences;

    public List<Sentence> getSentences() {
        return sentences;
    }

    public static class Sentence {
        private String trans;
        private String orig;

        public String getTrans() {
            return trans;
        }

        public String getOrig() {
            return orig;
        }
    }
}
