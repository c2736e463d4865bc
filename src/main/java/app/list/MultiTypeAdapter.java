/*
 * Serves three different lists through one adapter, chosen by the constructor and recorded in
 * type: feedback options (0), phrase-book categories (1) and recommended texts (2). The fields
 * change meaning with type. For feedback, context is the feedback activity, source is the callback
 * told whether any option is selected, and items is the set of selected positions. For categories,
 * items is the category list and source the phrase-book activity. For recommendations, source is
 * the text list and items the translate activity. Each type inflates its own layout, binds its own
 * click listener and counts its own list.
 */
package app.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvatro.translator.R;
import com.lanvatro.translator.model.database.CategoryOfLanguage;
import com.lanvatro.translator.model.database.TextRecommend;
import com.lanvatro.translator.ui.activity.FeedbackActivity;
import com.lanvatro.translator.ui.activity.PhraseBookActivity;
import com.lanvatro.translator.ui.activity.TranslateActivity;
import databinding.ItemFeedbackOptionBinding;
import databinding.ItemRecommendBinding;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.di.ScreenUpdateHandler;
import items.ItemCategoryBinding;
import recycler.RecyclerAdapterBase;
import recycler.RecyclerViewHolder;
import views.ViewBinder;

public final class MultiTypeAdapter extends RecyclerAdapterBase {
    // 0: 反馈选项, 1: 短语分类, 2: 推荐文本
    public final int type;
    public final Context context;
    public final Object source;
    /**
     * For type 0 this set is shared with SelectionClickListener, which adds and removes positions
     * in it.
     */
    public Object items;

    /**
     * Type 2: the recommendation list arrives as source, while items holds the activity rather
     * than a list.
     */
    public MultiTypeAdapter(TranslateActivity context, ArrayList source, TranslateActivity items) {
        this.type = 2;
        this.context = context;
        this.source = source;
        this.items = items;
    }

    public MultiTypeAdapter(FeedbackActivity context, ScreenUpdateHandler source) {
        this.type = 0;
        this.context = context;
        this.source = source;
        // Insertion-ordered set that starts empty, so no option is selected at first.
        this.items = new LinkedHashSet<>();
    }

