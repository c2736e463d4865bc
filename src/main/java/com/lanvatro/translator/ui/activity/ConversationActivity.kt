/*
 * Runs a two-sided spoken conversation screen. Each side can speak into its own SpeechRecognizer,
 * and the user side can also type through a separate voice-typing screen. Recognized text is shown
 * in that side's text view and sent to the view model for translation into the other side's
 * language. Language choices live in the shared CountryData.manageLanguage object, which is loaded
 * from AppPreferences and saved through the view model on a swap. Any language change rebuilds
 * both recognizers so their language extras match. Record permission gates every recognizer setup,
 * and onStop and onDestroy stop listening and release the recognizers and media players.
 */
package com.lanvatro.translator.ui.activity

import base.BaseActivity
import data.CountryData
import bindings.ConversationBinding
import databinding.PermissionDialogBinding
import app.ui.situation.LanguageSelectDialog
import listener.LanguageListener
import prefs.AppPreferences
import speech.TranslationService
import utils.DialogHelper
import utils.ViewAnimationUtils
import viewmodel.LanguageViewModel
import com.lanvatro.translator.R
import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import coil.load
import coil.transform.CircleCropTransformation
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.Job
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The binding type comes from createViewBinding. As a LanguageListener, this activity gets
 * onLanguagesChanged after the shared language object has been written.
 */
