package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter base of the app's hand-written lists; every holder is a RecyclerViewHolder.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Redraws every row, e.g. after a mode change that affects all of them.
     */
    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
