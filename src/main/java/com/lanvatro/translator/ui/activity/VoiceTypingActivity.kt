/*
 * Lets the user dictate text in a chosen language, edit it, and return it to the caller.
 * initialize fills the field from the starting intent and creates the speech recognizer;
 * onSetupViews shows the language name and flag. Tapping tvStatus starts listening and tvStop
 * stops it, and isRecording decides what updateRecordingState shows. Each final recognition result
 * replaces the adapter with one row per recognized text. isTextEmpty follows the field and decides
 * the clear button's visibility, the finish button's tint, and whether btnFinish returns the text
 * with RESULT_OK.
 */
package com.lanvatro.translator.ui.activity

import app.list.HistoryAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvatro.translator.model.database.TableSentenceHistory
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import listener.HistoryListener
import com.bumptech.glide.Glide
import com.lanvatro.translator.R
import databinding.VoiceTypingBinding as ActivityVoiceTypingBinding
import viewmodel.LanguageViewModel

@Suppress("DEPRECATION")
class VoiceTypingActivity : BaseActivity<ActivityVoiceTypingBinding>(), HistoryListener {

    /**
     * Latest list of recognized texts, stored by showMatches.
     */
    @JvmField var matches: ArrayList<String>? = null
    @JvmField var adapter: HistoryAdapter? = null
    /**
     * Set by onReadyForSpeech and cleared at the end of speech, on an error or on a result.
     */
    @JvmField var isListening = false
    /**
     * Set when tvStatus is tapped and cleared by tvStop, an error or a result;
     * updateRecordingState reads it to choose the display.
     */
    @JvmField var isRecording = false
    val viewModel by lazy { ViewModelProvider(this)[LanguageViewModel::class.java] }
    /**
     * Follows whether edtText is empty. It starts true and is updated by initialize and by every
     * text change.
     */
    @JvmField var isTextEmpty = true
    private var languageName = ""
    private var flagCode = ""
    private var initialText = ""
    private var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built once in setupSpeechRecognizer and reused for each startListening call.
     */
    private var recognizerIntent: Intent? = null

    companion object {
        const val DEFAULT_CODE = 0
    }

