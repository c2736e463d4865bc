package app.ui.listeners;

import com.lanvatro.translator.ratingbar.ScaleRatingBar;

import kotlin.jvm.internal.Ref;

/**
 * Keeps the rating dialog's shared holders in step with the stars: the star count, and the
 * content line that a feedback email carries.
 */
public final class RatingChangeListener implements ScaleRatingBar.OnRatingChangeListener {
    public final Ref.IntRef rating;
    public final Ref.ObjectRef content;

    public RatingChangeListener(Ref.IntRef rating, Ref.ObjectRef content) {
        this.rating = rating;
        this.content = content;
    }

    @Override
    public final void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser) {
        this.rating.element = (int) rating;
        this.content.element = "Rating: " + (int) rating + "/5";
    }
}
