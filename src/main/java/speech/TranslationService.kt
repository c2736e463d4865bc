package speech

import android.content.Context
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Speaks text with the device's text-to-speech engine. When the engine is not ready or lacks the
 * language, the fallback is called instead, which fetches the speech audio from the server.
 */
class TranslationService(context: Context) {

    @JvmField
    var textToSpeech: TextToSpeech? = null
    private var isReady = false

    init {
        textToSpeech = TextToSpeech(context.applicationContext) { status ->
            isReady = status == TextToSpeech.SUCCESS
        }
    }

    fun speak(text: String, language: String, fallback: (Unit) -> Any?) {
        val tts = textToSpeech
        val locale = Locale.forLanguageTag(language.replace('_', '-'))
        if (tts != null && isReady && tts.isLanguageAvailable(locale) >= TextToSpeech.LANG_AVAILABLE) {
            tts.language = locale
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text.hashCode().toString())
        } else {
            fallback(Unit)
        }
    }
}
