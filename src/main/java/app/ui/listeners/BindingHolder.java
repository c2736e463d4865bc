/*
 * Keeps the category detail screen's ViewPager in step with its TabLayout: selecting a tab moves
 * the pager to the page at that tab's index, while unselect and reselect events change nothing.
 */
package app.ui.listeners;

import app.databinding.ActivityDetailCategoryBinding;
import com.google.android.material.tabs.TabLayout;

public final class BindingHolder implements TabLayout.OnTabSelectedListener {

    public final ActivityDetailCategoryBinding binding;

    public BindingHolder(ActivityDetailCategoryBinding screenBinding) {
        this.binding = screenBinding;
    }

    /** The selected tab's page is shown. */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
