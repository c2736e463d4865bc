/*
 * Feedback screen. The constructor registers a result launcher and fixes a list of four resource
 * ids. initialize sets up a wrapping flexbox list backed by MultiTypeAdapter and attaches a text
 * watcher to the feedback field. setSubmitEnabled switches the submit view between an active style
 * with a click listener and an inactive style with none. createBinding inflates the layout and
 * fails with the name of the first required view it cannot find.
 */
package com.lanvatro.translator.ui.activity;

import support.ActivityListener;

import utils.ViewBinder;

import contracts.ContractFactory;

import app.list.MultiTypeAdapter;

import base.BaseActivity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import androidx.activity.result.ActivityResultLauncher;

import databinding.FeedbackBinding;

import app.di.ScreenUpdateHandler;

import collections.ArrayViews;

import java.util.List;

import callbacks.FeedbackClickListener;
import app.ui.listeners.TextWatcherAdapter;

import checks.NullChecks;

import binding.LayoutBinding;

public final class FeedbackActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;

    public MultiTypeAdapter feedbackAdapter;
    public final ActivityResultLauncher resultLauncher;
    public final List suggestions;

    public FeedbackActivity() {
        // Registered in the constructor, before the activity starts, as registerForActivityResult
        // requires; ActivityListener variant 15 receives the result.
        this.resultLauncher = this.registerForActivityResult(new ContractFactory(4), new ActivityListener(15, this));
        // Four resource ids, kept in this order.
        this.suggestions = ArrayViews.asList(new Integer[]{2131820796, 2131820783, 2131820790, 2131820830});
    }

    @Override
    public final void setupListeners() {
        FeedbackBinding binding = (FeedbackBinding) this.getBinding();
        binding.btnBack.setOnClickListener(new FeedbackClickListener(this, 0));
    }

    /**
     * Both states set a background colour and a text colour from resources. Enabled also installs
     * FeedbackClickListener variant 1 as the submit handler, while disabled passes null, so taps
     * on the submit view do nothing.
     */
    public final void setSubmitEnabled(boolean isSubmit) {
        View submitButton = ((FeedbackBinding) this.getBinding()).tvSubmit;
        if (isSubmit) {
            submitButton.setBackgroundColor(this.getColor(2131034161));
            ((FeedbackBinding) this.getBinding()).tvSubmit.setTextColor(this.getColor(2131034959));
            submitButton.setOnClickListener(new FeedbackClickListener(this, 1));
        } else {
            submitButton.setBackgroundColor(this.getColor(2131034165));
            ((FeedbackBinding) this.getBinding()).tvSubmit.setTextColor(this.getColor(2131034184));
            submitButton.setOnClickListener(null);
        }
    }

    @Override
    public final void initialize() {
        // ROW with WRAP lays items out left to right and starts a new line when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

        // The adapter is created before it is attached, with ScreenUpdateHandler variant 2 as its
        // callback.
        this.feedbackAdapter = new MultiTypeAdapter(this, new ScreenUpdateHandler(2, this));
        ((FeedbackBinding) this.getBinding()).rcFeedback.setLayoutManager(flexboxLayoutManager);
        RecyclerView recyclerView = ((FeedbackBinding) this.getBinding()).rcFeedback;
        MultiTypeAdapter adapter = this.feedbackAdapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("feedbackAdapter");
            throw null;
        }

        recyclerView.setAdapter(adapter);

        ((FeedbackBinding) this.getBinding()).edFeedback.addTextChangedListener(new TextWatcherAdapter(0, this));
    }

    /**
     * Nothing to do once the view is ready; all setup happens in initialize.
     */
    @Override
    public final void onViewReady() {
    }

    @Override
    public final LayoutBinding createBinding() {
        // Requires nine views in order, with id tracking the current lookup so the exception
        // reports the first one missing. Only tvSubmit, edFeedback, btnBack and rcFeedback go into
        // the binding, together with the root.
        View layout = this.getLayoutInflater().inflate(2131492896, null, false);
        int id = 2131296397;
        TextView tvSubmit = (TextView) ViewBinder.findView(layout, id);
        if (tvSubmit != null) {
            id = 2131296436;
            ConstraintLayout clContainer = (ConstraintLayout) ViewBinder.findView(layout, id);
            if (clContainer != null) {
                id = 2131296487;
                CardView clEdittext = (CardView) ViewBinder.findView(layout, id);
                if (clEdittext != null) {
                    id = 2131296500;
                    CardView cvSuggest = (CardView) ViewBinder.findView(layout, id);
                    if (cvSuggest != null) {
                        id = 2131296551;
                        AppCompatEditText edFeedback = (AppCompatEditText) ViewBinder.findView(layout, id);
                        if (edFeedback != null) {
                            id = 2131296613;
                            AppCompatImageButton btnBack = (AppCompatImageButton) ViewBinder.findView(layout, id);
                            if (btnBack != null) {
                                ConstraintLayout root = (ConstraintLayout) layout;
                                id = 2131296851;
                                RecyclerView rcFeedback = (RecyclerView) ViewBinder.findView(layout, id);
                                if (rcFeedback != null) {
                                    id = 2131296922;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBinder.findView(layout, id);
                                    if (scrollView != null) {
                                        id = 2131296996;
                                        TextView tvFeedbackModule = (TextView) ViewBinder.findView(layout, id);
                                        if (tvFeedbackModule != null) {
                                            return new FeedbackBinding(root, tvSubmit, edFeedback, btnBack, rcFeedback);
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
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
