/*
 * Serves pre-built pages to a ViewPager2 by returning the fragment stored at each index. pages
 * starts empty, so callers must fill it before the pager asks for items. type records which
 * constructor ran: 0 for the intro activity and 1 for any other activity.
 */
package app.list;

import com.lanvatro.translator.ui.activity.IntroAppActivity;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import fragments.FragmentBase;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class IntroPagerAdapter extends FragmentStateAdapter {
    public final int type;
    public final ArrayList pages;

    public IntroPagerAdapter(IntroAppActivity activity) {
        super(activity);
        this.type = 0;
        this.pages = new ArrayList();
    }

    @Override
    public int getItemCount() {
        switch (type) {
            case 0:
                return this.pages.size();
            default:
                return this.pages.size();
        }
    }

    @Override
    public FragmentBase createFragment(int i) {
        switch (type) {
            case 0:
                // Returns the stored instance itself, so each page is created outside the adapter
                // and the pager receives that same object.
                return (FragmentBase) this.pages.get(i);
            default:
                return (FragmentBase) this.pages.get(i);
        }
    }

    public IntroPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.type = 1;
        this.pages = new ArrayList();
    }
}
