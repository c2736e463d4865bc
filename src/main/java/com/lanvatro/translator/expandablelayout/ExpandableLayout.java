/*
 * Animates a container's height between zero and its content's measured height. setExpanded either
 * applies the end value at once or runs a ValueAnimator. Every value, immediate or animated, goes
 * through setExpansion, which stores the fraction, sets visibility, requests layout and tells the
 * listener; onMeasure then scales the measured height by that fraction. At most one animator is
 * kept, and each new call cancels it first.
 */
package com.lanvatro.translator.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import app.expandable.ExpansionUpdateListener;

/**
 * A container that opens and closes vertically: its height is its content's height times the
 * expansion fraction, and it is GONE while fully closed.
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private static final long DURATION = 300L;

    /**
     * Fraction from 0 (closed) to 1 (open); it starts at 0 to match the GONE set in the
     * constructor.
     */
    private float expansion;
    private Interpolator interpolator;
    private ValueAnimator animator;
    private ExpansionUpdateListener listener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setOnExpansionUpdateListener(ExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public void setExpanded(boolean expand, boolean animate) {
        float target = expand ? 1f : 0f;
        // Cancelling first means a reversed call starts from wherever the old animation stopped,
        // and two animators never write expansion at once.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // When already at the target, for example expanding while fully open, the end state is
        // reapplied and the listener is told, with no animation.
        if (!animate || expansion == target) {
            setExpansion(target, expand ? EXPANDED : COLLAPSED);
            return;
        }
        final int movingState = expand ? EXPANDING : COLLAPSING;
        final int endState = expand ? EXPANDED : COLLAPSED;
        // Starting from the current fraction makes a reversal at 0.4 run 0.4 to 0, but still over
        // the full duration.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(expansion, target);
        valueAnimator.setDuration(DURATION);
        if (interpolator != null) {
            valueAnimator.setInterpolator(interpolator);
        }
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // On the last frame the exact target and end state are reported, so a collapse ends at
            // 0 with COLLAPSED and the view turns GONE.
            setExpansion(animation.getAnimatedFraction() >= 1f ? target : value, animation.getAnimatedFraction() >= 1f ? endState : movingState);
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    private void setExpansion(float fraction, int newState) {
        expansion = fraction;
        // Every state but COLLAPSED is visible, so a collapsing layout stays on screen until its
        // final frame.
        setVisibility(newState == COLLAPSED ? View.GONE : View.VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(fraction, newState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Negative fractions, which some interpolators produce, are clamped to 0; for example,
        // content measured at 200 px with expansion 0.25 gives 50 px.
        int height = Math.round(getMeasuredHeight() * Math.max(0f, expansion));
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
