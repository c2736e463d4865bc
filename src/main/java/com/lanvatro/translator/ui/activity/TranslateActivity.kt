/*
 * Runs one translation screen where text comes from the keyboard, handwriting or voice and
 * translations fill a list. createBinding inflates the layout and looks up every view; initViews
 * builds the speech, sound, ink and list objects; setupListeners attaches listener objects that
 * get this activity, and often the binding, to each control. inputMode picks the panel that
 * updateModeView shows. Handwriting strokes gather in the shared InkHolder, and onDrawComplete
 * hands the built Ink to the ML Kit recognizer whose model downloadInkModel fetches for
 * downloadLanguageTag. Language choices flow from AppPreferences into languageManager and are
 * applied again by refreshState; onDestroy resets InkHolder and frees the players, recognizer and
 * text-to-speech.
 */
package com.lanvatro.translator.ui.activity

import app.list.MultiTypeAdapter as ResultAdapter
import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.media.MediaPlayer
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import coil.load
import coil.transform.CircleCropTransformation
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.lanvatro.translator.R
import com.lanvatro.translator.drawview.DrawView
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.vision.digitalink.DigitalInkRecognition
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModel
import com.google.mlkit.vision.digitalink.DigitalInkRecognitionModelIdentifier
import com.google.mlkit.vision.digitalink.DigitalInkRecognizerOptions
import com.google.mlkit.vision.digitalink.Ink
import contracts.BackPressCallback
import contracts.ContractFactory as ResultContract
import data.CountryData
import data.InkHolder
import databinding.PermissionDialogBinding
import databinding.ActivityTranslateBinding as TranslateBinding
import app.ui.situation.LanguageSelectDialog
import download.ModelDownloadCallback
import language.LanguageListener
import listeners.ActivityClickListener
import app.ui.listeners.ConversationRecognitionListener
import app.ui.listeners.KeyboardLayoutListener
import app.ui.listeners.PermissionResultCallback
import app.ui.listeners.TranslateResultHandler as RecognitionCallback
import app.ui.listeners.TextWatcherAdapter
import app.ui.listeners.TranslateActionSupplier
import app.ui.listeners.TranslateClickListener
import app.ui.listeners.TranslateResultHandler
import app.ui.listeners.TranslateTouchListener
import prefs.AppPreferences
import result.ResultItemListener
import speech.TranslationService as TextToSpeechHelper
import tasks.DownloadFailureListener
import utils.DialogHelper
import utils.ViewAnimationUtils
import viewmodel.LanguageViewModel
import kotlinx.coroutines.Job as PendingTask
import java.util.Locale
import app.ui.listeners.TranslateClickListener2
import app.ui.listeners.UnitSupplier
import app.ui.listeners.translateRequest
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.digitalink.RecognitionCandidate
import drawing.ActivityCallback
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * onDrawComplete and refreshState are the overrides that callers outside this class use to reach
 * back in; most other members are public so the listener objects created here can read and change
 * the activity's state.
 */
class TranslateActivity : BaseActivity<TranslateBinding>(), ResultItemListener, LanguageListener, ActivityCallback {

