package listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.ui.listeners.TranslateClickListener
import app.ui.listeners.TranslateClickListener2
import com.lanvatro.translator.R
import com.lanvatro.translator.ui.activity.TranslateActivity

/**
 * The translate screen's own button codes: 0 swaps the languages, 1 voice mode, 2 paste, 3 shares
 * the input, 4 copies the input, 5 mic, 6 back, 7 the foreigner language, 8 the user language,
 * 9 done typing, 10 clears the input, 11 translates now, any other code shares the result. Where
 * TranslateClickListener2 or TranslateClickListener holds the job, the click is handed to it.
 */
class ActivityClickListener(
    private val activity: TranslateActivity,
    private val actionCode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionCode) {
            0 -> TranslateClickListener2(activity, SWAP).onClick(view)
            1 -> TranslateClickListener2(activity, 1).onClick(view)
            2 -> TranslateClickListener(activity.binding, activity, TranslateClickListener.PASTE_CLIPBOARD).onClick(view)
            3 -> share(activity.binding.inputEditText.text.toString())
            4 -> {
                val text = activity.binding.inputEditText.text.toString()
                if (text.isNotEmpty()) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.app_name), text))
                    Toast.makeText(activity.applicationContext, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show()
                }
            }
            5 -> TranslateClickListener2(activity, 5).onClick(view)
            6 -> TranslateClickListener2(activity, 6).onClick(view)
            7 -> TranslateClickListener2(activity, 8).onClick(view)
            8 -> TranslateClickListener2(activity, 7).onClick(view)
            9 -> TranslateClickListener2(activity, 9).onClick(view)
            10 -> TranslateClickListener2(activity, 0).onClick(view)
            11 -> activity.onInputTextChanged()
            else -> share(activity.binding.outputView.text.toString())
        }
    }

    /** Empty text is not shared. */
    private fun share(text: String) {
        if (text.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    companion object {
        /** TranslateClickListener2 swaps the languages for any code it has no other branch for. */
        private const val SWAP = 10
    }
}
