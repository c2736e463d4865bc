/*
 * Applies a finished phrase search to the activity's list adapter as a coroutine body. create()
 * copies the captured activity, list and query into a new instance, and invoke() runs that
 * instance straight through. invokeSuspend stores the query on the adapter, removes headers that
 * have no items under them, shows or hides the list, and submits the result. Nothing happens when
 * the activity has no adapter yet.
 */
package app.ui.listeners;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvatro.translator.model.database.Header;
import com.lanvatro.translator.ui.activity.SearchPhraseActivity;

import java.util.ArrayList;

import app.list.PhraseAdapter;

public final class SearchResultsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchPhraseActivity activity;
    public final ArrayList list;
    public final String query;

    public SearchResultsUpdater(SearchPhraseActivity searchPhraseActivity, ArrayList arrayList, String str, Continuation completion) {
        super(2, completion);
        this.activity = searchPhraseActivity;
        this.list = arrayList;
        this.query = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayList list = this.list;
        String query = this.query;
        return new SearchResultsUpdater(this.activity, list, query, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke never suspends: it calls invokeSuspend directly and returns Unit regardless of
        // what invokeSuspend returns.
        SearchResultsUpdater updater = (SearchResultsUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure when the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        PhraseAdapter adapter = this.activity.adapter;
        if (adapter != null) {
            RecyclerView recyclerView = adapter.recyclerView;
            ArrayList list = this.list;
            String query = this.query;

            // filterText is set before the list is submitted, so rows bound for the new list can
            // use the current query.
            adapter.filterText = query;

            try {
                ArrayList arrayList = new ArrayList();
                int size = list.size();
                // Each item is copied, and a header is removed again right after copying when the
                // next item is also a header. For [H1, H2, p, H3], H1 is dropped, H2 and p are
                // kept, and H3 is kept as the last item; the check below then removes H3, giving
                // [H2, p].
                for (int i = 0; i < size; i++) {
                    arrayList.add(list.get(i));
                    // Drop a header that is directly followed by another header
                    if ((list.get(i) instanceof Header) && i < list.size() - 1) {
                        Object obj2 = list.get(i + 1);
                        if (obj2 instanceof Header) {
                            arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                        }
                    }
                }
                // A header at the end has nothing under it, so it is removed here. The emptiness
                // check protects the index when nothing was copied.
                if (!arrayList.isEmpty() && arrayList.get(arrayList.size() - 1) instanceof Header) {
                    arrayList.remove(arrayList.size() - 1);
                }

                // With no rows left the list becomes INVISIBLE and keeps its layout space.
                recyclerView.setVisibility(arrayList.isEmpty() ? View.INVISIBLE : View.VISIBLE);

                adapter.submitList(arrayList);
                // Scrolls back to the top so a new query starts from its first match.
                recyclerView.scrollToPosition(0);
            } catch (Exception e) {
                // Any exception is printed and swallowed, so a failed update leaves the previous
                // list on screen.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
