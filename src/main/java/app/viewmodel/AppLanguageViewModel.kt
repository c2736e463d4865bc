package app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvatro.translator.model.language.ItemLanguage
import com.lanvatro.translator.model.language.Language
import prefs.AppPreferences

/** The languages the app's own screens can be shown in, for the app-language screen. */
class AppLanguageViewModel(@JvmField val language: Language) : ViewModel() {

    val languages = MutableLiveData<List<ItemLanguage>>()

    fun refresh() {
        languages.value = language.getAllLanguage()
    }

    /** Stores [code] as the app language; screens created from now on show their texts in it. */
    fun saveLanguage(context: Context, code: String) {
        AppPreferences.getInstance(context).setAppLanguage(code)
    }
}
