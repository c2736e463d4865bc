package app.list;

import app.ui.situation.SituationFragment;

import com.lanvatro.translator.model.ManageLanguage;
import com.lanvatro.translator.model.database.SituationOfLanguage;

import java.util.ArrayList;

public final class SituationPagerAdapter extends k1.c_2 {
    public final ManageLanguage manageLanguage;
    public final ArrayList<SituationOfLanguage> situations;

    public SituationPagerAdapter(g.g_2 fragmentActivity, ArrayList<SituationOfLanguage> situations, ManageLanguage manageLanguage) {
        super(fragmentActivity);
        v6.h.e(fragmentActivity, "fragmentActivity");
        v6.h.e(situations, "mDataList");
        v6.h.e(manageLanguage, "manageLanguage");
        this.situations = situations;
        this.manageLanguage = manageLanguage;
    }

    @Override
    public final F0.v_2 n(int position) {
        ArrayList<SituationOfLanguage> situationList = this.situations;
        v6.h.e(situationList, "listSituation");
        ManageLanguage manageLanguage = this.manageLanguage;
        v6.h.e(manageLanguage, "manageLanguage");
        SituationFragment situationFragment = new SituationFragment();
        situationFragment.currentPosition = position;
        situationFragment.situationList = situationList;
        situationFragment.situation = situationList.get(position);
        situationFragment.manageLanguage = manageLanguage;
        return situationFragment;
    }

    @Override
    public final int a() {
        // The page count follows the list given to the constructor.
        return this.situations.size();
    }
}
