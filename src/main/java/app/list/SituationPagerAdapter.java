/*
 * Supplies ViewPager2 pages, one SituationFragment per SituationOfLanguage in the list given at
 * construction. Each page fragment receives its index, the whole list, its own situation and the
 * shared ManageLanguage, so a page can reach its neighbours as well as its own entry. The page
 * count follows the list size, which this adapter reads but never changes.
 */
package app.list;

import app.ui.situation.SituationFragment;

import com.lanvatro.translator.model.ManageLanguage;
import com.lanvatro.translator.model.database.SituationOfLanguage;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SituationPagerAdapter extends FragmentStateAdapter {
    public final ManageLanguage manageLanguage;
    /**
     * Stored as given; getItemCount reads its size.
     */
    public final ArrayList<SituationOfLanguage> situations;

    public SituationPagerAdapter(FragmentActivity fragmentActivity, ArrayList<SituationOfLanguage> situations, ManageLanguage manageLanguage) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(situations, "mDataList");
        Intrinsics.checkNotNullParameter(manageLanguage, "manageLanguage");
        this.situations = situations;
        this.manageLanguage = manageLanguage;
    }

    /**
     * Called by the pager as pages are needed; position runs from 0 to size minus 1, so
     * get(position) stays in range while the list is unchanged.
     */
    @Override
    public final Fragment createFragment(int position) {
        ArrayList<SituationOfLanguage> situationList = this.situations;
        Intrinsics.checkNotNullParameter(situationList, "listSituation");
        ManageLanguage manageLanguage = this.manageLanguage;
        Intrinsics.checkNotNullParameter(manageLanguage, "manageLanguage");
        SituationFragment situationFragment = new SituationFragment();
        situationFragment.setCurrentIndex(position);
        situationFragment.setSituations(situationList);
        situationFragment.situation = situationList.get(position);
        situationFragment.manageLanguage = manageLanguage;
        return situationFragment;
    }

    @Override
    public final int getItemCount() {
        return this.situations.size();
    }
}
