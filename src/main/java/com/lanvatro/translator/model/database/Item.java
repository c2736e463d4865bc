package com.lanvatro.translator.model.database;

/** A row of the phrase list: a situation Header or a Phrase. */
public interface Item {
}
