/*
 * Builds one intro page. The page index arrives in the fragment arguments and picks the picture,
 * title and description at that index from three parallel arrays. newInstance stores the index
 * under PAGE_KEY when it creates the fragment.
 */
package app.ui.intro

import fragments.FragmentBase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.lanvatro.translator.R
import databinding.FragmentIntroBinding

/** One page of the intro: a picture, a title and a line about one of the app's features. */
class IntroFragment : FragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentIntroBinding.inflate(inflater, container, false)
        // requireArguments throws when no arguments were set. A missing key reads as 0, the first
        // page, and an index outside 0 to 2 fails in the array lookups below.
        val page = requireArguments().getInt(PAGE_KEY)
        binding.imgIntro.setImageResource(IMAGES[page])
        binding.tvTitle.setText(TITLES[page])
        binding.tvDescription.setText(DESCRIPTIONS[page])
        return binding.root
    }

    companion object {
        const val PAGE_KEY = "page_key"
        private val IMAGES = intArrayOf(R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3)
        private val TITLES = intArrayOf(R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3)
        private val DESCRIPTIONS = intArrayOf(R.string.intro_desc_1, R.string.intro_desc_2, R.string.intro_desc_3)

        /** The number of intro pages. */
        @JvmField
        val PAGE_COUNT = IMAGES.size

        @JvmStatic
        fun newInstance(page: Int) = IntroFragment().apply { arguments = bundleOf(PAGE_KEY to page) }
    }
}
