/*
 * Starts the work for a phrase row when it is tapped by running a PhraseItemTask on TaskRunner
 * with the shared InkBuilderHolder, adapter, phrase, position and row binding. Mode 0 only runs
 * the task. Mode 1 also gives the row's retry, copy and share buttons a click effect and listeners
 * in modes 3, 4 and 5 that read the same holder. Because the holder is shared, those buttons act
 * on whatever text it holds when they are pressed.
 */
package app.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.lanvatro.translator.model.database.Phrase;
import databinding.RowItemPhraseBinding;

import refs.InkBuilderHolder;
import tasks.TaskRunner;
import utils.ViewAnimationUtils;

public final class PhraseClickListener implements View.OnClickListener {
    public final int mode;

    public final RowItemPhraseBinding binding;
    public final InkBuilderHolder value;
    public final PhraseAdapter presenter;
    public final Phrase phrase;
    public final int position;

    /**
     * Parameter order picks the mode: value first builds mode 0, binding first builds mode 1.
     */
    public PhraseClickListener(InkBuilderHolder value, PhraseAdapter presenter, Phrase phrase, int position, RowItemPhraseBinding binding) {
        this.mode = 0;
        this.value = value;
        this.presenter = presenter;
        this.phrase = phrase;
        this.position = position;
        this.binding = binding;
    }

    public PhraseClickListener(RowItemPhraseBinding binding, InkBuilderHolder value, PhraseAdapter presenter, Phrase phrase, int position) {
        this.mode = 1;
        this.binding = binding;
        this.value = value;
        this.presenter = presenter;
        this.phrase = phrase;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                InkBuilderHolder value = this.value;

                int position = this.position;

                RowItemPhraseBinding binding = this.binding;

                PhraseAdapter presenter = this.presenter;

                Phrase phrase = this.phrase;

                // The task receives the same five values in the same order as in mode 1, with null
                // as its last argument.
                TaskRunner.run(new PhraseItemTask(value, presenter, phrase, position, binding, null));
                break;
            default:
                InkBuilderHolder value1 = this.value;

                PhraseAdapter presenter1 = this.presenter;

                Phrase phrase1 = this.phrase;

                int position1 = this.position;

                RowItemPhraseBinding binding1 = this.binding;

                // The buttons get their listeners on bind too, so they act even before this click has
                // run once.
                TaskRunner.run(new PhraseItemTask(value1, presenter1, phrase1, position1, binding1, null));

                // Each mode 1 click sets new listeners on these buttons, replacing whichever were
                // set before.
                AppCompatImageButton retryBtn = (AppCompatImageButton) binding1.f;
                ViewAnimationUtils.applyClickEffect(retryBtn);
                // Mode 3 retries; modes 4 and 5 below copy and share, all reading the shared
                // holder value1.
                PhraseActionListener retryListener = new PhraseActionListener(presenter1, value1, 3);
                retryBtn.setOnClickListener(retryListener);

                AppCompatImageButton copyBtn = (AppCompatImageButton) binding1.d;
                ViewAnimationUtils.applyClickEffect(copyBtn);

                PhraseActionListener copyListener = new PhraseActionListener(presenter1, value1, 4);
                copyBtn.setOnClickListener(copyListener);

                AppCompatImageButton shareBtn = (AppCompatImageButton) binding1.e;
                ViewAnimationUtils.applyClickEffect(shareBtn);

                PhraseActionListener shareListener = new PhraseActionListener(presenter1, value1, 5);
                shareBtn.setOnClickListener(shareListener);
                break;
        }
    }
}
