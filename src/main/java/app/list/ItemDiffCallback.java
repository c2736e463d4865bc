package app.list;

import androidx.recyclerview.widget.DiffUtil;

import com.lanvatro.translator.model.database.Item;

import java.util.Objects;

/**
 * Header and phrase rows are the same row when they are equal, and then need no redraw.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Item> {
    @Override
    public boolean areItemsTheSame(Item oldItem, Item newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Item oldItem, Item newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
