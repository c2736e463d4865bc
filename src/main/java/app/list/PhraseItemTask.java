/*
 * Runs as a Kotlin coroutine body. On start it asks the adapter's listener for the phrase's
 * foreign-language form, then writes that text into the value holder and the row, and tasks built
 * from a binding toggle the row's selection afterwards. The public constructors differ only in
 * where the row binding comes from and in the toggle flag. create and invoke make a fresh copy for
 * each launch, and invokeSuspend is a two-state machine driven by label, so the same method
 * resumes after the fetch suspends.
 */
package app.list;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import databinding.RowItemPhraseBinding;
import com.lanvatro.translator.model.database.Phrase;
import com.lanvatro.translator.model.database.PhraseOfSituation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import refs.InkBuilderHolder;

/**
 * Loads a phrase's text in the foreigner language into the row's holder and translation view.
 * Built with the row holder it only loads (on bind); built with the row binding it also expands or
 * collapses the row (on a tap).
 */
public final class PhraseItemTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InkBuilderHolder value;
    public final PhraseAdapter adapter;
    public final Phrase phrase;
    public final int position;
    public final RowItemPhraseBinding binding;
    public final boolean toggle;
    /**
     * 0 before the fetch starts and 1 once it has been requested; any other value means a resume
     * without a start.
     */
    public int label;

    public PhraseItemTask(InkBuilderHolder value, PhraseAdapter adapter, Phrase phrase, int position, RecyclerView.ViewHolder holder, Continuation<? super Unit> completion) {
        // The holder must be a PhraseViewHolder, or this cast throws ClassCastException.
        this(value, adapter, phrase, position, ((PhraseViewHolder) holder).binding, false, completion);
    }

    public PhraseItemTask(InkBuilderHolder value, PhraseAdapter adapter, Phrase phrase, int position, RowItemPhraseBinding binding, Continuation<? super Unit> completion) {
        this(value, adapter, phrase, position, binding, true, completion);
    }

    private PhraseItemTask(InkBuilderHolder value, PhraseAdapter adapter, Phrase phrase, int position, RowItemPhraseBinding binding, boolean toggle, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.adapter = adapter;
        this.phrase = phrase;
        this.position = position;
        this.binding = binding;
        this.toggle = toggle;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // A new instance starts at label 0, so each launch runs from the top whatever state this
        // one is in.
        return new PhraseItemTask(this.value, this.adapter, this.phrase, this.position, this.binding, this.toggle, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((PhraseItemTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if fetchSituation suspends, the resumed
                // call lands in case 1 with the fetched value as its result.
                this.label = 1;
                result = this.adapter.listener.fetchSituation(this.phrase, this);
                if (result == suspended) {
                    return suspended;
                }
                // The fetch finished without suspending, so result already holds the
                // PhraseOfSituation.
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String text = ((PhraseOfSituation) result).getPhraseLang();
        this.value.text = text;
        ((TextView) this.binding.h).setText(text);
        if (this.toggle) {
            PhraseAdapter.toggleSelection(this.adapter, this.binding, this.position);
        }
        return Unit.INSTANCE;
    }
}
