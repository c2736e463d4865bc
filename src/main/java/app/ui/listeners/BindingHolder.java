package app.ui.listeners;

import databinding.DetailCategoryBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the screen binding supplied at construction; the reference never changes.
 */
public final class BindingHolder implements TabLayout.OnTabSelectedListener {

    public final DetailCategoryBinding binding;

    public BindingHolder(DetailCategoryBinding screenBinding) {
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
