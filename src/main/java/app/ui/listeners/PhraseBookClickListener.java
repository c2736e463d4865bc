/*
 * Handles clicks on the phrase book screen, with the mode fixed for each instance. Mode 0 closes
 * the screen, and modes 1 and 2 switch the activity to the user or foreigner scope by string key.
 * Any other value opens the phrase search screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.lanvatro.translator.ui.activity.PhraseBookActivity;
import com.lanvatro.translator.ui.activity.SearchPhraseActivity;

public final class PhraseBookClickListener implements View.OnClickListener {
    public final int mode;
    public final PhraseBookActivity activity;

    public PhraseBookClickListener(PhraseBookActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhraseBookActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.selectScope("PHRASE_USER");
                return;
            case 2:
                activity.selectScope("PHRASE_FOREIGNER");
                return;
            default:
                // The search screen receives the scope ALL under SEARCH_SCOPE_KEY. That key and
                // value must match the strings SearchPhraseActivity reads.
                Intent intent = new Intent(activity, SearchPhraseActivity.class);
                intent.putExtra("SEARCH_SCOPE_KEY", "ALL");
                activity.startActivity(intent);
                return;
        }
    }
}
