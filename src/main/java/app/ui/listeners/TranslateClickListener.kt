/*
 * One click listener class that serves several buttons on the translate screen, with actionCode
 * picking the action. Codes 0 and 1 cancel any running translation job and read text aloud through
 * textToSpeechHelper, and code 2 opens ShowSentencesActivity with the output text. Codes 3 and 4
 * switch inputMode to 2 or 1 and refresh the mode view. Code 5 appends a space, code 6 pastes into
 * the input field, and code 7 copies the output. Unknown codes behave like code 3.
 */
package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.lanvatro.translator.R
import databinding.ActivityTranslateBinding as TranslateBinding
import com.lanvatro.translator.ui.activity.ShowSentencesActivity
import com.lanvatro.translator.ui.activity.TranslateActivity

class TranslateClickListener(
    private val binding: TranslateBinding,
    private val activity: TranslateActivity,
    private val actionCode: Int
) : View.OnClickListener {

    /**
     * The parameters are in swapped order, so callers may pass activity and binding either way
     * round.
     */
    constructor(activity: TranslateActivity, binding: TranslateBinding, actionCode: Int) : this(binding, activity, actionCode)

    override fun onClick(view: View) {
        when (actionCode) {
            POST_TRANSLATE -> {
                val text = binding.inputEditText.text
                if (!text.isNullOrEmpty()) {
                    // Empty text does nothing, so the job is cancelled only when there is
                    // something to speak.
                    activity.translationJob?.cancel()
                    // The text is spoken in the user's language, with TranslateResultHandler code
                    // 1 as the speech callback.
                    activity.textToSpeechHelper?.speak(activity.inputText, activity.languageManager.userLanguageCode,
                        TranslateResultHandler(activity, 1))
                }
            }

            PRE_TRANSLATE -> {
                val text = binding.outputView.text
                if (!text.isNullOrEmpty()) {
                    activity.translationJob?.cancel()
                    // The output is spoken in the foreigner's language, with MultiActionCallback
                    // code 2 as the callback.
                    activity.textToSpeechHelper?.speak(binding.outputView.text.toString(), activity.languageManager.foreignerLanguageCode,
                        MultiActionCallback(activity, 2, binding))
                }
            }

            READ_SENTENCE -> {
                val text = binding.outputView.text
                if (!text.isNullOrEmpty()) {
                    val sentence = binding.outputView.text.toString()
                    val intent = Intent(activity, ShowSentencesActivity::class.java)
                    intent.putExtra("SHOW_SENTENCE_KEY", sentence)
                    activity.startActivity(intent)
                }
            }

            ADVERTISE_MODE -> {
                activity.inputMode = 2
                activity.updateModeView()
                binding.hintView.visibility = View.VISIBLE
                activity.resetInputs()
            }

            TALK_MODE -> {
                binding.hintView.visibility = View.VISIBLE
                activity.inputMode = 1
                activity.updateModeView()
            }

            INPUT_SPACE -> {
                // For example, an inputText of "hello" becomes "hello " and the field is set to
                // that string.
                activity.inputText += " "
                binding.inputEditText.setText(activity.inputText)
            }

            PASTE_CLIPBOARD -> {
                // pasteData stays null when the clipboard has no usable clip, so the input field
                // is cleared in that case.
                var pasteData: CharSequence? = null
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                if (clipboard.hasPrimaryClip()) {
                    val primaryClip = clipboard.primaryClip
                    if (primaryClip != null && primaryClip.itemCount > 0) {
                        // Only the first clip item is used, and coerceToText turns a URI or intent
                        // item into text.
                        pasteData = primaryClip.getItemAt(0).coerceToText(activity)
                    }
                }
                binding.inputEditText.setText(pasteData)
            }

            OUTPUT_CLIPBOARD -> {
                val text = binding.outputView.text
                if (!text.isNullOrEmpty()) {
                    val outputText = binding.outputView.text.toString()
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label comes from R.string.textToCopy, and the copied content is the
                    // output text.
                    clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.textToCopy), outputText))
                    Toast.makeText(activity.applicationContext, activity.getString(2131820800), Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                activity.inputMode = 2
                activity.updateModeView()
                activity.resetInputs()
                binding.hintView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * These codes are public so that callers can build the listener with them; each one picks one
     * branch of onClick.
     */
    companion object {
        const val POST_TRANSLATE: Int = 0
        const val PRE_TRANSLATE: Int = 1
        const val READ_SENTENCE: Int = 2
        const val ADVERTISE_MODE: Int = 3
        const val TALK_MODE: Int = 4
        const val INPUT_SPACE: Int = 5
        const val PASTE_CLIPBOARD: Int = 6
        const val OUTPUT_CLIPBOARD: Int = 7
    }
}
