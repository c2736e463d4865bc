package app.di;

import A4.B6_2;
import A4.v6_2;

import D6.m_2;

import G4.M0_2;

import U0.J_2;

import app.databinding.ActivityDetailCategoryBinding;
import app.databinding.ActivityFeedbackBinding;
import app.databinding.ActivitySelectLanguageAppBinding;
import app.databinding.VoiceTypingBinding;
import app.list.HistoryAdapter;
import app.list.LanguageAdapter;
import app.list.SituationPagerAdapter;
import app.ui.listeners.TabSelectedListener;
import app.ui.situation.SituationFragment;
import app.viewmodel.LanguageViewModel;
import app.viewmodel.SpeechResult;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.o_2;

import com.lanvatro.translator.ads.MyApplication;
import com.lanvatro.translator.model.TranslationResponse;
import com.lanvatro.translator.model.database.ResultDataSituationOfLanguage;
import com.lanvatro.translator.model.database.SituationOfLanguage;
import com.lanvatro.translator.ui.activity.DetailCategoryActivity;
import com.lanvatro.translator.ui.activity.FeedbackActivity;
import com.lanvatro.translator.ui.activity.SearchPhraseActivity;
import com.lanvatro.translator.ui.activity.SelectLanguageAppActivity;
import com.lanvatro.translator.ui.activity.VoiceTypingActivity;
import com.google.android.material.tabs.TabLayout;

import j5.f_2;

import j6.i;
import j6.j_2;
import j6.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import u6.l_2;

import v6.h;

