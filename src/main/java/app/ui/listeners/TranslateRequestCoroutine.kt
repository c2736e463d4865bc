/*
 * Requests a translation of the activity's inputText from the user language to the foreigner
 * language. Only a response with sentences is passed on, on the main thread, to a
 * TranslateResultCoroutine with a null third argument.
 */
package app.ui.listeners

import com.lanvatro.translator.model.TranslationResponse
import com.lanvatro.translator.ui.activity.TranslateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun translateRequest(it: TranslateActivity) {
    val response: TranslationResponse? =
        it.getLanguageViewModel()
            .requestTranslation(
                it.languageManager.userLanguageCode,
                it.languageManager.foreignerLanguageCode,
                it.inputText
            )

    if (response == null || response.sentences == null) {
        // Do nothing
    } else {
        withContext(Dispatchers.Main) { TranslateResultCoroutine(response, it, null).invoke(this, null) }
    }
}