class ConversationActivity : BaseActivity<ConversationBinding>(),
    LanguageListener {

    /**
     * Every path that builds recognizers checks this flag first. It becomes true in
     * checkRecordPermission when the permission is already held, or through
     * micPermissionLauncher's result.
     */
    @JvmField var recordPermissionGranted = false
    @JvmField var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance is returned across configuration changes.
     */
    val viewModel: LanguageViewModel by lazy {
        ViewModelProvider(this)[LanguageViewModel::class.java]
    }
    /**
     * Created in initialize. onDestroy stops and shuts down its textToSpeech.
     */
    @JvmField var textToSpeechHelper: TranslationService? = null
    @JvmField var isSpeechReady = false
    private lateinit var settingPreferences: AppPreferences
    /**
     * Each recognizer is replaced together with its intent by the matching setup method, so the
     * intent carries the language that was selected at setup time.
     */
    @JvmField var userSpeechRecognizer: SpeechRecognizer? = null
    @JvmField var userRecognizerIntent: Intent? = null
    @JvmField var foreignerSpeechRecognizer: SpeechRecognizer? = null
    @JvmField var foreignerRecognizerIntent: Intent? = null
    /**
     * Holds at most one player for translated audio. playAudio releases the old one before
     * assigning a new one.
     */
    private var ttsPlayer: MediaPlayer? = null
    /**
     * Set from the speak callback in speakText. speakText cancels it before each new request, so
     * an earlier translate-and-play coroutine does not keep running alongside a newer one.
     */
    @JvmField var translateJob: Job? = null

    /**
     * Set true on onReadyForSpeech and onBeginningOfSpeech. Set false on end of speech, on error
     * and in onStop. The mic click handlers use these flags to choose between stopListening and
     * startListening.
     */
    @JvmField var isUserListening = false
    @JvmField var isForeignerListening = false
    /**
     * Created in initialize. playStartRecordSound, stopRecordSound and onDestroy assume initialize
     * has already run.
     */
    private lateinit var mediaStartRecord: MediaPlayer
    private lateinit var mediaStopRecord: MediaPlayer
    private var audioManager: AudioManager? = null
    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. A denial leaves the flag
     * false and builds nothing.
     */
    @JvmField val micPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            recordPermissionGranted = granted
            if (granted) {
                setupUserRecognizer()
                setupForeignerRecognizer()
            }
        }
    /**
     * Receives the result of the voice-typing screen under the same "text_key" that
     * openVoiceTyping sends. A cancelled result or empty text is ignored; otherwise the text goes
     * through the normal user-to-foreigner translation.
     */
    private val voiceTypingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val fullResult = result.data?.getStringExtra("text_key") ?: ""
                if (fullResult.isNotEmpty()) {
                    translateUserText(fullResult)
                }
            }
        }
    /**
     * A reference to the shared object, not a copy. Writes made here, in the swap, and by the
     * language dialog are all seen through the same instance.
     */
    @JvmField val manageLanguage = CountryData.manageLanguage
    /**
     * Kept in sync by the user text watcher and passed to the voice-typing screen as its starting
     * text.
     */
    @JvmField var voiceTypingText = ""
    @JvmField var lastText = ""
    /**
     * True while the matching text view is empty. updateMicVisibility hides that side's play and
     * copy buttons while the flag is true.
     */
    @JvmField var isUserMicHidden = true
    @JvmField var isForeignerMicHidden = true
    /** The codes as last loaded; the dialog writes the shared manageLanguage before onLanguagesChanged. */
    private var loadedUserCode = ""
    private var loadedForeignerCode = ""


    /**
     * Attaches the click handlers. The handlers read manageLanguage and the recognizer fields when
     * clicked, not when attached, so they follow later swaps and rebuilt recognizers.
     */
    override fun setupListeners() {
        binding.apply {
            ViewAnimationUtils.applyClickEffect(btnUserMic)
            ViewAnimationUtils.applyClickEffect(foreignerClearButton)
            ViewAnimationUtils.applyClickEffect(playUserButton)
            ViewAnimationUtils.applyClickEffect(userCopyView)
            ViewAnimationUtils.applyClickEffect(playForeignerButton)
            ViewAnimationUtils.applyClickEffect(foreignerCopyView)
            ViewAnimationUtils.applyClickEffect(userVoiceButton)
            ViewAnimationUtils.applyClickEffect(btnForeignerMic)

            // The callback is enabled from the start, so the back action always finishes this
            // activity.
            onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
            // If the recognizer or its intent is still null because permission has not been
            // granted yet, a click does nothing.
            btnUserMic.setOnClickListener {
                if (isUserListening) {
                    userSpeechRecognizer?.stopListening()
                } else {
                    userRecognizerIntent?.let {
                        userSpeechRecognizer?.startListening(it)
                    }
                }
            }
            if (recordPermissionGranted) {
                setupUserRecognizer()
                setupForeignerRecognizer()
            }

            userCopyView.setOnClickListener {
                copyToClipboard(userInputText.text.toString())
            }
            foreignerCopyView.setOnClickListener {
                copyToClipboard(foreignerInputText.text.toString())
            }
            userLanguageLayout.setOnClickListener {
                showLanguageDialog("user")
            }
            foreignerLanguageLayout.setOnClickListener {
                showLanguageDialog("foreigner")
            }
            userInputText.setOnClickListener {
                openVoiceTyping()
            }
            foreignerClearButton.setOnClickListener {
                binding.foreignerInputText.setText("")
            }
            // The user's three values are saved before the apply block overwrites them. For
            // example, user "en" and foreigner "fr" become user "fr" and foreigner "en".
            swapButton.setOnClickListener {
                val lastUserLanguage = manageLanguage.userLanguage
                val lastUserCode = manageLanguage.userLanguageCode
                val lastUserFlag = manageLanguage.userFlagCode
                manageLanguage.apply {
                    userLanguage = foreignerLanguage
                    userLanguageCode = foreignerLanguageCode
                    userFlagCode = foreignerFlagCode
                    foreignerLanguage = lastUserLanguage
                    foreignerLanguageCode = lastUserCode
                    foreignerFlagCode = lastUserFlag
                }
                // Saved as well, so a later reload of the settings keeps the swap.
                viewModel.setUserLanguage(manageLanguage.userLanguage)
                viewModel.setUserLanguageCode(manageLanguage.userLanguageCode)
                viewModel.setUserFlagCode(manageLanguage.userFlagCode)
                viewModel.setForeignerLanguage(manageLanguage.foreignerLanguage)
                viewModel.setForeignerLanguageCode(manageLanguage.foreignerLanguageCode)
                viewModel.setForeignerFlagCode(manageLanguage.foreignerFlagCode)
                // The labels and flags are refreshed, and the recognizers are rebuilt because
                // their intents still carry the languages from before the swap.
                updateLanguageViews()
                updateMicVisibility()
                if (recordPermissionGranted) {
                    setupUserRecognizer()
                    setupForeignerRecognizer()
                }
            }
            // speakText does nothing unless the AUTO_READ preference is true and the text is not
            // empty.
            playUserButton.setOnClickListener {
                speakText(userInputText.text.toString(), manageLanguage.userLanguageCode)
            }
            playForeignerButton.setOnClickListener {
                speakText(foreignerInputText.text.toString(), manageLanguage.foreignerLanguageCode)
            }
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
            }

        }
    }

    /**
     * settingPreferences must be assigned before either observer runs, because speakText reads it.
     * loadLanguageSettings fetches AppPreferences on its own, so it can run first.
     */
    override fun initialize() {
        textToSpeechHelper = TranslationService(this)
        loadLanguageSettings()
        settingPreferences = AppPreferences.getInstance(this)
        mediaStartRecord = MediaPlayer.create(this, R.raw.start_record)
        mediaStopRecord = MediaPlayer.create(this, R.raw.stop_record)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // The `or` evaluates both sides, so the volume is set when either sound effects or
        // auto-read is on. For example, a maximum of 15 gives 0.5 × 15 = 7.5, which truncates to
        // 7. The flags argument 0 shows no volume UI.
        if (settingPreferences.isSoundEnabled() or settingPreferences.prefs.getBoolean("AUTO_READ", false)) {
            // Set the media volume to half of its maximum
            audioManager?.let {

                val maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val targetVolume = (50f / 100 * maxVolume).toInt()
                it.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
            }
        }
        if (recordPermissionGranted) {
            setupUserRecognizer()
            setupForeignerRecognizer()
        } else {
            checkRecordPermission()
        }

        // Translated text fills the foreigner side and is read in the foreigner language.
        // recognizedTogetherText fills the user side and is read in the user language. Each
        // setText also fires the text watchers, which update button visibility.
        viewModel.translatedText.observe(this) { text ->
            binding.foreignerInputText.setText(text)
            speakText(text, manageLanguage.foreignerLanguageCode)
        }

        viewModel.recognizedTogetherText.observe(this) { text ->
            binding.userInputText.setText(text)
            speakText(text, manageLanguage.userLanguageCode)
        }
    }


    /**
     * The views are refreshed first. The watchers then track whether each text view is empty,
     * including when code calls setText, not only when the user edits.
     */
    override fun addTextWatchers() {

        binding.apply {
            updateLanguageViews()
            updateMicVisibility()
            // Keeps voiceTypingText equal to the shown user text, so the voice-typing screen opens
            // with what is currently displayed.
            userInputText.addTextChangedListener(afterTextChanged = {
                val text = it.toString()
                voiceTypingText = text
                isUserMicHidden = text.isEmpty()
                updateMicVisibility()
            })

            foreignerInputText.addTextChangedListener(afterTextChanged = {
                val text = it.toString()
                isForeignerMicHidden = text.isEmpty()
                updateMicVisibility()
            })
        }

    }

    /**
     * Any previous player is stopped if it is playing, then released, and only then is a new one
     * built. prepare() is synchronous and blocks the calling thread until the source is ready. Any
     * exception is logged and not rethrown. If the failure comes after the old player was
     * released, ttsPlayer stays null.
     */
    fun playAudio(source: String) {
        runCatching {
            ttsPlayer?.let { player ->
                if (player.isPlaying) {
                    player.pause()
                    player.stop()
                }
                player.release()
                ttsPlayer = null
            }
            // Media usage routes playback through the music stream, the same stream whose volume
            // initialize adjusts.
            val player = MediaPlayer()
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            player.setDataSource(source)
            player.prepare()
            player.start()
            ttsPlayer = player
        }.exceptionOrNull()?.let {
            Log.d("ConversationActivity", it.message.toString())
        }
    }

    /**
     * Only the dialog's allow callback requests the permission. When it is already held, this
     * sets only the flag, and recognizers are built where the flag is checked.
     */
    fun checkRecordPermission() {
        // When the view model reports the permission missing, the permission dialog is shown. Its
        // first two callbacks do nothing, and the third launches the system request through
        // micPermissionLauncher.
        if (!viewModel.hasPermission(Manifest.permission.RECORD_AUDIO)) {
            val binding = PermissionDialogBinding.inflate(layoutInflater)
            DialogHelper.show(this, binding, {}, {}, {
                micPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            })
        } else {
            recordPermissionGranted = true
        }
    }

    /**
     * The clip label is the app name. Empty text is copied as an empty clip, and the toast appears
     * in either case.
     */
    fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(R.string.app_name), text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(applicationContext, getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }

    companion object {
        const val defaultFlags = 0

        /** Plays [source] with [activity]'s player, for Java callers. */
        @JvmStatic
        fun playAudio(activity: ConversationActivity, source: String) = activity.playAudio(source)
    }

    /**
     * Sends the current user text and all three user language values. The edited text comes back
     * through voiceTypingLauncher under the same "text_key".
     */
    fun openVoiceTyping() {

        Intent(this, VoiceTypingActivity::class.java).apply {

            putExtra("text_key", voiceTypingText)
            putExtra("language_key", manageLanguage.userLanguage)
            putExtra("lang_code_key", manageLanguage.userLanguageCode)
            putExtra("flag_code_key", manageLanguage.userFlagCode)
            voiceTypingLauncher.launch(this)
        }
    }

    /**
     * INVISIBLE keeps the buttons' layout space, so the layout does not shift when text appears or
     * is cleared.
     */
    fun updateMicVisibility() {
        binding.apply {
            playUserButton.visibility = if(isUserMicHidden) android.view.View.INVISIBLE else android.view.View.VISIBLE
            userCopyView.visibility = if(isUserMicHidden) android.view.View.INVISIBLE else android.view.View.VISIBLE
            playForeignerButton.visibility =  if(isForeignerMicHidden) android.view.View.INVISIBLE else android.view.View.VISIBLE
            foreignerCopyView.visibility =  if(isForeignerMicHidden) android.view.View.INVISIBLE else android.view.View.VISIBLE
        }
    }

    /**
     * Inside `with`, `this` is manageLanguage, so the activity context is passed explicitly. After
     * copying the six stored values, the method records the two codes so onLanguagesChanged can
     * detect which side changed.
     */
    fun loadLanguageSettings() {
        with(manageLanguage) {
            val pref = AppPreferences.Companion
            userLanguage = pref.getInstance(this@ConversationActivity).userLanguage
            userLanguageCode = pref.getInstance(this@ConversationActivity).userLanguageCode
            userFlagCode = pref.getInstance(this@ConversationActivity).userFlagCode
            foreignerLanguage = pref.getInstance(this@ConversationActivity).foreignerLanguage
            foreignerLanguageCode = pref.getInstance(this@ConversationActivity).foreignerLanguageCode
            foreignerFlagCode = pref.getInstance(this@ConversationActivity).foreignerFlagCode

        }
        loadedUserCode = manageLanguage.userLanguageCode
        loadedForeignerCode = manageLanguage.foreignerLanguageCode

    }

    /**
     * Each flag code is mapped to an image through the view model and loaded with Coil using a
     * circle crop.
     */
    fun updateLanguageViews() {
        binding.apply {
            userLanguageText.text = manageLanguage.userLanguage
            userFlagImage.load(viewModel.getFlagResource(manageLanguage.userFlagCode)) {
                transformations(CircleCropTransformation())
            }
            foreignerLanguageText.text = manageLanguage.foreignerLanguage
            foreignerFlagImage.load(viewModel.getFlagResource(manageLanguage.foreignerFlagCode)) {
                transformations(CircleCropTransformation())
            }

        }
    }

    /**
     * tab is "user" or "foreigner", depending on which language layout was clicked. The dialog
     * receives the shared manageLanguage object itself.
     */
    fun showLanguageDialog(tab: String) {
        val dialog = LanguageSelectDialog.newInstance(this, manageLanguage, tab)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /**
     * Plays only when the sound preference is on. The same prepared MediaPlayer is reused for
     * every start.
     */
    fun playStartRecordSound() {
        if (settingPreferences.isSoundEnabled()) {
            mediaStartRecord.start()
        }

    }

    fun stopRecordSound() {
        if (settingPreferences.isSoundEnabled()) {
            mediaStopRecord.start()
        }
    }

    /**
     * Ends listening on both sides, then plays the stop sound.
     */
    fun stopSpeechRecognition() {
        userSpeechRecognizer?.stopListening()
        foreignerSpeechRecognizer?.stopListening()
        stopRecordSound()
    }

    /**
     * Needs both the AUTO_READ preference and non-empty text. The earlier job is cancelled first.
     * Inside the callback passed to speak, a coroutine in lifecycleScope asks the view model's
     * translateText for an audio source and plays it with playAudio. That scope is cancelled when
     * the activity is destroyed.
     */
    fun speakText(text: String, languageCode: String) {
        if (settingPreferences.prefs.getBoolean("AUTO_READ", false) && text.isNotEmpty()) {
            translateJob?.cancel()
            textToSpeechHelper?.speak(text, languageCode) {
                translateJob = lifecycleScope.launch { viewModel.translateText(text, languageCode) { playAudio(it) } }
            }
        }
    }

    /**
     * The old recognizer is destroyed before a new one is created, so each side holds only one.
     * The caller must already hold record permission; every caller checks recordPermissionGranted
     * first.
     */
    fun setupForeignerRecognizer() {
        foreignerSpeechRecognizer?.destroy()
        foreignerSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        foreignerRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // The language comes from foreignerLanguageExtra as it stands now. A later language
            // change requires calling this method again.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, manageLanguage.foreignerLanguageExtra)
        }
        foreignerSpeechRecognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {

                isForeignerListening = true
                playStartRecordSound()
            }

            override fun onBeginningOfSpeech() {
                isForeignerListening = true
            }

            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            // Only a normal end of speech plays the stop sound. onError only clears the flag.
            override fun onEndOfSpeech() {
                isForeignerListening = false
                stopRecordSound()
            }

            override fun onError(error: Int) {
                isForeignerListening = false

            }

            // Only the first entry, the recognizer's top match, is translated. A null or empty
            // result list is ignored.
            override fun onResults(results: Bundle?) {
                val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!matches.isNullOrEmpty()) {
                    translateForeignerText(matches[0])
                }
            }

            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        // The click handler is reattached on every setup, so it always refers to the current
        // recognizer and intent fields.
        binding.btnForeignerMic.setOnClickListener {
            if (isForeignerListening) {
                foreignerSpeechRecognizer?.stopListening()
            } else {
                foreignerRecognizerIntent?.let {
                    foreignerSpeechRecognizer?.startListening(it)
                }
            }
        }
    }

    /**
     * Mirrors the foreigner setup, but uses userLanguageExtra, translates from the user language
     * to the foreigner language, and binds userVoiceButton. btnUserMic is bound in setupListeners.
     */
    fun setupUserRecognizer() {
        userSpeechRecognizer?.destroy()
        userSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        userRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, manageLanguage.userLanguageExtra)
        }
        userSpeechRecognizer?.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                isUserListening = true
                playStartRecordSound()
            }

            override fun onBeginningOfSpeech() {
                isUserListening = true
            }

            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {
                isUserListening = false
                stopRecordSound()
            }

            override fun onError(error: Int) {
                isUserListening = false

            }

            override fun onResults(results: Bundle?) {
                val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                if (!matches.isNullOrEmpty()) {
                    translateUserText(matches[0])
                }
            }

            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })

        binding.userVoiceButton.setOnClickListener {
            if (isUserListening) {
                userSpeechRecognizer?.stopListening()
            } else {
                userRecognizerIntent?.let { userSpeechRecognizer?.startListening(it) }
            }
        }

    }

    /**
     * Shows the spoken source text on the foreigner side first, then asks the view model to
     * translate it from the foreigner code to the user code.
     */
    fun translateForeignerText(text: String) {
        binding.foreignerInputText.setText(text)
        viewModel.translateForeigner(
            manageLanguage.foreignerLanguageCode,
            manageLanguage.userLanguageCode,
            text
        )
    }

    /**
     * Shows the source text on the user side, then asks for translation from the user code to the
     * foreigner code.
     */
    fun translateUserText(text: String) {
        binding.userInputText.setText(text)
        viewModel.translateUser(
            manageLanguage.userLanguageCode,
            manageLanguage.foreignerLanguageCode,
            text
        )
    }

    // Inflates the layout and binds its views; a missing required view is reported by its resource name.
    override fun createViewBinding(): ConversationBinding {
        // Inflated with no parent and without attaching, so the root view is returned unattached.
        val view = layoutInflater.inflate(R.layout.activity_conversation, null, false)
        // missingId always holds the ID of the lookup in progress. When a lookup returns null, the
        // value left behind names the missing view.
        var missingId = R.id.btnUserMic
        run {
            // return@run leaves only the run block and falls through to the throw below. A
            // successful path returns from the whole function inside the block.
            val userMicButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.btnForeignerPlay
            val playForeignerButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.tvForeignerHint
            // Lookups without a val only check that the view exists; the view is not stored in the
            // binding.
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.btnForeignerVoice
            val foreignerVoiceButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.btnForeignerCopy
            val foreignerCopyView = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.btnForeignerClear
            val foreignerClearButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.btnUserPlay
            val playUserButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.tvUserHint
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.btnUserVoice
            val userVoiceButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.btnUserCopy
            val userCopyView = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.boxForeignerMic
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.boxUserMic
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.layoutForeignerLanguage
            val foreignerLanguageLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.layoutForeignerText
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.layoutUserLanguage
            val userLanguageLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.btnSwap
            val swapButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, missingId) ?: return@run
            missingId = R.id.imgForeignerFlag
            val foreignerFlagImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.imgUserFlag
            val userFlagImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = R.id.foreignerWaves
            val foreignerWaves = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            missingId = R.id.userWaves
            val userWaves = ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
            // The root must be a ConstraintLayout, or this cast throws ClassCastException before
            // any later lookup.
            val root = view as ConstraintLayout
            missingId = R.id.foreignerProgress
            val foreignerProgress = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            missingId = R.id.userProgress
            val userProgress = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@run
            missingId = R.id.tvForeignerLanguage
            val foreignerLanguageText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvForeignerText
            val foreignerInputText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvUserLanguage
            val userLanguageText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.tvUserText
            val userInputText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.viewForeignerLine
            val foreignerLine = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.viewUserLine
            val userLine = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The argument order must match ConversationBinding's constructor exactly, since every
            // parameter here is a view.
            return ConversationBinding(
                root, userMicButton, playForeignerButton,
                foreignerVoiceButton, foreignerCopyView, foreignerClearButton, playUserButton,
                userVoiceButton, userCopyView, foreignerLanguageLayout, userLanguageLayout,
                swapButton, foreignerFlagImage, userFlagImage, foreignerWaves, userWaves,
                foreignerProgress, userProgress, foreignerLanguageText, foreignerInputText,
                userLanguageText, userInputText, foreignerLine, userLine
            )
        }
        // Reached only when a lookup failed. For example, if tvUserHint is absent, missingId still
        // equals R.id.tvUserHint and its resource name appears in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The old codes are captured before loadLanguageSettings overwrites the snapshot. Without
     * that, the comparisons below would never see a change.
     */
    override fun onLanguagesChanged() {
        val userCodeBeforeUpdate = loadedUserCode
        val foreignerCodeBeforeUpdate = loadedForeignerCode
        loadLanguageSettings()
        if (recordPermissionGranted) {
            setupUserRecognizer()
            setupForeignerRecognizer()
        } else {
            checkRecordPermission()
        }
        val newUserCode = manageLanguage.userLanguageCode
        val newForeignerCode = manageLanguage.foreignerLanguageCode
        // A new user code re-translates the foreigner text into the new user language. For
        // example, changing the user side from "en" to "de" re-sends non-empty foreigner text with
        // target "de".
        if(userCodeBeforeUpdate != newUserCode) {
            if(binding.foreignerInputText.text.isNotEmpty())
                translateForeignerText(binding.foreignerInputText.text.toString())
        }
        // A new foreigner code re-translates the user text toward the new foreigner language.
        // Empty text on either side is skipped.
        if(foreignerCodeBeforeUpdate != newForeignerCode) {
            if(binding.userInputText.text.isNotEmpty())
                translateUserText(binding.userInputText.text.toString())
        }
        // Calling addTextWatchers also refreshes the language labels, flags and button visibility.
        addTextWatchers()

    }

    /**
     * Each listener is removed before its recognizer is destroyed, so no recognition callback
     * reaches this activity afterwards. The fields are then set to null.
     */
    override fun onDestroy() {
        super.onDestroy()
        userSpeechRecognizer?.apply {
            setRecognitionListener(null)
            destroy()
        }
        userSpeechRecognizer = null
        foreignerSpeechRecognizer?.apply {
            setRecognitionListener(null)
            destroy()
        }
        foreignerSpeechRecognizer = null
        ttsPlayer?.apply {
            if (isPlaying) stop()
            release()
        }
        ttsPlayer = null
        // These two players were created in initialize; releasing them here matches that single
        // creation.
        mediaStartRecord.release()
        mediaStopRecord.release()
        textToSpeechHelper?.textToSpeech?.stop()
        textToSpeechHelper?.textToSpeech?.shutdown()
    }

    /**
     * Light status bar icons are requested together with a white bar, so the icons stay readable.
     */
    override fun onResume() {
        super.onResume()
        setLightStatusBar(true)
        window?.statusBarColor = getColor(R.color.white)
    }
    /**
     * Only a recognizer that is currently listening is stopped. Its flag is cleared directly so
     * that, after returning, the mic buttons start listening again instead of trying to stop.
     */
    override fun onStop() {
        super.onStop()

        userSpeechRecognizer?.let {
            if (isUserListening) {
                it.stopListening()
                isUserListening = false
            }
        }

        foreignerSpeechRecognizer?.let {
            if (isForeignerListening) {
                it.stopListening()
                isForeignerListening = false
            }
        }
    }


}
