package app.list;

import A4.E5_2;
import A4.l6_2;

import U0.E_2;
import U0.J_2;
import U0.h0_2;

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
import com.google.android.gms.internal.ads.y7;
import com.google.android.gms.internal.mlkit_vision_digital_ink.W2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PhraseAdapter extends J_2 {
    public final U0.e_2 differ;
    public String filterText;
    public final PhraseListener listener;
    public final RecyclerView recyclerView;
    public final int noSelection = -1;
    public final int viewTypePhrase = 1;
    /**
     * Starts at -1, the same value as noSelection, so no row is expanded at first.
     */
    public int selectedPosition = -1;

    /**
     * The lock means concurrent constructors create at most one two-thread pool, which every later
     * adapter reuses.
     */
    public PhraseAdapter(RecyclerView recyclerView, final PhraseListener listener) {
        v6.h.e(listener, "listener");
        final E_2 updateCallback = new E_2(this);
        Object sharedExecutor = U0.e_2.h;
        // Lazily create the shared background executor for list diffing
        synchronized (U0.c_2.a) {
            if (U0.c_2.b == null) {
                U0.c_2.b = Executors.newFixedThreadPool(2);
            }
        }
        this.differ = new U0.e_2(new Z1.b_2(13, this), new Z1.c_2(15, U0.c_2.b));
        this.differ.d.add(updateCallback);
        this.recyclerView = recyclerView;
        this.listener = listener;
        // An empty filter means no highlighting, since bindPhrase only searches when the filter is
        // non-empty.
        this.filterText = "";
        Phrase phrase = new Phrase(null, false, 3, null);
    }

    // Collapses the previously selected row and expands the tapped one, or clears the selection when the same row is tapped again
    public static final void toggleSelection(PhraseAdapter phraseAdapter, y7 binding, int position) {
        // The previously selected row may have no holder or a non-phrase holder; both leave
        // phraseViewHolder null and skip the collapse.
        h0_2 previousHolder = phraseAdapter.recyclerView.F(phraseAdapter.selectedPosition);
        PhraseViewHolder phraseViewHolder = previousHolder instanceof PhraseViewHolder ? (PhraseViewHolder) previousHolder : null;
        if (phraseViewHolder != null) {
            ((TextView) phraseViewHolder.binding.i).setSelected(false);
            ((ExpandableLayout) phraseViewHolder.binding.c).setExpanded(false, true);
            ((ConstraintLayout) binding.b).setBackgroundColor(((ConstraintLayout) binding.a).getContext().getColor(R.color.card_phrase_selected));
        }
        // Tapping the already selected row only collapses it and resets the selection to
        // noSelection.
        if (position == phraseAdapter.selectedPosition) {
            phraseAdapter.selectedPosition = phraseAdapter.noSelection;
            return;
        }
        ((TextView) binding.i).setSelected(true);
        ((ExpandableLayout) binding.c).setExpanded(true, true);
        ((ConstraintLayout) binding.b).setBackgroundColor(((ConstraintLayout) binding.a).getContext().getColor(R.color.card_phrase_selected));
        // Stored so bindPhrase expands the same row again when it is rebound.
        phraseAdapter.selectedPosition = position;
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    @Override
    public final int c(int position) {
        // Headers use view type 0; every other item uses viewTypePhrase.
        return this.differ.f.get(position) instanceof Header ? 0 : this.viewTypePhrase;
    }

    @Override
    public final void f(h0_2 holder, int position) {
        U0.e_2 listDiffer = this.differ;
        Item item = (Item) listDiffer.f.get(position);
        if (item instanceof Header) {
            // A holder of the wrong kind for this item is left unbound instead of cast.
            if (!(holder instanceof ItemViewHolder)) {
                return;
            }
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Header header = (Header) item;
            v6.h.e(header, "item");
            ((TextView) itemViewHolder.binding.c).setText(header.getHeader());
            return;
        }
        if (item instanceof Phrase) {
            if (!(holder instanceof PhraseViewHolder)) {
                return;
            }
            // The loader and every click listener share this one holder, so they all see the same
            // text once it is stored.
            final v6.n_2 phraseText = new v6.n_2();
            phraseText.a = "";
            final Phrase phrase = (Phrase) item;
            E6.x_2.p(new PhraseTextLoader(phraseText, this, phrase, position, holder, null));
            // A divider is drawn only when the next item is also a Phrase, so none appears before
            // a header or under the last row.
            boolean hasNext = position < listDiffer.f.size() - 1;
            PhraseViewHolder phraseViewHolder = (PhraseViewHolder) holder;
            if (hasNext) {
                if ((listDiffer.f.get(position + 1) instanceof Phrase ? 1 : 0) != 0) {
                    phraseViewHolder.bindPhrase(phrase, true);
                } else {
                    phraseViewHolder.bindPhrase(phrase, false);
                }
                y7 binding = phraseViewHolder.binding;
                ((TextView) binding.i).setOnClickListener(new PhraseClickListener(phraseText, this, phrase, position, binding));
                E5_2.a((AppCompatImageButton) binding.f);
                ((AppCompatImageButton) binding.f).setOnClickListener(new PhraseButtonClickListener(this, phraseText, 0));
                E5_2.a((AppCompatImageButton) binding.d);
                ((AppCompatImageButton) binding.d).setOnClickListener(new PhraseButtonClickListener(this, phraseText, 1));
                E5_2.a((AppCompatImageButton) binding.e);
                ((AppCompatImageButton) binding.e).setOnClickListener(new PhraseButtonClickListener(this, phraseText, 2));
            } else {
                phraseViewHolder.bindPhrase(phrase, false);
                y7 binding = phraseViewHolder.binding;
                ((TextView) binding.i).setOnClickListener(new PhraseClickListener(binding, phraseText, this, phrase, position));
            }
        }
    }

    @Override
    public final h0_2 g(ViewGroup parent, int viewType) {
        v6.h.e(parent, "parent");
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_phrase_title, parent, false);
            TextView textView = (TextView) l6_2.a(inflate, R.id.tvHeader);
            if (textView != null) {
                return new ItemViewHolder(new W2_2((ConstraintLayout) inflate, 10, textView));
            }
            // Fails fast with the resource name when the header layout lacks tvHeader.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvHeader)));
        }
        if (viewType != this.viewTypePhrase) {
            return new PhraseViewHolder(this, y7.l(LayoutInflater.from(parent.getContext()), parent));
        }
        return new PhraseViewHolder(this, y7.l(LayoutInflater.from(parent.getContext()), parent));
    }

    public final void submitList(ArrayList newList) {
        U0.e_2 listDiffer = this.differ;
        // Every call bumps the generation, even when nothing else happens, and the background diff
        // is given this call's value.
        int generation = listDiffer.g + 1;
        listDiffer.g = generation;
        ArrayList oldList = listDiffer.e;
        // Passing the same list instance again does nothing, even if its contents were changed.
        if (newList != oldList) {
            // The first list skips diffing: it is stored as is and reported as inserted from 0 to
            // its size.
            if (oldList == null) {
                listDiffer.e = newList;
                listDiffer.f = Collections.unmodifiableList(newList);
                listDiffer.a.j(0, newList.size());
                listDiffer.a();
                return;
            }
            // Compute the diff between the old and new list in the background
            ((ExecutorService) listDiffer.b.b).execute(new D3.f_2(listDiffer, oldList, newList, generation));
        }
    }
}