/** Single-argument callback that runs one of several screen updates, chosen by index. */
public final /* synthetic */ class ScreenUpdateHandler implements l_2 {
    /**
     * Selects which branch of g runs. The target must be the type that branch casts it to, or a
     * ClassCastException is thrown.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ Object target;

    public /* synthetic */ ScreenUpdateHandler(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Every branch returns the unit value, except branch 6, which throws when the fragment has no
     * view model.
     */
    @Override
    public final Object g(Object value) {
        boolean enabled;
        i6.l_2 unit = i6.l_2.a;
        Object owner = this.target;
        // Cases 0 to 6 are explicit. Any other index falls to the default, which treats the target
        // as a LanguageViewModel.
        switch (this.index) {
            case 0:
                i7.a_2 koinApplication = (i7.a_2) value;
                int applicationCode = MyApplication.DEFAULT_CODE;
                h.e(koinApplication, "$this$startKoin");
                MyApplication myApplication = (MyApplication) owner;
                o_2 koin = koinApplication.a;
                n7.a_2 level = n7.a_2.INFO;
                X.b_2 logger = (X.b_2) koin.d;
                if (logger.p(level)) {
                    logger.getClass();
                    logger.p(level);
                }
                // Registers the application object as a singleton under the Application type.
                o7.a_2 appModule = new o7.a_2();
                m_2 definitionBlock = new m_2(2, myApplication);
                k7.c_2 kind = k7.c_2.Singleton;
                v6.d_2 applicationClass = v6.o_2.a(Application.class);
                q7.a_2 rootQualifier = r7.a_2.c;
                k7.b_2 beanDefinition = new k7.b_2(rootQualifier, applicationClass, definitionBlock, kind);
                m7.c_2 instanceFactory = new m7.c_2(beanDefinition);
                appModule.a(instanceFactory);
                // Also maps the Context type to the same instance factory, so Context lookups,
                // such as the one for LanguageImpl, get this application.
                v6.d_2 contextClass = v6.o_2.a(Context.class);
                beanDefinition.e = i.o(contextClass, (Collection) beanDefinition.e);
                String mapping = B6_2.a(contextClass, null, rootQualifier);
                h.e(mapping, "mapping");
                appModule.c.put(mapping, instanceFactory);
                // The application module is loaded on its own, ahead of the shared core and
                // view-model modules.
                koin.j(v6_2.b(appModule), true);
                List modules = j_2.d(new o7.a_2[]{CoreModule.module, ViewModelModule.module});
                // Both paths load the same modules. Timing and the message are only produced when
                // INFO is enabled.
                if (logger.p(level)) {
                    long nanoTime = System.nanoTime();
                    koin.j(modules, koinApplication.b);
                    // Nanoseconds to milliseconds, e.g. 2,500,000 ns gives 2.5 ms.
                    double elapsed = (System.nanoTime() - nanoTime) / 1000000.0d;
                    h.e("Started " + ((ConcurrentHashMap) ((o_2) koin.c).c).size() + " definitions in " + elapsed + " ms", "msg");
                } else {
                    koin.j(modules, koinApplication.b);
                }
                return unit;
            case 1:
                ResultDataSituationOfLanguage resultDataSituationOfLanguage = (ResultDataSituationOfLanguage) value;
                int detailCode = DetailCategoryActivity.DEFAULT_CODE;
                ArrayList<SituationOfLanguage> result = resultDataSituationOfLanguage.getResult();
                // A null result leaves the screen untouched. An empty list still resets the
                // adapter and tabs.
                if (result != null) {
                    DetailCategoryActivity detailCategoryActivity = (DetailCategoryActivity) owner;
                    // The field holds the very list sorted below, so the adapter and the tabs see
                    // the sorted order.
                    detailCategoryActivity.categories = result;
                    // Lists of zero or one element are already in order.
                    if (result.size() > 1) {
                        n_2.g(result, new M0_2(11));
                    }
                    detailCategoryActivity.tabAdapter = new SituationPagerAdapter(detailCategoryActivity, detailCategoryActivity.categories, detailCategoryActivity.manageLanguage);
                    ((ActivityDetailCategoryBinding) detailCategoryActivity.getBinding()).viewPager.setAdapter(detailCategoryActivity.tabAdapter);
                    ((ActivityDetailCategoryBinding) detailCategoryActivity.getBinding()).tabLayout.f();
                    // One tab is appended per category, in sorted order.
                    Iterator it = detailCategoryActivity.categories.iterator();
                    h.d(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        h.d(next, "next(...)");
                        SituationOfLanguage situationOfLanguage = (SituationOfLanguage) next;
                        TabLayout tabLayout = ((ActivityDetailCategoryBinding) detailCategoryActivity.getBinding()).tabLayout;
                        f_2 tab = tabLayout.e();
                        final String situationLang = situationOfLanguage.getSituationLang();
                        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(situationLang)) {
                            tab.e.setContentDescription(situationLang);
                        }
                        tab.a = situationLang;
                        j5.h tabView = tab.e;
                        if (tabView != null) {
                            tabView.d();
                        }
                        ArrayList tabs = tabLayout.b;
                        // Captured before the add. Only the tab added to an empty layout gets
                        // selected.
                        final boolean isEmpty = tabs.isEmpty();
                        // The new tab always goes at the end.
                        final int position = tabs.size();
                        // A tab created by another layout is rejected.
                        if (tab.d == tabLayout) {
                            tab.b = position;
                            tabs.add(position, tab);
                            int tabCount = tabs.size();
                            int selectedIndex = -1;
                            // Renumbers tabs after the insertion point. When appending at the end
                            // this range is empty.
                            for (int k = position + 1; k < tabCount; k++) {
                                if (((f_2) tabs.get(k)).b == tabLayout.a) {
                                    selectedIndex = k;
                                }
                                ((f_2) tabs.get(k)).b = k;
                            }
                            tabLayout.a = selectedIndex;
                            j5.h addedTabView = tab.e;
                            addedTabView.setSelected(false);
                            addedTabView.setActivated(false);
                            final int tabPosition = tab.b;
                            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                            // Width 0 with weight 1 makes the tabs share the strip equally.
                            // Otherwise each tab wraps its content.
                            if (tabLayout.I0 == 1 && tabLayout.F0 == 0) {
                                layoutParams.width = 0;
                                layoutParams.weight = 1.0f;
                            } else {
                                layoutParams.width = -2;
                                layoutParams.weight = 0.0f;
                            }
                            tabLayout.d.addView(addedTabView, tabPosition, layoutParams);
                            // Selects the first tab so the strip starts with a selection.
                            if (isEmpty) {
                                TabLayout parentLayout = tab.d;
                                if (parentLayout == null) {
                                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                }
                                parentLayout.g(tab);
                            }
                        } else {
                            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                        }
                    }
                    ActivityDetailCategoryBinding binding = (ActivityDetailCategoryBinding) detailCategoryActivity.getBinding();
                    TabSelectedListener tabSelectedListener = new TabSelectedListener(binding);
                    TabLayout bindingTabLayout = binding.tabLayout;
                    ArrayList selectedListeners = bindingTabLayout.R0;
                    // A new listener instance is built on every call. The contains check guards
                    // only against an equal listener already being present.
                    if (!selectedListeners.contains(tabSelectedListener)) {
                        selectedListeners.add(tabSelectedListener);
                    }
                    k1.b_2 pageCallback = new k1.b_2(2, binding);
                    binding.viewPager.a(pageCallback);
                }
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) value).booleanValue();
                int feedbackCode = FeedbackActivity.DEFAULT_CODE;
                FeedbackActivity feedbackActivity = (FeedbackActivity) owner;
                // True always enables submit. False leaves it dependent on the current input, and
                // null text disables it.
                if (!booleanValue) {
                    Editable text = ((ActivityFeedbackBinding) feedbackActivity.getBinding()).feedbackInput.getText();
                    enabled = (text == null || D6.d_2.s(text)) ? false : true;
                } else {
                    enabled = true;
                }
                feedbackActivity.setSubmitEnabled(enabled);
                return unit;
            case 3:
                String query = (String) value;
                int searchCode = SearchPhraseActivity.DEFAULT_CODE;
                SearchPhraseActivity searchPhraseActivity = (SearchPhraseActivity) owner;
                // The raw query text is passed on unchanged.
                searchPhraseActivity.getViewModel().y(query);
                return unit;
            case 4:
                List list = (List) value;
                int selectCode = SelectLanguageAppActivity.DEFAULT_CODE;
                SelectLanguageAppActivity selectLanguageAppActivity = (SelectLanguageAppActivity) owner;
                LanguageAdapter languageAdapter = (LanguageAdapter) selectLanguageAppActivity.adapter.getValue();
                // The list replaces the adapter's items as a whole before the refresh.
                h.b(list);
                languageAdapter.getClass();
                languageAdapter.items = list;
                languageAdapter.d();
                // 0 is VISIBLE and 8 is GONE. The empty view shows only when no language matched.
                if (list.size() == 0) {
                    ((ActivitySelectLanguageAppBinding) selectLanguageAppActivity.getBinding()).emptyView.setVisibility(0);
                } else {
                    ((ActivitySelectLanguageAppBinding) selectLanguageAppActivity.getBinding()).emptyView.setVisibility(8);
                }
                return unit;
            case 5:
                SpeechResult speechResult = (SpeechResult) value;
                int voiceCode = VoiceTypingActivity.DEFAULT_CODE;
                // A null result, or a result with null matches, changes nothing.
                if (speechResult != null) {
                    VoiceTypingActivity voiceTypingActivity = (VoiceTypingActivity) owner;
                    VoiceTypingBinding voiceTypingBinding = (VoiceTypingBinding) voiceTypingActivity.getBinding();
                    ArrayList<String> results = speechResult.matches;
                    if (results != null) {
                        if (results.isEmpty()) {
                            // 4 is INVISIBLE, so the results area keeps its space. An empty match
                            // list keeps the screen in listening mode.
                            voiceTypingBinding.resultsView.setVisibility(4);
                            voiceTypingActivity.isListening = true;
                        } else {
                            voiceTypingBinding.resultsView.setVisibility(0);
                            voiceTypingActivity.isListening = false;
                            voiceTypingActivity.matches = results;
                            Context applicationContext = voiceTypingActivity.getApplicationContext();
                            h.d(applicationContext, "getApplicationContext(...)");
                            ArrayList<String> matches = voiceTypingActivity.matches;
                            h.b(matches);
                            // A fresh adapter is built for each non-empty result, bound to the
                            // stored matches.
                            voiceTypingActivity.adapter = new HistoryAdapter(applicationContext, matches, voiceTypingActivity);
                            voiceTypingBinding.recyclerView.setAdapter(voiceTypingActivity.adapter);
                            // 1 is vertical orientation.
                            voiceTypingBinding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
                            J_2 adapter = voiceTypingActivity.adapter;
                            if (adapter != null) {
                                adapter.d();
                            }
                        }
                    }
                }
                return unit;
            case 6:
                String situationQuery = (String) value;
                LanguageViewModel languageViewModel = ((SituationFragment) owner).viewModel;
                // Without a view model, the code after this block raises a NullPointerException
                // via throw null.
                if (languageViewModel != null) {
                    languageViewModel.y(situationQuery);
                    return unit;
                }
                h.i("viewModel");
                throw null;
            default:
                TranslationResponse translationResponse = (TranslationResponse) value;
                LanguageViewModel.i((LanguageViewModel) owner, translationResponse, null, 5);
                return unit;
        }
    }
}
