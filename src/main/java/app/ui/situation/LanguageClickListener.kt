package app.ui.situation

import android.view.View
import databinding.DialogBinding

/**
 * A tab of the language dialog: shows page 0 (the user's language) or 1 (the other person's).
 */
class LanguageClickListener(private val binding: DialogBinding, private val page: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        binding.viewPager.setCurrentItem(page, false)
    }
}
