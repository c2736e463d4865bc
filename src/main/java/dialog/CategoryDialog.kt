package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.CountryAdapter
import app.ui.situation.LanguageFragment
import viewmodel.LanguageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvatro.translator.model.ManageLanguage
import com.lanvatro.translator.model.database.CountryIdentifier
import databinding.DialogCategoryBinding
import listener.CountrySelectionListener
import listener.LanguageListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picks the phrase-book language of one side, "PHRASE_USER" or "PHRASE_FOREIGNER" (selectedCode),
 * from the languages the phrase book holds. The choice is stored and listener is told.
 */
class CategoryDialog : BottomSheetDialogFragment(), CountrySelectionListener {

    @JvmField
    var listener: LanguageListener? = null

    @JvmField
    var manageLanguage: ManageLanguage? = null

    @JvmField
    var selectedCode = ""

    private val viewModel: LanguageViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogCategoryBinding.inflate(inflater, container, false)
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvTitle.text = if (selectedCode == "PHRASE_USER") manageLanguage?.userLanguage else manageLanguage?.foreignerLanguage
        val languages = viewModel.getPhraseBookLanguages()
        // The rows report a pick through a language page that holds this dialog as its listener.
        val page = LanguageFragment.newInstance(selectedCode, this)
        val adapter = CountryAdapter(requireContext(), ArrayList(languages), viewModel, page)
        val flagCode = if (selectedCode == "PHRASE_USER") manageLanguage?.userFlagCode else manageLanguage?.foreignerFlagCode
        languages.firstOrNull { it.countryId.equals(flagCode, ignoreCase = true) }?.let { adapter.selectedCountry = it }
        page.countryAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onCountrySelected(fromWho: String, countryIdentifier: CountryIdentifier) {
        viewModel.updateLanguage(if (fromWho == "PHRASE_USER") "USER" else "FOREIGNER", countryIdentifier)
        listener?.reload()
        dismiss()
    }
}
