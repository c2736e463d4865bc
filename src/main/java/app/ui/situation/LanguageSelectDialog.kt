/*
 * Shows a full-height bottom sheet with two pages, "USER" first and "FOREIGNER" second, whose
 * cards are highlighted by a short color animation. Swiping between the pages is turned off.
 * newInstance must set the host, the languages and the starting tab before onCreateDialog runs,
 * because onCreateDialog reads selectedTab. Both pages report choices back through
 * onCountrySelected. That method updates the view model, rereads the languages into the header
 * texts and notifies the host if it implements either LanguageListener type. binding is valid only
 * between onCreateDialog and onDestroyView.
 */
package app.ui.situation

import listener.LanguageListener
import app.list.IntroPagerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.listeners.AnimationUpdateListener
import base.BaseActivity
import com.lanvatro.translator.R
import com.lanvatro.translator.model.ManageLanguage
import com.lanvatro.translator.model.database.CountryIdentifier
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.DialogBinding
import listener.CountrySelectionListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.PageChangeCallback
import viewmodel.LanguageViewModel

class LanguageSelectDialog : BottomSheetDialogFragment(), CountrySelectionListener {
    /**
     * Set in onCreateDialog and cleared in onDestroyView, so each `binding!!` in this class
     * depends on being called between those two points.
     */
    var binding: DialogBinding? = null
    lateinit var languageViewPagerAdapter: IntroPagerAdapter
    var manageLanguage: ManageLanguage? = null

    /**
     * Typed as Any so the host may implement either LanguageListener type; onCountrySelected
     * notifies whichever casts succeed, and no one if neither does.
     */
    var selectedLanguageListener: Any? = null

    private val viewModel: LanguageViewModel by viewModel()

    /**
     * newInstance uppercases this value, and only "USER" picks page 0 and its card; any other
     * value, including this empty default, picks page 1.
     */
    var selectedTab = ""

    override fun onStart() {
        super.onStart()
        val d = dialog
        if (d != null) {
            // The sheet's container is stretched to match its parent and forced to the expanded
            // state, so it opens at full height rather than at peek height.
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout

            val behaviour = BottomSheetBehavior.from(bottomSheet)
            val pHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams.height = pHeight
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        binding = DialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding!!.root as ConstraintLayout)

        // initialing the pager adapter on below line.
        languageViewPagerAdapter = IntroPagerAdapter(requireActivity())

        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // add the user and foreigner language pages on below line.
        languageViewPagerAdapter.pages.add(LanguageFragment.newInstance("USER", this))
        languageViewPagerAdapter.pages.add(LanguageFragment.newInstance("FOREIGNER", this))

        // disable swipe on below line.
        (binding!!.viewPager as ViewPager2).setUserInputEnabled(false)

        (binding!!.viewPager as ViewPager2).adapter = languageViewPagerAdapter

        // The adapter is attached first so setCurrentItem has pages to move to, and smooth
        // scrolling is off so the dialog opens already on that page.
        if (selectedTab == "USER") {
            (binding!!.viewPager as ViewPager2).setCurrentItem(0, false)
        }
        else {
            (binding!!.viewPager as ViewPager2).setCurrentItem(1, false)
        }

        (binding!!.userText as TextView).setOnClickListener(LanguageClickListener(binding!!, 0))
        (binding!!.foreignerText as TextView).setOnClickListener(LanguageClickListener(binding!!, 1))

        (binding!!.viewPager as ViewPager2).registerOnPageChangeCallback(PageChangeCallback(5, this))

        (binding!!.closeButton as AppCompatImageButton).setOnClickListener { dismiss() }

        // Uses the same selectedTab rule as the page choice above, so the highlighted card matches
        // the visible page.
        if (selectedTab == "USER")
            selectTab(0)
        else
            selectTab(1)

        return dialog
    }

    /**
     * Refreshes both header texts, then fades the chosen card from transparent to cyan and the
     * other from cyan to transparent; any position other than 0 counts as the foreigner side. For
     * example, position 0 animates the user card to cyan and the foreigner card to transparent.
     * The fade-out always starts from cyan, even if that card was already clear.
     */
    fun selectTab(position: Int) {
        (binding!!.userText as TextView).text = manageLanguage?.userLanguage
        (binding!!.foreignerText as TextView).text = manageLanguage?.foreignerLanguage
        val toColor = requireContext().getColor(R.color.cyan_400)
        val fromColor = requireContext().getColor(android.R.color.transparent)
        if (position == 0) {
            animateCardColor(binding!!.userCard as CardView, fromColor, toColor)
            animateCardColor(binding!!.foreignerCard as CardView, toColor, fromColor)
        }
        else {
            animateCardColor(binding!!.userCard as CardView, toColor, fromColor)
            animateCardColor(binding!!.foreignerCard as CardView, fromColor, toColor)
        }

    }

    companion object {
        /**
         * A dialog for [host]'s languages that opens on the [tab] page, "USER" or "FOREIGNER" in
         * any case, and tells [host] when a language is chosen.
         */
        fun newInstance(host: Any, manageLanguage: ManageLanguage, tab: String): LanguageSelectDialog {
            val dialog = LanguageSelectDialog()
            dialog.selectedLanguageListener = host
            dialog.manageLanguage = manageLanguage
            dialog.selectedTab = tab.uppercase(java.util.Locale.ROOT)
            return dialog
        }

        /**
         * Each call starts a new 100 ms animator that interpolates the two colors channel by
         * channel in ARGB.
         */
        fun animateCardColor(cardView: CardView, fromColor: Int, toColor: Int) {
            val va = ValueAnimator.ofArgb(fromColor, toColor)
            va.duration = 100L
            va.addUpdateListener(AnimationUpdateListener(cardView, 1))
            va.start()
        }
    }

    /**
     * fromWho is passed on unchanged, and manageLanguage is reread from the view model after the
     * update so the header texts show the new languages.
     */
    override fun onCountrySelected(fromWho: String, countryIdentifier: CountryIdentifier) {
        viewModel.updateLanguage(fromWho, countryIdentifier)
        manageLanguage = viewModel.manageLanguage
        (binding!!.userText as TextView).text = manageLanguage?.userLanguage
        (binding!!.foreignerText as TextView).text = manageLanguage?.foreignerLanguage
        // The screen that opened the dialog shows the new languages.
        (selectedLanguageListener as? LanguageListener)?.onLanguagesChanged()
        (selectedLanguageListener as? language.LanguageListener)?.refreshState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any `binding!!` access after this point throws, so the methods above must not run once
        // the view is destroyed.
        binding = null
    }
}