    /**
     * Built in initViews over translationItems; it stays null until then, so callers go through ?.
     * to reach it.
     */
    var resultAdapter: ResultAdapter? = null
    /**
     * Lateinit, assigned as a side effect of createBinding; reading it before the binding exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inputEditText: AppCompatEditText
    @JvmField
    var speechRecognizer: SpeechRecognizer? = null
    /**
     * Built once in setupSpeechRecognizer and reused by each startListening; refreshState only
     * replaces its language extra.
     */
    var speechIntent: Intent? = null
    /**
     * startListening sets it to true and stopRecording sets it to false; stopSpeechRecognition
     * leaves it unchanged.
     */
    @JvmField var isListening = false
    var isTranslating = false
    /**
     * Holds the latest coroutine from onInputTextChanged, which cancels it before launching
     * another, so at most one request launched there stays active.
     */
    var translationJob: PendingTask? = null
    /**
     * Only requestRecordPermission sets this, to true, and only when the permission is already
     * held; startSpeech reads it right after that call.
     */
    @JvmField var recordPermissionGranted = false
    @JvmField
    var textToSpeechHelper: TextToSpeechHelper? = null
    /**
     * Created in initViews and released in onDestroy; calling start after release throws
     * IllegalStateException.
     */
    lateinit var startSoundPlayer: MediaPlayer
    lateinit var mediaStopRecord: MediaPlayer
    /**
     * Set in initViews; startListening and playStopRecordSound read its sound setting, so they
     * must not run before initViews.
     */
    lateinit var settingPreferences: AppPreferences
    /**
     * Registered in setupListeners; registerForActivityResult throws once the activity is STARTED,
     * so setupListeners must run before that.
     */
    @JvmField var activityLauncher: ActivityResultLauncher<Any>? = null
    /**
     * One object shared with LanguageSelectDialog in selectLanguage, so choices made there are
     * seen here without copying.
     */
    val languageManager = CountryData.manageLanguage
    /**
     * Backing list for resultAdapter; code that changes it must notify the adapter, as resetInputs
     * does.
     */
    val translationItems = ArrayList<Any?>()
    /**
     * The text onInputTextChanged sends for translation; blank or whitespace-only text starts no
     * request.
     */
    @JvmField var inputText = ""
    var isLightTheme = true
    @JvmField var isRecording = false
    @JvmField var isExpanded = false

    /**
     * updateModeView maps 1 to keyboard, 2 to handwriting and 3 to voice; any other value,
     * DEFAULT_MODE's 0 among them, only hides the loading card.
     */
    @JvmField var inputMode = 1
    /**
     * Koin's viewModel delegate creates the view model lazily on first access; it checks
     * permissions, maps flag codes to drawables, and onDestroy releases it.
     */
    private val permissionManager by viewModel<LanguageViewModel>()
    /**
     * Filled by updateLanguageTag and parsed by downloadInkModel, so the tag must be set before
     * the download starts.
     */
    var downloadLanguageTag = ""
    /**
     * Registered in a property initializer, which runs at construction and so before the STARTED
     * limit of the result API.
     */
    val permissionLauncher = registerForActivityResult(ResultContract(5), PermissionResultCallback(this, 0))

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Wires each control to a listener object; views that share a listener class differ only in
     * the integer passed with it, and TranslateClickListener is built with either (activity,
     * binding) or (binding, activity) order.
     */
    override fun setupListeners() {
        binding.backButton.setOnClickListener(ActivityClickListener(this, 6))
        // The watcher gets this activity, so edits in the field can reach inputText and
        // onInputTextChanged.
        val c_ = TextWatcherAdapter(1, this)
        binding.inputEditText.addTextChangedListener(c_)
        binding.swapLanguagesButton.setOnClickListener(ActivityClickListener(this, 0))
        binding.voiceModeButton.setOnClickListener(ActivityClickListener(this, 1))
        binding.handwritingModeButton.setOnClickListener(TranslateClickListener(this, binding, 3))
        binding.keyboardModeButton.setOnClickListener(TranslateClickListener(binding, this, 4))
        // The click effect is applied independently of the click listeners set on the same buttons
        // below.
        ViewAnimationUtils.applyClickEffect(binding.copyInputButton)
        ViewAnimationUtils.applyClickEffect(binding.pasteButton)
        ViewAnimationUtils.applyClickEffect(binding.shareInputButton)
        ViewAnimationUtils.applyClickEffect(binding.translateButton)
        ViewAnimationUtils.applyClickEffect(binding.themeButton)
        binding.pasteButton.setOnClickListener(ActivityClickListener(this, 2))
        binding.shareInputButton.setOnClickListener(ActivityClickListener(this, 3))
        binding.copyInputButton.setOnClickListener(ActivityClickListener(this, 4))

        // The touch listener receives both the activity and the binding, so touching the field can
        // change mode state and views.
        binding.inputEditText.setOnTouchListener(TranslateTouchListener(this, binding))
        binding.translateButton.setOnClickListener(ActivityClickListener(this, 11))
        binding.targetLanguageCard.setOnClickListener(ActivityClickListener(this, 7))
        binding.sourceLanguageCard.setOnClickListener(ActivityClickListener(this, 8))
        binding.themeButton.setOnClickListener(ActivityClickListener(this, 9))
        binding.clearInputButton.setOnClickListener(ActivityClickListener(this, 10))
        binding.speakInputButton.setOnClickListener(TranslateClickListener(this, binding, 0))
        binding.copyResultButton.setOnClickListener(TranslateClickListener(binding, this, 7))
        binding.speakResultButton.setOnClickListener(TranslateClickListener(this, binding, 1))
        binding.fullscreenResultButton.setOnClickListener(TranslateClickListener(binding, this, 2))
        binding.favoriteResultButton.setOnClickListener(TranslateClickListener(binding, this, 1))
        binding.shareResultButton.setOnClickListener(ActivityClickListener(this, 12))

        // The handwriting panel's buttons: clear the drawing, undo the last stroke, delete the last
        // character of the input.
        binding.handwritingPanel.findViewById<View>(R.id.btnClearDrawing).setOnClickListener(TranslateClickListener2(this, 4))
        binding.handwritingPanel.findViewById<View>(R.id.btnUndoStroke).setOnClickListener(TranslateClickListener2(this, 2))
        binding.handwritingPanel.findViewById<View>(R.id.btnBackspace).setOnClickListener(TranslateClickListener2(this, 3))

        // Registered after the click listeners; setupListeners must still run before the activity
        // is STARTED.
        activityLauncher = registerForActivityResult(ResultContract(3), PermissionResultCallback(this, 1))
    }

