/*
 * Backs a phrase list mixing section headers and phrases, keeping the shown list in an
 * AsyncListDiffer so new lists are diffed off the main thread. Headers bind to ItemViewHolder with
 * their title; phrases bind to PhraseViewHolder, which reads selectedPosition and filterText back
 * from this adapter. Tapping a phrase runs toggleSelection, which collapses the old row through
 * the RecyclerView and expands the tapped one. Each phrase bind also starts a PhraseItemTask
 * through TaskRunner and wires three action buttons to listeners sharing one text holder.
 */
package app.list;

import utils.ViewAnimationUtils;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.AsyncListDiffer;
import databinding.RowItemPhraseBinding;
import databinding.RowItemPhraseTitleBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PhraseListener;

import com.lanvatro.translator.R;
import com.lanvatro.translator.expandablelayout.ExpandableLayout;
import com.lanvatro.translator.model.database.Header;
import com.lanvatro.translator.model.database.Item;
import com.lanvatro.translator.model.database.Phrase;
import kotlin.jvm.internal.Intrinsics;
import refs.InkBuilderHolder;
import tasks.TaskRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PhraseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list on screen; item count, view type and binding all read its current list, which
     * changes only through submitList.
     */
    public final AsyncListDiffer<Item> differ;
    /**
     * Search text highlighted inside each phrase by PhraseViewHolder; empty means no highlight.
     */
    public String filterText;
    public final PhraseListener listener;
    public final PhraseActions actions;
    public final RecyclerView recyclerView;
    /**
     * Sentinel for selectedPosition meaning no row is expanded.
     */
    public final int noSelection = -1;
    public final int viewTypePhrase = 1;
    /**
     * Adapter position of the expanded phrase row, or -1; bindPhrase reads it so recycled rows
     * come back in the right state.
     */
    public int selectedPosition = -1;

    public PhraseAdapter(RecyclerView recyclerView, final PhraseListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Lazily create the shared background executor for list diffing
        this.differ = new AsyncListDiffer<>(this, new ItemDiffCallback());
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.actions = new PhraseActions(listener);
        this.filterText = "";
    }

    // Collapses the previously selected row and expands the tapped one, or clears the selection when the same row is tapped again
    public static final void toggleSelection(PhraseAdapter phraseAdapter, RowItemPhraseBinding binding, int position) {
        // The old row is found by position and may be null when it is off screen or nothing is
        // selected; then only selectedPosition changes, and bindPhrase sets its look when it is
        // bound again.
        RecyclerView.ViewHolder previousHolder = phraseAdapter.recyclerView.findViewHolderForAdapterPosition(phraseAdapter.selectedPosition);
        PhraseViewHolder phraseViewHolder = previousHolder instanceof PhraseViewHolder ? (PhraseViewHolder) previousHolder : null;
        if (phraseViewHolder != null) {
            ((TextView) phraseViewHolder.binding.i).setSelected(false);
            ((ExpandableLayout) phraseViewHolder.binding.c).setExpanded(false, true);
            ((ConstraintLayout) phraseViewHolder.binding.b).setBackgroundColor(((ConstraintLayout) binding.a).getContext().getColor(R.color.white));
        }
        // Example: with row 3 expanded, tapping row 3 collapses it above and stores -1; tapping
        // row 5 collapses row 3 and expands row 5 below.
        if (position == phraseAdapter.selectedPosition) {
            phraseAdapter.selectedPosition = phraseAdapter.noSelection;
            return;
        }
        ((TextView) binding.i).setSelected(true);
        ((ExpandableLayout) binding.c).setExpanded(true, true);
        ((ConstraintLayout) binding.b).setBackgroundColor(((ConstraintLayout) binding.a).getContext().getColor(R.color.card_phrase_selected));
        phraseAdapter.selectedPosition = position;
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Headers map to type 0 and everything else to viewTypePhrase (1), matching the branches
        // in onCreateViewHolder.
        return this.differ.getCurrentList().get(position) instanceof Header ? 0 : this.viewTypePhrase;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AsyncListDiffer<Item> listDiffer = this.differ;
        Item item = listDiffer.getCurrentList().get(position);
        if (item instanceof Header) {
            // A holder of the wrong type is left unbound instead of being cast.
            if (!(holder instanceof ItemViewHolder)) {
                return;
            }
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Header header = (Header) item;
            Intrinsics.checkNotNullParameter(header, "item");
            ((TextView) itemViewHolder.binding.c).setText(header.getHeader());
            return;
        }
        if (item instanceof Phrase) {
            if (!(holder instanceof PhraseViewHolder)) {
                return;
            }
            // One mutable holder, starting as empty text, is handed to the PhraseItemTask and to
            // every click listener made in this bind.
            final InkBuilderHolder phraseText = new InkBuilderHolder();
            phraseText.text = "";
            final Phrase phrase = (Phrase) item;
            TaskRunner.run(new PhraseItemTask(phraseText, this, phrase, position, holder, null));
            // A divider is shown only when the next item is also a phrase. Example: for [Header,
            // A, B, Header, C], A gets one, B does not because a header follows, and C does not
            // because it is last.
            boolean hasNext = position < listDiffer.getCurrentList().size() - 1;
            PhraseViewHolder phraseViewHolder = (PhraseViewHolder) holder;
            if (hasNext) {
                if (listDiffer.getCurrentList().get(position + 1) instanceof Phrase) {
                    phraseViewHolder.bindPhrase(phrase, true);
                } else {
                    phraseViewHolder.bindPhrase(phrase, false);
                }
                RowItemPhraseBinding binding = phraseViewHolder.binding;
                ((TextView) binding.i).setOnClickListener(new PhraseClickListener(phraseText, this, phrase, position, binding));
                // Each of the three buttons gets the click effect and a PhraseActionListener with
                // action code 0, 1 or 2, all holding the same text holder.
                ViewAnimationUtils.applyClickEffect((AppCompatImageButton) binding.f);
                ((AppCompatImageButton) binding.f).setOnClickListener(new PhraseActionListener(this, phraseText, 0));
                ViewAnimationUtils.applyClickEffect((AppCompatImageButton) binding.d);
                ((AppCompatImageButton) binding.d).setOnClickListener(new PhraseActionListener(this, phraseText, 1));
                ViewAnimationUtils.applyClickEffect((AppCompatImageButton) binding.e);
                ((AppCompatImageButton) binding.e).setOnClickListener(new PhraseActionListener(this, phraseText, 2));
            } else {
                // Last item: nothing follows, so no divider.
                phraseViewHolder.bindPhrase(phrase, false);
                RowItemPhraseBinding binding = phraseViewHolder.binding;
                ((TextView) binding.i).setOnClickListener(new PhraseClickListener(binding, phraseText, this, phrase, position));
                ViewAnimationUtils.applyClickEffect((AppCompatImageButton) binding.f);
                ((AppCompatImageButton) binding.f).setOnClickListener(new PhraseActionListener(this, phraseText, 0));
                ViewAnimationUtils.applyClickEffect((AppCompatImageButton) binding.d);
                ((AppCompatImageButton) binding.d).setOnClickListener(new PhraseActionListener(this, phraseText, 1));
                ViewAnimationUtils.applyClickEffect((AppCompatImageButton) binding.e);
                ((AppCompatImageButton) binding.e).setOnClickListener(new PhraseActionListener(this, phraseText, 2));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Header rows look up tvHeader by hand; if the layout lacks it, a NullPointerException
        // naming that resource is thrown.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_phrase_title, parent, false);
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvHeader);
            if (textView != null) {
                return new ItemViewHolder(new RowItemPhraseTitleBinding((ConstraintLayout) inflate, textView));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvHeader)));
        }
        if (viewType != this.viewTypePhrase) {
            return new PhraseViewHolder(this, RowItemPhraseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Every type other than 0 gets a PhraseViewHolder tied to this adapter.
        return new PhraseViewHolder(this, RowItemPhraseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The shown list changes once the diff result is dispatched, not on return, so getItemCount
     * can still report the old size right after this call.
     */
    public final void submitList(ArrayList newList) {
        // Every call bumps the generation, even when nothing else happens, and the background diff
        // is given this call's value.
        // Passing the same list instance again does nothing, even if its contents were changed.
            // The first list skips diffing: it is stored as is and reported as inserted from 0 to
            // its size.
            // Compute the diff between the old and new list in the background
        this.differ.submitList(newList);
    }
}
