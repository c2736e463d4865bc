// Stand-in for androidx.recyclerview's DefaultItemAnimator, named by the library-internal MultiTask.java; no served version holds it.
package itemanim;

import java.util.List;

public class AnimationController {
    public List<ItemHolder> moveAnimations;
    public long moveDuration;
    public List<Object> movesList;
}
