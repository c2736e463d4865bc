/*
 * Applies one value to a target object given at construction, with the branch fixed by the index.
 * Index 0 is the Koin start-up block: it registers the application as both Application and
 * Context, then loads the core and view-model modules. The other indices push results into
 * screens: sorted situation tabs, the feedback submit button, search text, the app-language list,
 * speech matches, situation search text, and translation responses for a LanguageViewModel. Each
 * branch casts the target to the class it expects, so index and target must be paired correctly.
 */
package app.di;

import org.koin.core.definition.BeanDefinitionKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.util.Comparator;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityDetailCategoryBinding;
import databinding.FeedbackBinding;
import app.databinding.ActivitySelectLanguageAppBinding;
import databinding.VoiceTypingBinding;
import app.list.HistoryAdapter;
import app.list.LanguageAdapter;
import app.list.SituationPagerAdapter;
import app.ui.listeners.BindingHolder;
import app.ui.situation.SituationFragment;
import viewmodel.LanguageViewModel;
import app.viewmodel.SpeechResult;

import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import org.koin.core.Koin;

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

import org.koin.core.KoinApplication;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pager.PageChangeCallback;

/** Single-argument callback that runs one of several screen updates, chosen by index. */
public final /* synthetic */ class ScreenUpdateHandler implements Function1 {
    /**
     * Values 0 to 6 have their own cases; every other value reaches the default, which posts a
     * translation.
     */
    public final /* synthetic */ int index;
    /**
     * Cast per branch to MyApplication, DetailCategoryActivity, FeedbackActivity,
     * SearchPhraseActivity, SelectLanguageAppActivity, VoiceTypingActivity, SituationFragment or
     * LanguageViewModel. A mismatch throws ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ScreenUpdateHandler(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    /**
     * Returns Unit from every branch that completes; branch 6 throws instead while the fragment's
     * view model is unset.
     */
    @Override
    public final Object invoke(Object value) {
        boolean enabled;
        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        switch (this.index) {
            case 0:
                KoinApplication koinApplication = (KoinApplication) value;
                int applicationCode = MyApplication.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                MyApplication myApplication = (MyApplication) owner;
                Koin koin = koinApplication.getKoin();
                Level level = Level.INFO;
                Logger logger = koin.getLogger();
                if (logger.isAt(level)) {
                    logger.getClass();
                    logger.info("[init] declare Android Context");
                }
                Module appModule = new Module();
                // Ignores scope and parameters and returns the captured application, so the
                // singleton is that existing object rather than a new one.
                Function2 definitionBlock = (scope, parameters) -> myApplication;
                Kind kind = Kind.Singleton;
                KClass applicationClass = Reflection.getOrCreateKotlinClass(Application.class);
                Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, applicationClass, null, definitionBlock, kind, CollectionsKt.emptyList());
                SingleInstanceFactory instanceFactory = new SingleInstanceFactory(beanDefinition);
                AppModules.index(appModule, instanceFactory);
                KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                // Recording Context as a secondary type only marks the definition. The mapping
                // written below is what lets a Context lookup reach the same
                // SingleInstanceFactory, so Application and Context resolve to one object.
                beanDefinition.setSecondaryTypes(CollectionsKt.plus((Collection) beanDefinition.getSecondaryTypes(), contextClass));
                // Same key shape that index builds, with no qualifier and the root scope
                // qualifier, so an unqualified get of Context matches it.
                String mapping = BeanDefinitionKt.indexKey(contextClass, null, rootQualifier);
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                // A plain map put with no override check, replacing any earlier entry under that
                // key.
                appModule.getMappings().put(mapping, instanceFactory);
                // Loaded before the other modules with overriding allowed, so an Application or
                // Context mapping from an earlier load is replaced rather than rejected.
                koin.loadModules(CollectionsKt.listOf(appModule), true);
                // Reading these static fields runs the CoreModule and ViewModelModule initialisers
                // if they have not run yet, which is when those modules are filled.
                List modules = CollectionsKt.listOf(new Module[]{CoreModule.module, ViewModelModule.module});
                if (logger.isAt(level)) {
                    long nanoTime = System.nanoTime();
                    koin.loadModules(modules, true);
                    // Nanoseconds divided by 1,000,000 give milliseconds; for example, 2,500,000
                    // ns logs as 2.5 ms. The count covers every mapping in the registry, including
                    // the two added above.
                    double elapsed = (System.nanoTime() - nanoTime) / 1000000.0d;
                    logger.info("Started " + koin.getInstanceRegistry().size() + " definitions in " + elapsed + " ms");
                } else {
                    koin.loadModules(modules, true);
                }
                return unit;
            case 1:
                ResultDataSituationOfLanguage resultDataSituationOfLanguage = (ResultDataSituationOfLanguage) value;
                int detailCode = DetailCategoryActivity.DEFAULT_CODE;
                // A null result leaves the screen untouched. An empty list still resets the pager
                // adapter and clears every tab.
                ArrayList<SituationOfLanguage> result = resultDataSituationOfLanguage.getResult();
                if (result != null) {
                    DetailCategoryActivity detailCategoryActivity = (DetailCategoryActivity) owner;
                    // The activity holds this same list object, so the in-place sort below also
                    // reorders its categories.
                    detailCategoryActivity.categories = result;
                    if (result.size() > 1) {
                        // Ascending by situation number, so 3, 1, 2 become 1, 2, 3 before the
                        // pager and tabs are built. Lists of zero or one item are left as they
                        // are.
                        result.sort(Comparator.comparingInt(SituationOfLanguage::getSituationNo));
                    }
                    // Built from the sorted categories and the activity's manageLanguage. The
                    // removeAllTabs call that follows drops tabs left by an earlier result.
                    detailCategoryActivity.tabAdapter = new SituationPagerAdapter(detailCategoryActivity, detailCategoryActivity.categories, detailCategoryActivity.manageLanguage);
                    ((ActivityDetailCategoryBinding) detailCategoryActivity.getBinding()).viewPager.setAdapter(detailCategoryActivity.tabAdapter);
                    ((ActivityDetailCategoryBinding) detailCategoryActivity.getBinding()).tabLayout.removeAllTabs();
                    // One tab per category, in the same order as the list handed to the pager
                    // adapter.
                    Iterator it = detailCategoryActivity.categories.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object next = it.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        SituationOfLanguage situationOfLanguage = (SituationOfLanguage) next;
                        TabLayout tabLayout = ((ActivityDetailCategoryBinding) detailCategoryActivity.getBinding()).tabLayout;
                        TabLayout.Tab tab = tabLayout.newTab();
                        final String situationLang = situationOfLanguage.getSituationLang();
                        // TextUtils.isEmpty(null) is true, so the content description is set to
                        // the situation name whenever that name is non-empty.
                        if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(situationLang)) {
                            tab.view.setContentDescription(situationLang);
                        }
                        tab.setText(situationLang);
                        // Both values are read before adding: the new tab goes at the end, and if
                        // the layout had no tabs it is selected below.
                        final boolean isEmpty = tabLayout.getTabCount() == 0;
                        final int position = tabLayout.getTabCount();
                        // newTab ties the tab to this layout, so this check passes here; a tab
                        // from another TabLayout takes the else branch and throws.
                        if (tab.parent == tabLayout) {
                            tabLayout.addTab(tab, position, false);
                            TabLayout.TabView addedTabView = tab.view;
                            addedTabView.setSelected(false);
                            addedTabView.setActivated(false);
                            // -2 is WRAP_CONTENT and -1 MATCH_PARENT, so the tab fills the strip's
                            // height.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                            // In fixed mode with fill gravity every tab gets width 0 and weight 1,
                            // so four tabs take a quarter each; otherwise tabs size to their
                            // content.
                            if (tabLayout.getTabMode() == TabLayout.MODE_FIXED && tabLayout.getTabGravity() == TabLayout.GRAVITY_FILL) {
                                layoutParams.width = 0;
                                layoutParams.weight = 1.0f;
                            } else {
                                layoutParams.width = -2;
                                layoutParams.weight = 0.0f;
                            }
                            addedTabView.setLayoutParams(layoutParams);
                            if (isEmpty) {
                                TabLayout parentLayout = tab.parent;
                                if (parentLayout == null) {
                                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                                }
                                parentLayout.selectTab(tab);
                            }
                        } else {
                            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
                        }
                    }
                    ActivityDetailCategoryBinding binding = (ActivityDetailCategoryBinding) detailCategoryActivity.getBinding();
                    // Added after all tabs exist. The tab listener and the page callback receive
                    // the same binding.
                    BindingHolder tabSelectedListener = new BindingHolder(binding);
                    TabLayout bindingTabLayout = binding.tabLayout;
                    bindingTabLayout.addOnTabSelectedListener(tabSelectedListener);
                    PageChangeCallback pageCallback = new PageChangeCallback(2, binding);
                    binding.viewPager.registerOnPageChangeCallback(pageCallback);
                }
                return unit;
            case 2:
                // True enables submission outright. False enables it only for non-null, non-blank
                // text: "  " keeps the button disabled, while "ok" enables it.
                boolean booleanValue = ((Boolean) value).booleanValue();
                int feedbackCode = FeedbackActivity.DEFAULT_CODE;
                FeedbackActivity feedbackActivity = (FeedbackActivity) owner;
                if (!booleanValue) {
                    Editable text = ((FeedbackBinding) feedbackActivity.getBinding()).edFeedback.getText();
                    enabled = text != null && !StringsKt.isBlank(text);
                } else {
                    enabled = true;
                }
                feedbackActivity.setSubmitEnabled(enabled);
                return unit;
            case 3:
                String query = (String) value;
                int searchCode = SearchPhraseActivity.DEFAULT_CODE;
                SearchPhraseActivity searchPhraseActivity = (SearchPhraseActivity) owner;
                // Forwards the search text unchanged to the activity's view model.
                searchPhraseActivity.getViewModel().updateText(query);
                return unit;
            case 4:
                List list = (List) value;
                int selectCode = SelectLanguageAppActivity.DEFAULT_CODE;
                SelectLanguageAppActivity selectLanguageAppActivity = (SelectLanguageAppActivity) owner;
                LanguageAdapter languageAdapter = (LanguageAdapter) selectLanguageAppActivity.adapter.getValue();
                // A null list throws NullPointerException here, before the adapter is touched.
                Intrinsics.checkNotNull(list);
                languageAdapter.getClass();
                // The adapter takes the list reference and redraws everything. The empty view is
                // shown (0 is VISIBLE) for an empty list and removed from layout (8 is GONE)
                // otherwise.
                languageAdapter.languages = list;
                languageAdapter.notifyDataSetChanged();
                if (list.size() == 0) {
                    ((ActivitySelectLanguageAppBinding) selectLanguageAppActivity.getBinding()).emptyView.setVisibility(0);
                } else {
                    ((ActivitySelectLanguageAppBinding) selectLanguageAppActivity.getBinding()).emptyView.setVisibility(8);
                }
                return unit;
            case 5:
                SpeechResult speechResult = (SpeechResult) value;
                int voiceCode = VoiceTypingActivity.DEFAULT_CODE;
                // A null result or a null match list changes nothing.
                if (speechResult != null) {
                    VoiceTypingActivity voiceTypingActivity = (VoiceTypingActivity) owner;
                    VoiceTypingBinding voiceTypingBinding = (VoiceTypingBinding) voiceTypingActivity.getBinding();
                    ArrayList<String> results = speechResult.matches;
                    if (results != null) {
                        // No matches hides the list while keeping its space and marks the activity
                        // as still listening.
                        if (results.isEmpty()) {
                            voiceTypingBinding.recyclerView.setVisibility(View.INVISIBLE);
                            voiceTypingActivity.isListening = true;
                        } else {
                            // Matches replace the activity's list, and each result attaches a new
                            // HistoryAdapter, which also receives the activity, and a new
                            // LinearLayoutManager.
                            voiceTypingBinding.recyclerView.setVisibility(View.VISIBLE);
                            voiceTypingActivity.isListening = false;
                            voiceTypingActivity.matches = results;
                            Context applicationContext = voiceTypingActivity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            ArrayList<String> matches = voiceTypingActivity.matches;
                            Intrinsics.checkNotNull(matches);
                            voiceTypingActivity.adapter = new HistoryAdapter(applicationContext, matches, voiceTypingActivity);
                            voiceTypingBinding.recyclerView.setAdapter(voiceTypingActivity.adapter);
                            voiceTypingBinding.recyclerView.setLayoutManager(new LinearLayoutManager(voiceTypingActivity));
                            RecyclerView.Adapter adapter = voiceTypingActivity.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                return unit;
            case 6:
                String situationQuery = (String) value;
                LanguageViewModel languageViewModel = ((SituationFragment) owner).viewModel;
                if (languageViewModel != null) {
                    languageViewModel.updateText(situationQuery);
                    return unit;
                }
                // viewModel is a late-initialised property: this call always throws
                // UninitializedPropertyAccessException, so the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                TranslationResponse translationResponse = (TranslationResponse) value;
                // Index 7 and any other unmatched value land here. The target is the view model,
                // and the response goes to its static postTranslation with null and 5 as the
                // remaining arguments.
                LanguageViewModel.postTranslation((LanguageViewModel) owner, translationResponse, null, 5);
                return unit;
        }
    }
}