    public override fun setupListeners() {
        val binding = viewBinding as ActivityVoiceTypingBinding
        with(binding) {
            edtText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Every edit recomputes emptiness, then updates both the clear button and the
                    // finish button tint from it.
                    isTextEmpty = s.isNullOrEmpty()
                    btnClear.visibility = if (isTextEmpty) View.INVISIBLE else View.VISIBLE
                    updateButtonTint()
                }
            })
            // Sets the initial state once, before any typing, so both buttons match isTextEmpty
            // from the start.
            btnClear.visibility = if (isTextEmpty) View.INVISIBLE else View.VISIBLE
            updateButtonTint()
            btnClear.setOnClickListener { edtText.setText("") }
            btnFinish.setOnClickListener {
                // With an empty field the tap does nothing. Otherwise the caller gets the text
                // back under text_key, the same key used to pass text in.
                if (!isTextEmpty) {
                    setResult(RESULT_OK, Intent().putExtra("text_key", edtText.text.toString()))
                    finish()
                }
            }
            btnBack.setOnClickListener { finish() }
            // tvStatus starts listening and enters the listening display; tvStop stops and
            // leaves it.
            tvStatus.setOnClickListener {
                recognizerIntent?.let { speechRecognizer?.startListening(it) }
                isRecording = true
                updateRecordingState()
            }
            tvStop.setOnClickListener {
                speechRecognizer?.stopListening()
                isRecording = false
                updateRecordingState()
            }
        }
    }

    override fun initialize() {
        // Each extra must be present; a missing one makes its String cast throw.
        initialText = intent.getStringExtra("text_key") as String
        languageName = intent.getStringExtra("language_key") as String
        intent.getStringExtra("lang_code_key") as String
        flagCode = intent.getStringExtra("flag_code_key") as String
        val binding = viewBinding as ActivityVoiceTypingBinding
        binding.edtText.setText(initialText)
        // Read after setText, so an empty initialText leaves isTextEmpty true and the finish
        // button in its inactive tint.
        isTextEmpty = (viewBinding as ActivityVoiceTypingBinding).edtText.text.isNullOrEmpty()
        updateButtonTint()
        (viewBinding as ActivityVoiceTypingBinding).root.viewTreeObserver.addOnGlobalLayoutListener {
            updateRecordingState()
        }
        // Runs last, after the text is in place; the recognizer reads its language from the
        // lang_code_key extra.
        setupSpeechRecognizer()
    }

    override fun onSetupViews() {
        val binding = viewBinding as ActivityVoiceTypingBinding
        binding.edtText.movementMethod = ScrollingMovementMethod()
        binding.tvLanguage.text = languageName
        // A resource id of 0 means no flag was found, so a platform alert icon is shown instead of
        // loading with Glide.
        val resourceId = viewModel.getFlagResource(flagCode)
        if (resourceId != 0) {
            Glide.with(this).load(resourceId).circleCrop().into(binding.imgFlag)
        } else {
            binding.imgFlag.setImageResource(android.R.drawable.ic_dialog_alert)
        }
        viewModel.loadLanguages()
        // The adapter is refreshed whenever the language list changes; until the first results
        // arrive, adapter is null and the call does nothing.
        viewModel.languages.observe(this) {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Empty text gives the buttonTint color and any text gives finishRecord, so the finish button
     * looks active only when a tap would return something.
     */
    fun updateButtonTint() {
        val color = getColor(R.color.finishRecord)
        val color2 = getColor(R.color.buttonTint)
        val tintList: ColorStateList = if (isTextEmpty) {
            ColorStateList.valueOf(color2)
        } else {
            ColorStateList.valueOf(color)
        }
        val binding = viewBinding as ActivityVoiceTypingBinding
        binding.btnFinish.setBackgroundTintList(tintList)
    }

    fun updateRecordingState() {
        val binding = viewBinding as ActivityVoiceTypingBinding
        with(binding) {
            if (isRecording) {
                // Compared first, so the repeated calls from the layout listener do not reset the
                // same text each time.
                if (tvStatus.text.toString() != getString(R.string.listening)) tvStatus.text = getString(R.string.listening)
                tvStop.visibility = View.VISIBLE
                tvHint.visibility = View.GONE
            } else {
                if (tvStatus.text.toString() != getString(R.string.tapToTalk)) tvStatus.text = getString(R.string.tapToTalk)
                tvStop.visibility = View.GONE
                tvHint.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The recognizer listens in the language of lang_code_key; its results are offered as choices,
     * and picking one puts it into the text.
     */
    private fun setupSpeechRecognizer() {
        // The free-form model takes open dictation, and EXTRA_LANGUAGE is taken from the
        // lang_code_key extra of the starting intent.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, intent.getStringExtra("lang_code_key"))
        // onDestroy destroys this instance.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechRecognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                isListening = true
            }

            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {
                isListening = false
            }

            // An error or an empty result leaves the text and the choices as they were.
            override fun onError(error: Int) {
                // Any error code resets both flags and returns the display to the tap-to-talk
                // state.
                stopRecording()
            }

            // Only final results are used; partial results are ignored. For example, ["hello",
            // "hallo"] gives two rows.
            override fun onResults(results: Bundle?) {
                stopRecording()
                val found = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!found.isNullOrEmpty()) {
                    showMatches(found)
                }
            }

            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
    }

    /**
     * Shared by onError and onResults, so both paths leave the screen in the same idle state.
     */
    private fun stopRecording() {
        isListening = false
        isRecording = false
        updateRecordingState()
    }

    /** Each recognized text becomes a row; a tap on a row puts its text into the field. */
    private fun showMatches(found: ArrayList<String>) {
        matches = found
        // Each text is wrapped as a TableSentenceHistory with 0 and two empty strings, the row
        // type that HistoryAdapter takes.
        val rows = ArrayList(found.map { TableSentenceHistory(0, it, "", "") })
        // A new adapter replaces any earlier one, so only the latest results are listed; the
        // layout manager is set again each time too.
        adapter = HistoryAdapter(this, rows, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recognizer along with the activity.
        speechRecognizer?.destroy()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the bars are hidden again after returning from another
        // screen.
        setFullScreen(true)
        BaseActivity.hideSystemBars(this)
    }

    // Binds the layout's views, reporting the first one that is missing
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131492909, null, false)
        // id is set to each view's id just before it is looked up, so the exception names the
        // first missing view.
        var id = 2131296400
        val btnFinish = ViewBindings.findChildViewById<TextView>(view, 2131296400)
        if (btnFinish != null) {
            id = 2131296427
            val layoutTop = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296427)
            if (layoutTop != null) {
                id = 2131296436
                // This layout is only checked for presence and is not passed to the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296436) != null) {
                    id = 2131296494
                    val cardText = ViewBindings.findChildViewById<CardView>(view, 2131296494)
                    if (cardText != null) {
                        id = 2131296554
                        val edtText = ViewBindings.findChildViewById<AppCompatEditText>(view, 2131296554)
                        if (edtText != null) {
                            id = 2131296613
                            val btnBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296613)
                            if (btnBack != null) {
                                id = 2131296617
                                val btnClear = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296617)
                                if (btnClear != null) {
                                    id = 2131296658
                                    val imgFlag = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131296658)
                                    if (imgFlag != null) {
                                        // The root of the binding is the inflated view itself,
                                        // cast to ConstraintLayout.
                                        val root = view as ConstraintLayout
                                        id = 2131296846
                                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131296846)
                                        if (recyclerView != null) {
                                            id = 2131296984
                                            val tvStop = ViewBindings.findChildViewById<TextView>(view, 2131296984)
                                            if (tvStop != null) {
                                                id = 2131296994
                                                val tvLanguage = ViewBindings.findChildViewById<TextView>(view, 2131296994)
                                                if (tvLanguage != null) {
                                                    id = 2131296995
                                                    val tvStatus = ViewBindings.findChildViewById<TextView>(view, 2131296995)
                                                    if (tvStatus != null) {
                                                        id = 2131297010
                                                        val tvHint = ViewBindings.findChildViewById<TextView>(view, 2131297010)
                                                        if (tvHint != null) {
                                                            return ActivityVoiceTypingBinding(
                                                                root, btnFinish, layoutTop, cardText, edtText, btnBack,
                                                                btnClear, imgFlag, recyclerView, tvStop, tvLanguage, tvStatus, tvHint
                                                            )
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
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into a readable name
        // for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
