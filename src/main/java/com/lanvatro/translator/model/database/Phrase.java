/*
 * Wraps a PhraseOfSituation as a list row. Equality and hash delegate to the wrapped entity, which
 * compares every field including id, so two rows with the same text but different ids are not
 * equal.
 */
package com.lanvatro.translator.model.database;

import java.util.Objects;

/** A phrase row of the phrase list. */
public class Phrase implements Item {
    private final PhraseOfSituation phraseOfSituation;

    public Phrase(PhraseOfSituation phraseOfSituation) {
        this.phraseOfSituation = phraseOfSituation;
    }

    public PhraseOfSituation getPhraseOfSituation() {
        return phraseOfSituation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Phrase && Objects.equals(phraseOfSituation, ((Phrase) o).phraseOfSituation);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(phraseOfSituation);
    }
}
