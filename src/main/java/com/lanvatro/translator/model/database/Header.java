/*
 * A list row for a situation title. Two headers are equal when their titles are equal, including
 * when both are null.
 */
package com.lanvatro.translator.model.database;

import java.util.Objects;

/** The title row of a situation in the phrase list. */
public class Header implements Item {
    private final String header;

    public Header(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Header && Objects.equals(header, ((Header) o).header);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(header);
    }
}
