// Stand-in for androidx.recyclerview's DefaultItemAnimator's move-animation listener, named by the library-internal MultiTask.java; no served version holds it.
package itemanim;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class ItemAnimatorListener extends AnimatorListenerAdapter {
    public ItemAnimatorListener(AnimationController controller, ItemHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animator) {}
}
