/*
 * Shows the situations of one category for the current language pair and lets the user change
 * either language. initialize copies six language preferences into the ManageLanguage object from
 * CountryData and takes the category from the intent. It then launches CategoryLoader in the view
 * model's scope and observes the view model's situations LiveData through ScreenUpdateHandler.
 * updateFlags loads both flag images with Coil. showCategoryDialog opens a CategoryDialog with
 * this activity as its LanguageListener, whose reload reruns initialize and updateFlags.
 * createBinding inflates the layout and fails with the name of the first required view that is
 * missing.
 */
package com.lanvatro.translator.ui.activity;

import utils.ViewAnimationUtils;
import coil.Coil;
import utils.LazyFactory;
import utils.ViewBinder;

import coil.ImageLoader;
import coil.request.ImageRequest;

import initializers.ViewModelInitializer;

import kotlin.coroutines.EmptyCoroutineContext;

import coil.transform.CircleCropTransformation;

import app.list.SituationPagerAdapter;

import base.BaseActivity;
import base.IntentParcels;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.translator.model.ManageLanguage;
import com.lanvatro.translator.model.database.CategoryOfLanguage;
import com.google.android.material.tabs.TabLayout;

import app.databinding.ActivityDetailCategoryBinding;

import binding.LayoutBinding;

import listener.LanguageListener;

import java.util.ArrayList;

import app.ui.listeners.DetailCategoryClickListener;
import app.ui.listeners.LiveDataObserver;

import data.CountryData;

import dialog.CategoryDialog;

import viewmodel.CategoryLoader;
import viewmodel.LanguageViewModel;

import checks.NullChecks;

import lazy.LazyValue;

import prefs.AppPreferences;

import app.di.ScreenUpdateHandler;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

public final class DetailCategoryActivity extends BaseActivity implements LanguageListener {
    public static final int DEFAULT_CODE = 0;

    public SituationPagerAdapter tabAdapter;
    public ArrayList categories;

    /**
     * Starts as a fresh CategoryOfLanguage and is replaced only when the intent carries a
     * category. A missing extra therefore keeps the previous value, including on reload.
     */
    public CategoryOfLanguage selectedCategory;
    /**
     * Refers to the instance held in CountryData.manageLanguage, so the setters in initialize
     * change that object for every holder of it.
     */
    public final ManageLanguage manageLanguage;

    public final Object viewModelLazy;

    public AppPreferences preferences;

    public DetailCategoryActivity() {
        this.categories = new ArrayList<>();
        this.selectedCategory = new CategoryOfLanguage();
        this.manageLanguage = CountryData.manageLanguage;
        this.viewModelLazy = LazyFactory.lazy(new ViewModelInitializer(10, this));
    }

    @Override
    public final void setupListeners() {
        ActivityDetailCategoryBinding binding = (ActivityDetailCategoryBinding) this.getBinding();

        // Both buttons get the shared click effect; the two flag images get listeners without it.
        // The DetailCategoryClickListener instances are told apart by their index, 0 to 3.
        View b = binding.btnBack;
        ViewAnimationUtils.applyClickEffect(b);
        b.setOnClickListener(new DetailCategoryClickListener(this, 0));

        View c = binding.btnHistory;
        ViewAnimationUtils.applyClickEffect(c);
        binding.imgSource.setOnClickListener(new DetailCategoryClickListener(this, 1));
        binding.imgEnd.setOnClickListener(new DetailCategoryClickListener(this, 2));
        c.setOnClickListener(new DetailCategoryClickListener(this, 3));
    }

    @Override
    public final void onViewReady() {
        // Fills both flag images once the view is ready.
        this.updateFlags();
    }

