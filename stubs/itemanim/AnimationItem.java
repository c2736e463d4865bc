// Stand-in for androidx.recyclerview's DefaultItemAnimator.MoveInfo, named by the library-internal MultiTask.java; no served version holds it.
package itemanim;

public class AnimationItem {
    public ItemHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
