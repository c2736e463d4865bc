/*
 * Holds the situation list for one category. The list is stored and returned as the same instance,
 * so changes made through either reference are seen by every holder.
 */
package com.lanvatro.translator.model.database;

import java.util.ArrayList;

/** The situations loaded for one category. */
public class ResultDataSituationOfLanguage {
    private final ArrayList<SituationOfLanguage> result;

    public ResultDataSituationOfLanguage(ArrayList<SituationOfLanguage> result) {
        this.result = result;
    }

    public ArrayList<SituationOfLanguage> getResult() {
        return result;
    }
}