    @Override
    public final void initialize() {
        // Each of the six steps below reads one preference and pushes it into manageLanguage:
        // language, code and flag for the user side, then the same three for the foreigner side.
        AppPreferences preferences = AppPreferences.getInstance(this);
        this.preferences = preferences;
        this.manageLanguage.setUserLanguage(preferences.getUserLanguage());

        preferences = this.preferences;
        // Each later step re-reads the field and aborts through NullChecks if it is null.
        if (preferences == null) {
            NullChecks.throwUninitialized("preferences");
            throw null;
        }

        this.manageLanguage.setUserLanguageCode(preferences.getUserLanguageCode());

        preferences = this.preferences;
        if (preferences == null) {
            NullChecks.throwUninitialized("preferences");
            throw null;
        }

        this.manageLanguage.setUserFlagCode(preferences.getUserFlagCode());

        preferences = this.preferences;
        if (preferences == null) {
            NullChecks.throwUninitialized("preferences");
            throw null;
        }

        this.manageLanguage.setForeignerLanguage(preferences.getForeignerLanguage());

        preferences = this.preferences;
        if (preferences == null) {
            NullChecks.throwUninitialized("preferences");
            throw null;
        }

        this.manageLanguage.setForeignerLanguageCode(preferences.getForeignerLanguageCode());

        preferences = this.preferences;
        if (preferences == null) {
            NullChecks.throwUninitialized("preferences");
            throw null;
        }

        this.manageLanguage.setForeignerFlagCode(preferences.getForeignerFlagCode());

        CategoryOfLanguage category;
        // From API 33 the lookup goes through IntentParcels; below that, the untyped
        // getParcelableExtra is read with the key category_key.
        if (Build.VERSION.SDK_INT >= 33) {
            category = (CategoryOfLanguage) IntentParcels.getParcelable(this.getIntent());
        } else {
            category = (CategoryOfLanguage) this.getIntent().getParcelableExtra("category_key");
        }

        if (category != null) {
            this.selectedCategory = category;
        }

        // Resolving the lazy value here creates the view model on first use; the later reads get
        // the same instance.
        LanguageViewModel viewModel = (LanguageViewModel) ((LazyValue) this.viewModelLazy).getValue();
        String userLanguageCode = this.manageLanguage.getUserLanguageCode();
        int categoryCode = this.selectedCategory.getCategoryCode();
        // Throws if the user language code is null, before the coroutine is started with it. The
        // load then runs in the view model's scope with the language code and the selected
        // category's code.
        NullChecks.checkNotNull(userLanguageCode, "categoryLang");
        // Load the category's situations in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CategoryLoader(viewModel, userLanguageCode, categoryCode));

        // Reads situations from the same view model instance the loader was launched on.
        LiveData situations = ((LanguageViewModel) ((LazyValue) this.viewModelLazy).getValue()).situations;
        // Variant 1 of ScreenUpdateHandler is wrapped by LiveDataObserver and receives each
        // emitted value while this activity is at least STARTED.
        ScreenUpdateHandler onChoice = new ScreenUpdateHandler(1, this);
        // The earlier observers are removed first, so each update runs the handler once.
        situations.removeObservers(this);
        situations.observe(this, new LiveDataObserver(onChoice, 1));
    }

    /**
     * Each flag code goes through the view model's getFlagResource to get a resource value. A Coil
     * request with a circle crop then targets the image view. enqueue returns at once, and the
     * image is set when loading finishes.
     */
    public final void updateFlags() {
        ActivityDetailCategoryBinding binding = (ActivityDetailCategoryBinding) this.getBinding();
        AppCompatImageView imgSource = binding.imgSource;
        Integer sourceFlag = ((LanguageViewModel) ((LazyValue) this.viewModelLazy).getValue()).getFlagResource(this.manageLanguage.getUserFlagCode());
        ImageLoader imageLoader = Coil.imageLoader(imgSource.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imgSource.getContext());
        builder.data(sourceFlag);
        builder.target(imgSource);
        builder.transformations(new CircleCropTransformation());
        imageLoader.enqueue(builder.build());

        // Same steps for the foreigner flag, using the loader taken from imgEnd's context.
        AppCompatImageView imgEnd = binding.imgEnd;
        Integer endFlag = ((LanguageViewModel) ((LazyValue) this.viewModelLazy).getValue()).getFlagResource(this.manageLanguage.getForeignerFlagCode());
        ImageLoader imageLoader2 = Coil.imageLoader(imgEnd.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imgEnd.getContext());
        imageRequestBuilder.data(endFlag);
        imageRequestBuilder.target(imgEnd);
        imageRequestBuilder.transformations(new CircleCropTransformation());
        imageLoader2.enqueue(imageRequestBuilder.build());
    }