    /**
     * The order matters: languages load before updateLanguageTag, and the tag is built before
     * downloadInkModel reads it. settingPreferences is assigned before anything here can reach
     * startListening.
     */
    override fun initViews() {
        textToSpeechHelper = TextToSpeechHelper(this)
        // InkHolder is static state that outlives this activity, so it gets a fresh builder and an
        // empty point list before any new strokes.
        InkHolder.inkBuilder = Ink.builder()
        InkHolder.points.clear()
        loadLanguagePreferences()
        startSoundPlayer = MediaPlayer.create(this, R.raw.speak_now)
        mediaStopRecord = MediaPlayer.create(this, R.raw.record_out)
        settingPreferences = AppPreferences.getInstance(this)
        // The holder keeps this listener, which refers to the activity; onDestroy sets it to null
        // again.
        InkHolder.onDrawingUptListener = TranslateActionSupplier(this, 0)
        updateLanguageTag()
        downloadInkModel()

        // The adapter gets the activity twice, once as context and once as listener, along with
        // the live translationItems list.
        resultAdapter = ResultAdapter(this, translationItems, this)

        binding.resultRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.resultRecyclerView.adapter = resultAdapter
        // isLightTheme starts true and nothing in this class changes it, so the tint here is
        // white.
        val btnColor = if (isLightTheme) R.color.white else R.color.text_title
        binding.themeButton.backgroundTintList = ColorStateList.valueOf(this.getColor(btnColor))

        // Besides the recognizer and intent, this call also attaches the mic button's click
        // listener.
        setupSpeechRecognizer()
        // A global layout listener fires on every layout pass of the root, such as when the soft
        // keyboard opens or closes.
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(
                this,
                0
            ))

