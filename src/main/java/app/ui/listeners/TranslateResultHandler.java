/*
 * One-argument callbacks for the translation screen, picked by the type given at construction.
 * Type 0 takes a list of ink recognition candidates, replaces the activity's suggestion list with
 * their texts, then refreshes and scrolls the results list. Type 1 starts the translation job on
 * the IO dispatcher, and the other types forward a string to the language view model's updateText.
 * Each returns Unit.
 */
package app.ui.listeners;

import com.lanvatro.translator.model.database.TextRecommend;
import com.lanvatro.translator.ui.activity.TranslateActivity;
import com.google.mlkit.vision.digitalink.RecognitionCandidate;

import databinding.ActivityTranslateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TranslateResultHandler implements Function1 {

    public final int type;

    public final TranslateActivity activity;

    public TranslateResultHandler(TranslateActivity translateActivity, int type) {
        this.type = type;
        this.activity = translateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        TranslateActivity translateActivity = this.activity;
        switch (type) {
            case 0: {
                ArrayList<RecognitionCandidate> arrayList = (ArrayList) obj;
                int mode = TranslateActivity.DEFAULT_MODE;
                // Throws a NullPointerException naming it if the candidate list is null.
                Intrinsics.checkNotNullParameter(arrayList, "it");
                System.out.println((Object) arrayList);
                ArrayList arrayList2 = translateActivity.getTranslationItems();
                // The shared list is cleared and then refilled in candidate order. Example: three
                // candidates give three TextRecommend items at positions 0 to 2.
                arrayList2.clear();
                // The new items are built in a separate list sized to the candidate count and
                // added in one addAll.
                ArrayList arrayList3 = new ArrayList(arrayList.size());
                for (RecognitionCandidate recognitionCandidate : arrayList) {
                    String text = recognitionCandidate.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    arrayList3.add(new TextRecommend(text));
                }
                arrayList2.addAll(arrayList3);
                RecyclerView.Adapter recyclerAdapter = translateActivity.getResultAdapter();
                if (recyclerAdapter != null) {
                    // The whole list changed, so the full data set is refreshed; a null adapter
                    // skips the refresh.
                    recyclerAdapter.notifyDataSetChanged();
                }
                ((ActivityTranslateBinding) translateActivity.getBinding()).resultRecyclerView.scrollToPosition(0);
                return unit;
            }
            case 1: {
                Unit result = (Unit) obj;
                int mode = TranslateActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(result, "it");
                // The scope is created here and is not tied to the activity's lifecycle; the job
                // is kept on the activity through setTranslationJob.
                translateActivity.setTranslationJob(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserLanguageCoroutine(translateActivity)));
                return unit;
            }
            case 2: {
                // Types 2, 3 and the default behave the same; the string, null included, goes
                // straight to updateText.
                String str = (String) obj;
                int mode = TranslateActivity.DEFAULT_MODE;
                translateActivity.getLanguageViewModel().updateText(str);
                return unit;
            }
            case 3: {
                String str2 = (String) obj;
                int mode = TranslateActivity.DEFAULT_MODE;
                translateActivity.getLanguageViewModel().updateText(str2);
                return unit;
            }
            default: {
                String str3 = (String) obj;
                int mode = TranslateActivity.DEFAULT_MODE;
                translateActivity.getLanguageViewModel().updateText(str3);
                return unit;
            }
        }
    }
}