    /**
     * The dialog's fields are set directly before show. The tag passed is the dialog's own getTag,
     * which is null for a fragment not yet added.
     */
    public final void showCategoryDialog(String currentCode) {
        ManageLanguage language = this.manageLanguage;
        // Fails fast if manageLanguage is null, so the dialog is never opened without one.
        NullChecks.checkNotNull(language, "manageLanguage");
        CategoryDialog dialog = new CategoryDialog();
        dialog.listener = this;
        dialog.manageLanguage = language;
        dialog.selectedCode = currentCode;
        dialog.show(this.getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Called through LanguageListener. Rerunning initialize re-reads every preference and the
     * intent, relaunches the load and replaces the situations observer; the flags are then
     * redrawn.
     */
    @Override
    public final void reload() {
        this.initialize();
        this.updateFlags();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        System.out.println("onDestroy");
    }

    @Override
    public final void onPause() {
        super.onPause();
        System.out.println("pause");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Full screen and the shared settings are reapplied each time the activity returns to the
        // foreground.
        this.setFullScreen(true);
        BaseActivity.applySettings(this);
        System.out.println("resume");
    }

    @Override
    public final void onStop() {
        super.onStop();
        System.out.println("stop");
    }

    @Override
    public final LayoutBinding createBinding() {
        // Inflates the layout and requires eleven views in order. id always holds the one being
        // looked up, so the exception names the first one missing. clContainer, clHistory,
        // clTopBar, imageResult and tvTitle must be present but are not passed to the binding.
        View layout = this.getLayoutInflater().inflate(2131492895, null, false);
        int id = 2131296436;
        ConstraintLayout clContainer = (ConstraintLayout) ViewBinder.findView(layout, id);
        if (clContainer != null) {
            id = 2131296438;
            ConstraintLayout clHistory = (ConstraintLayout) ViewBinder.findView(layout, id);
            if (clHistory != null) {
                id = 2131296485;
                CardView clTopBar = (CardView) ViewBinder.findView(layout, id);
                if (clTopBar != null) {
                    id = 2131296613;
                    AppCompatImageButton btnBack = (AppCompatImageButton) ViewBinder.findView(layout, id);
                    if (btnBack != null) {
                        id = 2131296629;
                        AppCompatImageButton btnHistory = (AppCompatImageButton) ViewBinder.findView(layout, id);
                        if (btnHistory != null) {
                            id = 2131296655;
                            AppCompatImageView imageResult = (AppCompatImageView) ViewBinder.findView(layout, id);
                            if (imageResult != null) {
                                id = 2131296662;
                                AppCompatImageView imgEnd = (AppCompatImageView) ViewBinder.findView(layout, id);
                                if (imgEnd != null) {
                                    id = 2131296679;
                                    AppCompatImageView imgSource = (AppCompatImageView) ViewBinder.findView(layout, id);
                                    if (imgSource != null) {
                                        ConstraintLayout root = (ConstraintLayout) layout;
                                        id = 2131296924;
                                        TabLayout tabLayoutCategory = (TabLayout) ViewBinder.findView(layout, id);
                                        if (tabLayoutCategory != null) {
                                            id = 2131297034;
                                            TextView tvTitle = (TextView) ViewBinder.findView(layout, id);
                                            if (tvTitle != null) {
                                                id = 2131297058;
                                                ViewPager2 viewPagerDetail = (ViewPager2) ViewBinder.findView(layout, id);
                                                if (viewPagerDetail != null) {
                                                    return new ActivityDetailCategoryBinding(root, btnBack, btnHistory, imgEnd, imgSource, tabLayoutCategory, viewPagerDetail);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = layout.getResources().getResourceName(id);
        // getResourceName turns the id into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
