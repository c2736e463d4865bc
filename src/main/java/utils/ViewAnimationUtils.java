package utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press effect: the view shrinks a little while pressed and springs back when released. The touch
 * is not consumed, so clicks still arrive.
 */
public final class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void applyClickEffect(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
