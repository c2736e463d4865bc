package app.ui.situation

import fragments.FragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.CountryAdapter
import viewmodel.LanguageViewModel
import databinding.FragmentLanguageBinding
import data.CountryData
import listener.CountrySelectionListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One page of the language dialog: the countries to pick the language of one side from. The side
 * is selectionKey, "USER" or "FOREIGNER"; a pick is reported to listener.
 */
class LanguageFragment : FragmentBase() {

    @JvmField
    var countryAdapter: CountryAdapter? = null

    /** The CountrySelectionListener told about a pick. */
    @JvmField
    var listener: Any? = null

    @JvmField
    var selectionKey = ""

    private val viewModel: LanguageViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLanguageBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.languages.observe(viewLifecycleOwner) { countries ->
            val adapter = CountryAdapter(requireContext(), ArrayList(countries), viewModel, this)
            // The country of the side's current language starts marked.
            val languages = CountryData.manageLanguage
            val flagCode = if (selectionKey == "USER") languages.userFlagCode else languages.foreignerFlagCode
            countries.firstOrNull { it.countryId.equals(flagCode, ignoreCase = true) }?.let { adapter.selectedCountry = it }
            countryAdapter = adapter
            binding.recyclerView.adapter = adapter
        }
        viewModel.loadLanguages()
        return binding.root
    }

    companion object {
        fun newInstance(selectionKey: String, listener: CountrySelectionListener): LanguageFragment {
            val fragment = LanguageFragment()
            fragment.selectionKey = selectionKey
            fragment.listener = listener
            return fragment
        }
    }
}
