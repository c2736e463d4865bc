package app.ui.listeners;

import android.animation.ValueAnimator;

import androidx.cardview.widget.CardView;

/**
 * Paints the card with each colour a colour animation produces. type is the caller's code.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardView cardView;
    public final int type;

    public AnimationUpdateListener(CardView cardView, int type) {
        this.cardView = cardView;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.cardView.setCardBackgroundColor((Integer) animator.getAnimatedValue());
    }
}
