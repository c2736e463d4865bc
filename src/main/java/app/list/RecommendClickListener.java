/*
 * Handles a tap on a recommendation row by appending the chosen TextRecommend to a
 * TranslateActivity's input text and refreshing the input.
 */
package app.list;

import android.view.View;

import databinding.ActivityTranslateBinding;

import com.lanvatro.translator.model.database.TextRecommend;
import com.lanvatro.translator.ui.activity.TranslateActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendClickListener implements View.OnClickListener {
    /**
     * Adapter position fixed when the listener is made; it indexes the owner's source list at
     * click time.
     */
    public final int position;
    public final MultiTypeAdapter owner;

    public RecommendClickListener(MultiTypeAdapter multiTypeAdapter, int position) {
        this.owner = multiTypeAdapter;
        this.position = position;
    }

    // Appends the tapped recommendation to the current input text
    @Override
    public final void onClick(View view) {
        MultiTypeAdapter multiTypeAdapter = this.owner;
        TranslateActivity translateActivity = (TranslateActivity) multiTypeAdapter.items;
        TextRecommend textRecommend = (TextRecommend) ((ArrayList) multiTypeAdapter.source).get(this.position);
        Intrinsics.checkNotNullParameter(textRecommend, "textRecommend");
        // Example: input "Hello " plus recommendation "world" becomes "Hello world", which is
        // written back to the edit text before onInputTextChanged lets the activity react.
        translateActivity.inputText = translateActivity.inputText + textRecommend.getText();
        ((ActivityTranslateBinding) translateActivity.getBinding()).inputEditText.setText(translateActivity.inputText);
        translateActivity.onInputTextChanged();
    }
}
