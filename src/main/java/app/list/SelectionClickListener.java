/*
 * Toggles one feedback option. It adds or removes the row's position in the adapter's selected set
 * and recolours the button text and card to match. It then tells the adapter's source callback
 * whether any option is now selected. Selected options get gray text on an orange card, and
 * cleared ones get dark text on a gray card.
 */
package app.list;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.lanvatro.translator.R;
import databinding.ItemFeedbackOptionBinding;
import com.lanvatro.translator.ui.activity.FeedbackActivity;

import java.util.LinkedHashSet;
import java.util.Set;

import app.di.ScreenUpdateHandler;

public final class SelectionClickListener implements View.OnClickListener {
    public final ItemFeedbackOptionBinding holder;
    public final MultiTypeAdapter adapter;
    public final int position;

    public SelectionClickListener(MultiTypeAdapter adapter, int position, ItemFeedbackOptionBinding holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MultiTypeAdapter adapter = this.adapter;

        Set selected = (LinkedHashSet) adapter.items;

        int position = this.position;

        // Position is boxed to Integer, so contains and remove work by value; Set has no
        // index-based remove.
        boolean contains = selected.contains(position);
        LinkedHashSet items = (LinkedHashSet) adapter.items;

        ItemFeedbackOptionBinding holder = this.holder;

        Context context = (FeedbackActivity) adapter.context;

        if (contains) {
            items.remove(position);
            ((AppCompatButton) holder.c).

                    setTextColor(context.getColor(R.color.new_black));
            int cardColor = context.getColor(R.color.gray_100);
            ((CardView) holder.d).setCardBackgroundColor(cardColor);
        } else {
            items.add(position);
            ((AppCompatButton) holder.c).

                    setTextColor(context.getColor(R.color.gray_100));
            int cardColor = context.getColor(R.color.color_orange_btn);
            ((CardView) holder.d).setCardBackgroundColor(cardColor);
        }

        // Selecting option 2 alone makes the set {2} and sends true; tapping it again empties the
        // set and sends false.
        Boolean hasSelection = !items.isEmpty();
        ((ScreenUpdateHandler) adapter.source).invoke(hasSelection);
    }
}
