/*
 * Fixed, ordered string ids for the four feedback choices; an option row's position is its index
 * into this list.
 */
package app.list;

import com.lanvatro.translator.R;

import java.util.Arrays;
import java.util.List;

public abstract class FeedbackOptions {
    public static final List optionLabelIds = Arrays.asList(R.string.bad, R.string.midle, R.string.good, R.string.very_good);
}
