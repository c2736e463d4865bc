/*
 * Handles clicks on the category detail screen, with the action chosen by type: 0 closes the
 * screen, 1 and 2 open the category dialog for the user or the foreigner phrase list, and any
 * other value opens phrase search.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanvatro.translator.ui.activity.DetailCategoryActivity;
import com.lanvatro.translator.ui.activity.SearchPhraseActivity;

public final class DetailCategoryClickListener implements View.OnClickListener {

    public final int type;
    public final DetailCategoryActivity activity;

    public DetailCategoryClickListener(DetailCategoryActivity detailCategoryActivity, int i) {
        type = i;
        this.activity = detailCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailCategoryActivity detailCategoryActivity = this.activity;
        switch (type) {
            case 0:
                detailCategoryActivity.finish();
                return;
            case 1:
                detailCategoryActivity.showCategoryDialog("PHRASE_USER");
                return;
            case 2:
                detailCategoryActivity.showCategoryDialog("PHRASE_FOREIGNER");
                return;
            default:
                // The search is scoped by passing the selected category's code, as a string, under
                // SEARCH_SCOPE_KEY. selectedCategory must already be set when this click arrives,
                // or the call throws.
                Intent intent = new Intent(detailCategoryActivity, (Class<?>) SearchPhraseActivity.class);
                intent.putExtra("SEARCH_SCOPE_KEY", String.valueOf(detailCategoryActivity.selectedCategory.getCategoryCode()));
                detailCategoryActivity.startActivity(intent);
                return;
        }
    }
}
