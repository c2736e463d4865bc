/*
 * Shows one sentence on a landscape, full-screen screen that scrolls when the text is long.
 * sentence carries the intent's text from initialize, which reads it and sets the window up, to
 * onSetupViews, which displays it. The back button closes the screen.
 */
package com.lanvatro.translator.ui.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import compat.InsetsHelper
import databinding.ActivityShowSentencesBinding

@Suppress("DEPRECATION")
class ShowSentencesActivity : BaseActivity<ViewBinding>() {

    private var sentence = ""

    companion object {
        const val DEFAULT_CODE = 0
    }

    public override fun setupListeners() {
        with(viewBinding as ActivityShowSentencesBinding) {
            btnBack.setOnClickListener { finish() }
        }
    }

    override fun initialize() {
        // From API 30 the status bar is hidden through the insets controller; older versions use
        // the deprecated fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
            window.insetsController?.let { InsetsHelper.applyBarsBehavior(it) }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        // Locks the screen to landscape whatever the device orientation is.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // The extra must be present; the cast to String throws when it is absent.
        sentence = intent.getStringExtra("SHOW_SENTENCE_KEY") as String
    }

    override fun onSetupViews() {
        with(viewBinding as ActivityShowSentencesBinding) {
            tvSentence.apply {
                text = sentence
                // ScrollingMovementMethod lets the TextView scroll text that does not fit its
                // height.
                movementMethod = ScrollingMovementMethod()
            }
        }
    }

    // Binds the layout's views, reporting the first one that is missing
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131492907, null, false)
        // id starts as the back button's id and becomes the text view's id only after that lookup
        // fails, so the message names whichever view was missing.
        var id = 2131296613
        val btnBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296613)
        if (btnBack != null) {
            val root = view as ConstraintLayout
            val tvSentence = ViewBindings.findChildViewById<TextView>(view, 2131297029)
            if (tvSentence != null) {
                return ActivityShowSentencesBinding(root, btnBack, tvSentence)
            }
            id = 2131297029
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
