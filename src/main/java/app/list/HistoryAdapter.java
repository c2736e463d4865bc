/*
 * Shows saved sentence translations as rows of original text, translation and a delete button,
 * with a divider between rows. Rows are inflated by hand and each required child is found by id; a
 * missing one aborts with that id's resource name. Each bind attaches a HistoryClickListener to
 * the row (mode 0) and to the delete button (mode 1). showDelete decides whether the button
 * appears, and positions and item count read listHistory directly.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatro.translator.R;
import com.lanvatro.translator.model.database.TableSentenceHistory;

import java.util.ArrayList;

import views.ViewBinder;

import databinding.ItemHistoryBinding;

import listener.HistoryListener;
import recycler.RecyclerAdapterBase;
import recycler.RecyclerViewHolder;

public final class HistoryAdapter extends RecyclerAdapterBase {
    public final Context context;
    public final ArrayList listHistory;
    public final HistoryListener listener;
    /**
     * Read on each bind, so changing it shows only once rows are bound again, for example after
     * notifyDataSetChanged.
     */
    public boolean showDelete;

    public HistoryAdapter(Context context, ArrayList listHistory, HistoryListener listener) {
        this.context = context;
        this.listHistory = listHistory;
        this.listener = listener;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and a view that already
        // has a parent cannot be added again.
        View viewItem = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        ConstraintLayout layoutHistory = (ConstraintLayout) viewItem;

        AppCompatImageButton btnDelete;
        // viewId follows the id being checked, so the exception below names the first child that
        // was missing.
        int viewId = R.id.btn_delete;
        btnDelete = (AppCompatImageButton) ViewBinder.findChildViewById(viewItem, viewId);
        if (btnDelete != null) {
            TextView tvYou = (TextView) ViewBinder.findChildViewById(viewItem, R.id.tv_you);
            if (tvYou != null) {
                TextView tvTrans = (TextView) ViewBinder.findChildViewById(viewItem, R.id.tv_trans);
                if (tvTrans != null) {
                    viewId = R.id.view_divider;
                    View viewDivider = ViewBinder.findChildViewById(viewItem, viewId);
                    if (viewDivider != null) {
                        ConstraintLayout container = (ConstraintLayout) viewItem;
                        // The root layout fills two slots, root and container, and the container
                        // is what gets the row click listener.
                        ItemHistoryBinding binding = new ItemHistoryBinding(layoutHistory, container, btnDelete, tvYou, tvTrans, viewDivider);
                        return (RecyclerViewHolder) (new HistoryViewHolder(binding));
                    }
                } else {
                    viewId = R.id.tv_trans;
                }
            } else {
                viewId = R.id.tv_you;
            }
        }

        // Reached only when a lookup failed; with tv_trans absent, for instance, viewId is
        // tv_trans and the message names that resource.
        throw new NullPointerException("Missing required view with ID: " + viewItem.getResources().getResourceName(viewId));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        HistoryViewHolder binding = (HistoryViewHolder) holder;
        Object element = this.listHistory.get(position);
        TableSentenceHistory sentenceHistory = (TableSentenceHistory) element;
        ItemHistoryBinding itemBinding = binding.binding;

        ((TextView) itemBinding.primaryView).setText(sentenceHistory.getSentence());
        ((TextView) itemBinding.secondaryView).setText(sentenceHistory.getSentenceTrans());

        ((ConstraintLayout) itemBinding.container).setOnClickListener(new HistoryClickListener(this, sentenceHistory, position, 0));
        AppCompatImageButton delete = (AppCompatImageButton) itemBinding.actionView;
        // GONE rather than INVISIBLE, so a hidden button takes no room in the row.
        delete.setVisibility(this.showDelete ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(new HistoryClickListener(this, sentenceHistory, position, 1));

        // Hides the divider under the last row only: with 3 items lastIndex is 2, so positions 0
        // and 1 show it and 2 does not; INVISIBLE keeps the row height unchanged.
        int lastIndex = this.listHistory.size() - 1;
        View divider = (View) itemBinding.tertiaryView;
        if (position < lastIndex) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return this.listHistory.size();
    }
}
