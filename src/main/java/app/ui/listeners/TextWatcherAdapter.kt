package app.ui.listeners

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import app.di.ScreenUpdateHandler
import com.lanvatro.translator.ui.activity.FeedbackActivity
import com.lanvatro.translator.ui.activity.TranslateActivity

/**
 * Text watcher of two screens, picked by type. 0: the feedback text decides, together with the
 * chosen options, whether submit is enabled. Any other type: the translate input is kept in
 * inputText and translated.
 */
class TextWatcherAdapter(private val type: Int, private val activity: Activity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                val feedbackActivity = activity as FeedbackActivity
                // With an option chosen submit stays enabled; otherwise the text decides.
                val optionChosen = (feedbackActivity.feedbackAdapter?.items as? Collection<*>)?.isNotEmpty() == true
                ScreenUpdateHandler(2, feedbackActivity).invoke(optionChosen)
            }
            else -> {
                val translateActivity = activity as TranslateActivity
                translateActivity.inputText = s?.toString() ?: ""
                translateActivity.onInputTextChanged()
            }
        }
    }
}
