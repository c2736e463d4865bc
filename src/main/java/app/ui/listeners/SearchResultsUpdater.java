package app.ui.listeners;

import A4.r6_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.translator.model.database.Header;
import com.lanvatro.translator.ui.activity.SearchPhraseActivity;

import java.util.ArrayList;

import W2.PhraseListAdapter;

/**
 * Coroutine body that pushes the filtered search results into the phrase adapter. It does nothing
 * if the adapter is not set yet.
 */
public final class SearchResultsUpdater extends o6.g_2 implements u6.p_2 {
    public final SearchPhraseActivity activity;
    public final ArrayList list;
    public final String query;

    public SearchResultsUpdater(SearchPhraseActivity searchPhraseActivity, ArrayList arrayList, String str, m6.d_2 completion) {
        super(completion);
        this.activity = searchPhraseActivity;
        this.list = arrayList;
        this.query = str;
    }

    @Override
    public final m6.d_2 a(Object obj, m6.d_2 completion) {
        ArrayList list = this.list;
        String query = this.query;
        return new SearchResultsUpdater(this.activity, list, query, completion);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SearchResultsUpdater updater = (SearchResultsUpdater) a((E6.v_2) obj, (m6.d_2) obj2);
        i6.l_2 unit = i6.l_2.a;
        updater.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        r6_2.b(obj);
        PhraseListAdapter adapter = this.activity.phraseAdapter;
        if (adapter != null) {
            RecyclerView recyclerView = adapter.recyclerView;
            ArrayList list = this.list;
            String query = this.query;

            // Set before the list is submitted, so rows bound for the new list see this query.
            adapter.filterText = query;

            try {
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(list.get(i));
                    // Drop a header that is directly followed by another header
                    if ((list.get(i) instanceof Header) && i < list.size() - 1) {
                        Object obj2 = list.get(i + 1);
                        if (obj2 instanceof Header) {
                            // Removes the header just added, so only the last header of a run
                            // survives. For example, [H1, H2, p] becomes [H2, p].
                            arrayList.remove(j6.j_2.c(arrayList));
                        }
                    }
                }
                // A trailing header has no phrases under it. For example, [H1, p, H2] ends as [H1,
                // p].
                if (!arrayList.isEmpty() && arrayList.get(arrayList.size() - 1) instanceof Header) {
                    arrayList.remove(arrayList.size() - 1);
                }

                // INVISIBLE hides an empty result but keeps the list's layout space.
                recyclerView.setVisibility(arrayList.isEmpty() ? View.INVISIBLE : View.VISIBLE);

                adapter.submitList(arrayList);
                recyclerView.c0(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i6.l_2.a;
    }
}