    /**
     * Type 1: items is the category list bound by position; source is the phrase-book activity
     * that ActionClickListener uses to open details.
     */
    public MultiTypeAdapter(Context context, ArrayList items, PhraseBookActivity source) {
        this.type = 1;
        this.context = context;
        this.source = source;
        this.items = items;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0:
                // FeedbackOptions 语义
                View itemViewParent = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_feedback_option, parent, false);
                // The option button is the only required child; without it the exception names its
                // id.
                AppCompatButton itemText = (AppCompatButton) ViewBinder.findChildViewById(itemViewParent, R.id.item_text);
                if (itemText == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemViewParent.getResources().getResourceName(R.id.item_text));
                }

                CardView itemViewReparent = (CardView) itemViewParent;
                // The CardView root fills two card slots of the binding: one becomes the item
                // view, and the other is recoloured by SelectionClickListener.
                ItemFeedbackOptionBinding optionBinding = new ItemFeedbackOptionBinding(itemViewReparent, itemText, itemViewReparent);
                return (RecyclerViewHolder) (new OptionViewHolder(optionBinding));
            case 1:
                // PhraseBook 语义
                View itemViewPar = LayoutInflater.from((Context) this.context).inflate(R.layout.item_category, parent, false);
                // missingId moves ahead before each lookup, so the exception below names the first
                // absent child, e.g. ctLayout when the first lookup fails.
                int missingId = R.id.ctLayout;
                ConstraintLayout ctLayout = (ConstraintLayout) ViewBinder.findChildViewById(itemViewPar, missingId);
                if (ctLayout != null) {
                    missingId = R.id.imageview;
                    AppCompatImageView iconPhase = (AppCompatImageView) ViewBinder.findChildViewById(itemViewPar, missingId);
                    if (iconPhase != null) {
                        missingId = R.id.tvName;
                        TextView tvName = (TextView) ViewBinder.findChildViewById(itemViewPar, missingId);
                        if (tvName != null) {
                            missingId = R.id.tvNumber;
                            TextView tvCount = (TextView) ViewBinder.findChildViewById(itemViewPar, missingId);
                            if (tvCount != null) {
                                missingId = R.id.view_divider;
                                View viewDivider = ViewBinder.findChildViewById(itemViewPar, missingId);
                                if (viewDivider != null) {
                                    // ctLayout and tvCount are only checked for presence; the
                                    // binding keeps the root, icon, name and divider.
                                    ItemCategoryBinding binding = new ItemCategoryBinding((ConstraintLayout) itemViewPar, iconPhase, tvName, viewDivider);
                                    return (RecyclerViewHolder) (new CategoryViewHolder(binding));
                                }
                            }
                        }
                    }
                }

                throw new NullPointerException("Missing required view with ID: " + itemViewPar.getResources().getResourceName(missingId));
            default:
                // Translate 语义
                View itemView = LayoutInflater.from((TranslateActivity) this.context).inflate(R.layout.item_recommend, parent, false);
                int viewId = R.id.tvRecommend;
                TextView tvRecommend = (TextView) ViewBinder.findChildViewById(itemView, viewId);
                if (tvRecommend == null) {
                    throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(R.id.tvRecommend));
                }

                ItemRecommendBinding recomBinding = new ItemRecommendBinding((ConstraintLayout) itemView, tvRecommend);
                return (RecyclerViewHolder) (new ItemViewHolder2(recomBinding));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (type) {
            case 0:
                // FeedbackOptions 语义
                ItemFeedbackOptionBinding binding = ((OptionViewHolder) holder).binding;
                AppCompatButton text = (AppCompatButton) binding.c;

                // Position indexes optionLabelIds directly; the item count is that list's size, so
                // every position has a label.
                int labelResId = ((Number) ((List<?>) FeedbackOptions.optionLabelIds).get(position)).intValue();
                text.setText(((FeedbackActivity) this.context).getString(labelResId));

                // A new listener on each bind captures this row's position and binding, so a click
                // recolours the right card.
                SelectionClickListener listener = new SelectionClickListener(this, position, binding);
                AppCompatButton selectButton = (AppCompatButton) binding.c;
                selectButton.setOnClickListener(listener);
                break;
            case 1:
                // PhraseBook 语义
                CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                Object element = ((List<?>) this.items).get(position);

                CategoryOfLanguage item = (CategoryOfLanguage) element;

                String iconName = item.getCategoryIcon();

                Context context = this.context;
                // Icon names come from the category data and resolve to drawable ids by name; 0
                // means there is no such drawable and the warning icon is shown instead.
                int resIdIcon = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                ItemCategoryBinding categoryBinding = categoryHolder.binding;

                if (resIdIcon != 0) {
                    // A null drawable leaves the icon view as it was.
                    Drawable drawable = context.getDrawable(resIdIcon);
                    if (drawable != null) {
                        ((AppCompatImageView) categoryBinding.icon).setImageDrawable(drawable);
                    }
                } else {
                    ((AppCompatImageView) categoryBinding.icon).setImageResource(R.drawable.ic_outline_warning_24);
                }

                // 设置文本
                ((TextView) categoryBinding.title).setText(item.getCategoryLang());
                ((ConstraintLayout) categoryBinding.root).setOnClickListener(new ActionClickListener(this, item, position));

                // 设置分割线可见性
                int lastIndex = ((List<?>) this.items).size() - 1;
                // Hides the divider under the last category only; with 5 categories, positions 0
                // to 3 show it and 4 does not.
                View divider = (View) categoryBinding.divider;
                if (position < lastIndex) {
                    divider.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.INVISIBLE);
                }
                break;
            // This type reads its texts and count from source, not items.
            default:
                // Translate 语义
                ItemRecommendBinding recommendBinding = ((ItemViewHolder2) holder).binding;
                ((TextView) recommendBinding.c).setText(((TextRecommend) ((List<?>) this.source).get(position)).getText());

                // The listener receives only the adapter and position, not the text.
                RecommendClickListener recommendClickListener = new RecommendClickListener(this, position);
                ConstraintLayout recom = (ConstraintLayout) recommendBinding.b;
                recom.setOnClickListener(recommendClickListener);
                break;
        }
    }

    @Override
    public int getItemCount() {
        switch (type) {
            // Fixed at the number of labels, however many options are selected.
            case 0:
                // FeedbackOptions 语义
                return FeedbackOptions.optionLabelIds.size();
            case 1:
                // PhraseBook 语义
                return ((List<?>) this.items).size();
            default:
                // Translate 语义
                return ((List<?>) this.source).size();
        }
    }
}
