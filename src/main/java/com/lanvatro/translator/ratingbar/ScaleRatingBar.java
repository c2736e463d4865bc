/*
 * Builds a horizontal row of five ImageView stars. Each star's click lights the stars up to and
 * including it, then reports that count. The constructor's own setRating does not reach the
 * listener.
 */
package com.lanvatro.translator.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars. Tapping a star sets the rating to its position (1 to 5) and tells the
 * listener; the rating starts at five stars.
 */
public class ScaleRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;

    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each pass copies i + 1 into its own final variable, so each click handler keeps its own
        // star count.
        for (int i = 0; i < NUM_STARS; i++) {
            final int stars = i + 1;
            ImageView star = new ImageView(context);
            star.setOnClickListener(view -> {
                setRating(stars);
                if (listener != null) {
                    // Reported with fromUser true; calls to setRating from code never notify.
                    listener.onRatingChange(this, stars, true);
                }
            });
            addView(star);
        }
        // Sets the initial five-star look before any listener can be attached.
        setRating(NUM_STARS);
    }

    /**
     * Star i is lit when i < rating, so 3.5 lights four stars (0 to 3), 0 lights none, and values
     * above 5 light all five.
     */
    public void setRating(float rating) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
