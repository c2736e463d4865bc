/*
 * Handles a row click in one of three ways chosen by mode, with target and payload holding the
 * objects that case needs. Mode 0 opens the category detail screen from a phrase-book row and
 * passes the category along as an extra. Mode 1 marks a language as selected in its adapter,
 * redraws the list and stores the language code on the selecting activity. Any other mode
 * dismisses a dialog and finishes the feedback activity. The casts in each case rely on the
 * constructor call matching the mode, so a wrong pairing fails with ClassCastException only at
 * click time.
 */
package app.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvatro.translator.model.database.CategoryOfLanguage;
import com.lanvatro.translator.model.language.ItemLanguage;
import com.lanvatro.translator.ui.activity.DetailCategoryActivity;
import com.lanvatro.translator.ui.activity.FeedbackActivity;
import com.lanvatro.translator.ui.activity.PhraseBookActivity;
import com.lanvatro.translator.ui.activity.SelectLanguageAppActivity;

import handlers.ItemClickHandler;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    /**
     * Always builds mode 0; the int argument is not kept.
     */
    public ActionClickListener(MultiTypeAdapter adapter_i, CategoryOfLanguage category, int i) {
        this.mode = 0;
        this.target = adapter_i;
        this.payload = category;
    }

    public ActionClickListener(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object payload = this.payload;

        switch (mode) {
            case 0:
                // PhraseBook 语义
                Context context = (PhraseBookActivity) ((MultiTypeAdapter) target).source;

                CategoryOfLanguage category = (CategoryOfLanguage) payload;

                Intent intent = new Intent(context, DetailCategoryActivity.class);
                // The detail screen must read the category back under this same "category_key"
                // extra.
                intent.putExtra("category_key", category);
                context.startActivity(intent);
                break;
            case 1:
                // Language 语义
                ItemLanguage language = (ItemLanguage) payload;
                LanguageAdapter languageAdapter = (LanguageAdapter) target;

                languageAdapter.selectedLanguage = language;
                // Redrawing every row lets the adapter move its selection mark from the old
                // language to the new one.
                languageAdapter.notifyDataSetChanged();

                String codeLanguage = language.getCode();
                ItemClickHandler activity = languageAdapter.listener;
                ((SelectLanguageAppActivity) activity.activity).languageCode = codeLanguage;
                break;
            default:
                // Feedback 语义
                ((Dialog) target).dismiss();

                FeedbackActivity feedbackActivity = (FeedbackActivity) payload;
                feedbackActivity.finish();
                break;
        }
    }
}