        onBackPressedDispatcher.addCallback(BackPressCallback(this, 6))
    }

    /**
     * ScrollingMovementMethod lets each TextView scroll its own text. The mode and language views
     * are then set up from the current inputMode and languageManager values.
     */
    override fun setupScrolling() {
        binding.inputEditText.movementMethod = ScrollingMovementMethod()
        binding.outputView.movementMethod = ScrollingMovementMethod()
        ViewAnimationUtils.applyClickEffect(binding.handwritingModeButton)
        updateModeView()
        updateLanguageViews()
    }

    /**
     * When the permission is missing it shows the dialog and returns at once; the user's answer
     * comes later through the dialog's action, so recordPermissionGranted stays as it was for this
     * call.
     */
    fun requestRecordPermission() {
        if (!getLanguageViewModel().hasPermission(Manifest.permission.RECORD_AUDIO)) {
            val dialogBinding = PermissionDialogBinding.inflate(layoutInflater)
            DialogHelper.show(
                this,
                dialogBinding,
                UnitSupplier(1),
                UnitSupplier(1),
                TranslateActionSupplier(
                    this,
                    1
                ))
        } else {
            recordPermissionGranted = true
        }
    }

    /**
     * Clears the drawing, the ink and the result list. onSizeChanged gets the bitmap's current
     * size as both new and old size: a 1080 by 600 bitmap passes 1080, 600, 1080, 600.
     */
    fun resetInputs() {
        val drawView = binding.drawView
        drawView.paths.clear()
        drawView.onSizeChanged(
            drawView.canvasBitmap.width,
            drawView.canvasBitmap.height,
            drawView.canvasBitmap.width,
            drawView.canvasBitmap.height
        )
        // A fresh builder drops every stroke, so the next recognition sees only new drawing.
        InkHolder.inkBuilder = Ink.builder()
        InkHolder.points.clear()

        translationItems.clear()
        // The whole list was cleared, so no finer notify call can describe the change.
        resultAdapter?.notifyDataSetChanged()
    }

    /**
     * Translates inputText unless it is blank; a request still running for older text is
     * cancelled first.
     */
    fun onInputTextChanged() {
        // The old request is cancelled even when the new text is blank, so clearing the field
        // stops a pending translation and starts none.
        translationJob?.cancel()
        if (inputText.isNotBlank()) {
            // lifecycleScope also cancels this job when the activity is destroyed.
            translationJob = lifecycleScope.launch { translateRequest(this@TranslateActivity) }
        }
    }

    /** Asks for the microphone when it is not granted yet; with the permission it starts listening. */
    fun startSpeech() {
        requestRecordPermission()
        if (recordPermissionGranted) {
            startListening()
        }
    }

    /** Starts the recognizer in the user language, with the start sound when sounds are on. */
    fun startListening() {
        // The recognizer reports results through the ConversationRecognitionListener set in
        // setupSpeechRecognizer.
        speechIntent?.let { speechRecognizer?.startListening(it) }
        isListening = true
        isRecording = true
        if (settingPreferences.isSoundEnabled()) {
            startSoundPlayer.start()
        }
    }

    /** Ends the listening state, with the stop sound when sounds are on. */
    fun stopRecording() {
        // Resets the flags and plays the stop sound but leaves the recognizer running;
        // stopSpeechRecognition does the opposite, stopping the recognizer without touching the
        // flags.
        isListening = false
        isRecording = false
        playStopRecordSound()
    }

    /**
     * Each completed drawing triggers a full recognition of every stroke gathered in InkHolder so
     * far.
     */
    override fun onDrawComplete() {
        recognizeInk()
    }

    /**
     * Shows the progress bar, turns downloadLanguageTag into an ML Kit model and downloads it.
     * When the tag throws or yields no identifier, InkHolder.model keeps its earlier value, so
     * that earlier model is the one requested.
     */
    fun downloadInkModel() {
        binding.downloadProgress.visibility = View.VISIBLE
        val identifier = try {
            DigitalInkRecognitionModelIdentifier.fromLanguageTag(downloadLanguageTag)
        } catch (e: Exception) {
            Log.e("d", "Exception:$e")
            null
        }
        if (identifier != null) {
            InkHolder.model = DigitalInkRecognitionModel.builder(identifier).build()
        }
        val modelManager = RemoteModelManager.getInstance()
        val model = InkHolder.model
        if (model != null) {
            // A default DownloadConditions sets no Wi-Fi or charging requirement, so the download
            // may use any network.
            modelManager.download(
                model,
                DownloadConditions.Builder().build()
            )
                .addOnSuccessListener(ModelDownloadCallback(3))
                .addOnFailureListener(DownloadFailureListener(20))
                .addOnCompleteListener { binding.downloadProgress.visibility = View.GONE }
        }
    }

    fun getLanguageViewModel(): LanguageViewModel {
        return permissionManager
    }

    /**
     * Uses the field's window token; the 0 flag hides the keyboard however it was opened.
     */
    fun hideKeyboard(editText: AppCompatEditText) {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * All three mode cards are cleared first, so when the argument is one of them only that card
     * keeps the highlight colour.
     */
    fun highlightCard(selectedCardView: CardView) {
        binding.keyboardModeCard.setCardBackgroundColor(Color.TRANSPARENT)
        binding.handwritingModeCard.setCardBackgroundColor(Color.TRANSPARENT)
        binding.voiceModeCard.setCardBackgroundColor(Color.TRANSPARENT)
        selectedCardView.setCardBackgroundColor(this.getColor(R.color.text_title))
        selectedCardView.setCardBackgroundColor(this.getColor(R.color.text_title))
    }

    /**
     * Same reset-then-mark pattern as highlightCard; SRC_IN replaces each icon's own colours with
     * the filter colour.
     */
    fun tintButtons(selectedButton: AppCompatImageButton) {

        val inactiveColor = this.getColor(R.color.btn_inactive)
        binding.keyboardModeButton.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN)
        binding.voiceModeButton.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN)
        binding.handwritingModeButton.setColorFilter(inactiveColor, PorterDuff.Mode.SRC_IN)

        val activeColor = this.getColor(R.color.btn_active)

        selectedButton.setColorFilter(activeColor, PorterDuff.Mode.SRC_IN)
    }

    /**
     * Builds a recognizer from InkHolder.model on each call; with no model the chain stops at null
     * and the callback is never called. Success passes every candidate, and failure passes an
     * empty list.
     */
    fun recognizeInk() {
        val onRecognized = RecognitionCallback(this, 0)
        // Starts empty, so the failure listener hands the callback an empty list.
        var candidates = ArrayList<RecognitionCandidate>()
        val recognizer = InkHolder.model
            ?.let { DigitalInkRecognizerOptions.builder(it).build() }
            ?.let { DigitalInkRecognition.getClient(it) }
        val ink = InkHolder.inkBuilder.build()
        recognizer?.recognize(ink)
            ?.addOnSuccessListener { result ->
                candidates = ArrayList(result.candidates)
                onRecognized(candidates)
            }
            ?.addOnFailureListener {
                onRecognized(candidates)
            }
    }

    fun updateLanguageTag() {
        // Example: code "EN" and flag "us" give "en" and "US", so the tag becomes "en-US".
        val userLang = languageManager.getUserLanguageCode().lowercase(Locale.ROOT)
        val userFlag = languageManager.getUserFlagCode().uppercase(Locale.ROOT)
        downloadLanguageTag = userLang + "-" + userFlag
    }

    /**
     * Mode 1 hides the panel container, moves the bias to 1 and opens the keyboard; modes 2 and 3
     * show the container at bias 0.5 with only the handwriting or only the voice panel, and hide
     * the keyboard. Each branch then highlights its card and tints its button.
     */
    fun updateModeView() {

        binding.loadingCard.visibility = View.GONE

        when (inputMode) {
            1 -> {
                binding.panelContainer.visibility = View.GONE
                setLayoutBias(1f)
                binding.inputEditText.requestFocus()

                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT asks for the keyboard only as an implicit request, so the system
                // may decline to show it.
                imm.showSoftInput(binding.inputEditText, InputMethodManager.SHOW_IMPLICIT)
                highlightCard(binding.keyboardModeCard)
                tintButtons(binding.keyboardModeButton)
            }
            2 -> {
                binding.panelContainer.visibility = View.VISIBLE

                setLayoutBias(0.5f)
                binding.handwritingPanel.visibility = View.VISIBLE
                binding.voicePanel.visibility = View.GONE
                hideKeyboard(binding.inputEditText)

                highlightCard(binding.handwritingModeCard)

                tintButtons(binding.handwritingModeButton)
            }
            3 -> {
                binding.panelContainer.visibility = View.VISIBLE
                setLayoutBias(0.5f)
                binding.handwritingPanel.visibility = View.GONE
                binding.voicePanel.visibility = View.VISIBLE

                hideKeyboard(binding.inputEditText)
                highlightCard(binding.voiceModeCard)
                tintButtons(binding.voiceModeButton)
            }
        }
    }

    /**
     * Fetches its own AppPreferences instance: in initViews this runs before settingPreferences is
     * assigned, and reading that lateinit field here would throw.
     */
    fun loadLanguagePreferences() {
        val langPrefs = AppPreferences.getInstance(this)
        languageManager.setUserLanguage(langPrefs.getUserLanguage())
        languageManager.setUserLanguageCode(langPrefs.getUserLanguageCode())
        languageManager.setUserFlagCode(langPrefs.getUserFlagCode())
        languageManager.setForeignerLanguage(langPrefs.getForeignerLanguage())
        languageManager.setForeignerLanguageCode(langPrefs.getForeignerLanguageCode())
        languageManager.setForeignerFlagCode(langPrefs.getForeignerFlagCode())
    }

    /**
     * Sets the four language labels, then loads the user flag through Coil with a circle crop and
     * the foreigner flag through Glide.
     */
    fun updateLanguageViews() {
        binding.userLanguageTitle.text = languageManager.getUserLanguage()
        binding.userLanguageText.text = languageManager.getUserLanguage()
        binding.foreignerLanguageText.text = languageManager.getForeignerLanguage()
        binding.foreignerLanguageTitle.text = languageManager.getForeignerLanguage()

        val userLanguageFlagView = binding.userFlagImage
        val userFlagResId = getLanguageViewModel().getFlagResource(languageManager.getUserFlagCode())
        userLanguageFlagView.load(userFlagResId) {
            transformations(CircleCropTransformation())
        }

        val foreignerFlagResId = getLanguageViewModel().getFlagResource(languageManager.getForeignerFlagCode())
        val foreignerFlagView = binding.foreignerFlagImage

        // A 0 from getFlagResource means no drawable for that code, so the platform alert icon is
        // shown in its place.
        if (foreignerFlagResId != 0) {
            Glide.with(this).load(foreignerFlagResId)
                .fitCenter()
                .into(foreignerFlagView)
        } else {
            foreignerFlagView.setImageResource(android.R.drawable.ic_dialog_alert)
        }
    }

    /**
     * Copies the layout's current constraints, changes only checkBoxContainer's horizontal bias
     * and applies them back; in ConstraintLayout 0 puts the view at the start, 1 at the end and
     * 0.5 in the middle.
     */
    fun setLayoutBias(bias: Float) {
        val layout = binding.mainLayout
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        constraintSet.setHorizontalBias(R.id.checkBoxContainer, bias)
        constraintSet.applyTo(layout)
        layout.setConstraintSet(null)
        layout.requestLayout()
    }

    /**
     * The dialog reports picks to this activity as its listener, edits the shared languageManager
     * directly, and opens on the tab named by type.
     */
    fun selectLanguage(type: String) {
        val languageDialog = LanguageSelectDialog().apply {

            selectedLanguageListener = this@TranslateActivity

            manageLanguage = languageManager

            selectedTab = type

        }

        languageDialog.show(supportFragmentManager, languageDialog.tag)
    }

    /**
     * Plays only when sounds are enabled, which needs settingPreferences from initViews.
     */
    fun playStopRecordSound() {
        if (settingPreferences.isSoundEnabled()) {
            mediaStopRecord.start()
        }
    }

    /**
     * Ends listening, then plays the stop sound.
     */
    fun stopSpeechRecognition() {
        speechRecognizer?.stopListening()
        playStopRecordSound()
    }

    /**
     * Creates the recognizer and its free-form intent, sets the language from the user's language,
     * then attaches the recognition listener and the mic button's click listener.
     */
    fun setupSpeechRecognizer() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // speechIntent was assigned on the line above, so the !! cannot throw here.
        speechIntent!!.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // The language extra is set here and again by refreshState, which does not rebuild
        // this intent.
        speechIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageManager.getUserLanguageExtra())
        speechRecognizer?.setRecognitionListener(
            ConversationRecognitionListener(
                this,
                2
            ))

        binding.micButton.setOnClickListener(
            ActivityClickListener(
                this,
                5
            ))
    }

    /**
     * Reloads preferences first so every later step sees the new languages; putExtra with the same
     * key replaces the old language, and the tag is rebuilt before downloadInkModel reads it.
     */
    override fun refreshState() {
        loadLanguagePreferences()
        updateLanguageViews()
        updateLanguageTag()
        speechIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageManager.getUserLanguageExtra())
        downloadInkModel()
    }

    /**
     * Requires that initViews has run, since the lateinit players are released here. InkHolder
     * outlives the activity, so its builder, points and listener are reset so they no longer hold
     * this screen's strokes or reference the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        println("destroy")
        InkHolder.inkBuilder = Ink.builder()
        InkHolder.points.clear()
        InkHolder.onDrawingUptListener = null
        startSoundPlayer.release()
        mediaStopRecord.release()
        speechRecognizer?.destroy()
        getLanguageViewModel().release()
        // The engine is stopped before shutdown, so speech in progress ends before its resources
        // are freed.
        textToSpeechHelper?.textToSpeech?.stop()
        textToSpeechHelper?.textToSpeech?.shutdown()
    }

    /**
     * Inflates the layout without a parent and looks up each child view in turn, building the
     * binding from them. On the first missing view it throws a NullPointerException naming that
     * view's resource.
     */
    override fun createBinding(): TranslateBinding {
        val view = layoutInflater.inflate(2131492908, null, false)
        // Each lookup records its id first, so a missing view can be reported by name below.
        var missingId = 2131296383
        // Each ?: return@run leaves only this block with missingId still set; the return at the
        // end of the block leaves createBinding itself, so the throw below is reached only on a
        // miss.
        run {
            val voiceModeButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296383) ?: return@run
            missingId = 2131296385
            val keyboardModeButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296385) ?: return@run
            missingId = 2131296386
            val handwritingModeButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296386) ?: return@run
            missingId = 2131296396
            val translateButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131296396) ?: return@run
            missingId = 2131296400
            val themeButton = ViewBindings.findChildViewById<AppCompatButton>(view, 2131296400) ?: return@run
            missingId = 2131296427
            // The result is discarded: this lookup only checks that the view exists.
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296427) ?: return@run
            missingId = 2131296433
            val voicePanel = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296433) ?: return@run
            missingId = 2131296436
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296436) ?: return@run
            missingId = 2131296437
            ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296437) ?: return@run
            missingId = 2131296441
            val handwritingPanel = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296441) ?: return@run
            missingId = 2131296445
            val sidePanel = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131296445) ?: return@run
            missingId = 2131296485
            val loadingCard = ViewBindings.findChildViewById<CardView>(view, 2131296485) ?: return@run
            missingId = 2131296486
            ViewBindings.findChildViewById<CardView>(view, 2131296486) ?: return@run
            missingId = 2131296488
            val sourceLanguageCard = ViewBindings.findChildViewById<CardView>(view, 2131296488) ?: return@run
            missingId = 2131296489
            val voiceModeCard = ViewBindings.findChildViewById<CardView>(view, 2131296489) ?: return@run
            missingId = 2131296491
            val keyboardModeCard = ViewBindings.findChildViewById<CardView>(view, 2131296491) ?: return@run
            missingId = 2131296493
            val handwritingModeCard = ViewBindings.findChildViewById<CardView>(view, 2131296493) ?: return@run
            missingId = 2131296494
            ViewBindings.findChildViewById<CardView>(view, 2131296494) ?: return@run
            missingId = 2131296497
            ViewBindings.findChildViewById<CardView>(view, 2131296497) ?: return@run
            missingId = 2131296498
            ViewBindings.findChildViewById<CardView>(view, 2131296498) ?: return@run
            missingId = 2131296501
            ViewBindings.findChildViewById<CardView>(view, 2131296501) ?: return@run
            missingId = 2131296502
            val targetLanguageCard = ViewBindings.findChildViewById<CardView>(view, 2131296502) ?: return@run
            missingId = 2131296534
            val drawView = ViewBindings.findChildViewById<DrawView>(view, 2131296534) ?: return@run
            missingId = 2131296554
            val inputText = ViewBindings.findChildViewById<AppCompatEditText>(view, 2131296554) ?: return@run
            missingId = 2131296576
            val panelContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131296576) ?: return@run
            missingId = 2131296613
            val backButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296613) ?: return@run
            missingId = 2131296615
            val clearInputButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296615) ?: return@run
            missingId = 2131296616
            val copyInputButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296616) ?: return@run
            missingId = 2131296617
            val swapLanguagesButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296617) ?: return@run
            missingId = 2131296620
            val copyResultButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296620) ?: return@run
            missingId = 2131296621
            val speakInputButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296621) ?: return@run
            missingId = 2131296623
            val shareInputButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296623) ?: return@run
            missingId = 2131296624
            val shareResultButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296624) ?: return@run
            missingId = 2131296625
            val speakResultButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296625) ?: return@run
            missingId = 2131296627
            val micButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296627) ?: return@run
            missingId = 2131296633
            val favoriteResultButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296633) ?: return@run
            missingId = 2131296634
            val fullscreenResultButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296634) ?: return@run
            missingId = 2131296637
            val pasteButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131296637) ?: return@run
            missingId = 2131296658
            val userFlagImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131296658) ?: return@run
            missingId = 2131296678
            val foreignerFlagImage = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131296678) ?: return@run
            missingId = 2131296685
            val recordingAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131296685) ?: return@run
            // The root is cast rather than looked up, so a wrong root type throws
            // ClassCastException and is not reported through missingId.
            val mainLayout = view as ConstraintLayout
            missingId = 2131296817
            val downloadProgress = ViewBindings.findChildViewById<ProgressBar>(view, 2131296817) ?: return@run
            missingId = 2131296852
            val resultRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131296852) ?: return@run
            missingId = R.id.tvDrawHint
            val hintView = ViewBindings.findChildViewById<TextView>(view, R.id.tvDrawHint) ?: return@run
            missingId = 2131296989
            ViewBindings.findChildViewById<TextView>(view, 2131296989) ?: return@run
            missingId = 2131296994
            val userLanguageText = ViewBindings.findChildViewById<TextView>(view, 2131296994) ?: return@run
            missingId = 2131297007
            val foreignerLanguageText = ViewBindings.findChildViewById<TextView>(view, 2131297007) ?: return@run
            missingId = 2131297030
            val resultText = ViewBindings.findChildViewById<TextView>(view, 2131297030) ?: return@run
            missingId = 2131297035
            val foreignerLanguageTitle = ViewBindings.findChildViewById<TextView>(view, 2131297035) ?: return@run
            missingId = 2131297037
            val userLanguageTitle = ViewBindings.findChildViewById<TextView>(view, 2131297037) ?: return@run
            // Arguments must follow the binding constructor's order; the root appears twice, as
            // the root and as mainLayout.
            val translateBinding = TranslateBinding(
                mainLayout, voiceModeButton, keyboardModeButton,
                handwritingModeButton, translateButton, themeButton, voicePanel,
                handwritingPanel, sidePanel, loadingCard, sourceLanguageCard, voiceModeCard,
                keyboardModeCard, handwritingModeCard, targetLanguageCard, drawView, inputText,
                panelContainer, backButton, clearInputButton, copyInputButton,
                swapLanguagesButton, copyResultButton, speakInputButton, shareInputButton,
                shareResultButton, speakResultButton, micButton, favoriteResultButton,
                fullscreenResultButton, pasteButton, userFlagImage, foreignerFlagImage,
                recordingAnimation, mainLayout, downloadProgress, resultRecyclerView, hintView, userLanguageText,
                foreignerLanguageText, resultText, foreignerLanguageTitle, userLanguageTitle
            )
            // Side effect: inputEditText is set only when every lookup succeeds.
            inputEditText = inputText
            return translateBinding
        }
        // missingId holds the id of the lookup that failed; if the recordingAnimation view is
        // missing, the message gives that view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
