package pager;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ActivityDetailCategoryBinding;

import app.ui.situation.LanguageSelectDialog;

/**
 * Keeps the tabs in step with the page shown: type 2 the category screen's tab row (target is its
 * ActivityDetailCategoryBinding), any other type the language dialog's tabs.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int type;
    public final Object target;

    public PageChangeCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        if (this.type == 2) {
            ActivityDetailCategoryBinding binding = (ActivityDetailCategoryBinding) this.target;
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            return;
        }
        ((LanguageSelectDialog) this.target).selectTab(position);
    }
}
