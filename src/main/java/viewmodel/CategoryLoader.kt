package viewmodel

import kotlinx.coroutines.CoroutineScope

/** Loads the situations of one category, in the given language, into the view model. */
class CategoryLoader(
    private val viewModel: LanguageViewModel,
    private val languageCode: String,
    private val categoryCode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchSituations(languageCode, categoryCode)
    }
}
