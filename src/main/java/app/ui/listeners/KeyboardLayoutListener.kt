/*
 * Watches global layout passes to judge whether the soft keyboard is open, by comparing the root
 * view's height with the bottom of the visible window frame. Mode 0 treats the host as a
 * TranslateActivity and toggles its speak bar. Any other mode treats the host as a
 * VoiceTypingActivity, resizes its content view and shows or hides its controls container.
 */
package app.ui.listeners

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import com.lanvatro.translator.R
import com.lanvatro.translator.ui.activity.TranslateActivity
import com.lanvatro.translator.ui.activity.VoiceTypingActivity

class KeyboardLayoutListener(val host: BaseActivity<*>, val mode: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Mode 0 serves TranslateActivity, any other mode VoiceTypingActivity
        if (mode == 0) {
            // The cast throws ClassCastException if mode and host type do not match.
            val activity: TranslateActivity = host as TranslateActivity
            val r = Rect()
            activity.binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = activity.binding.root.rootView.height

            // Height hidden below the visible frame: a 2000 px root with a frame bottom of 1200
            // gives 800.
            val keypadHeight = screenHeight - r.bottom

            // With a 2000 px root the threshold is 300, so 800 counts as open, while a 100 px
            // navigation bar does not.
            val isKeyboardOpen: Boolean = keypadHeight > screenHeight * 0.15

            // Speak bar follows the keyboard state while layout mode is 1
            if (!isKeyboardOpen && activity.inputMode == 1) {
                activity.binding.speakBar.visibility = View.GONE
            } else if (isKeyboardOpen && activity.inputMode == 1) {
                activity.binding.speakBar.visibility = View.VISIBLE
            }
        } else {
            val activity: VoiceTypingActivity = host as VoiceTypingActivity
            val r = Rect()
            activity.binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = activity.binding.root.rootView.height

            val keypadHeight = screenHeight - r.bottom

            val isKeyboardOpen: Boolean = keypadHeight > screenHeight * 0.15

            if (isKeyboardOpen) {

                val layoutParams = activity.binding.contentView.layoutParams as ConstraintLayout.LayoutParams
                // Content takes 40% of the parent's height while typing and 20% otherwise.
                layoutParams.matchConstraintPercentHeight = 0.4f

                activity.binding.contentView.layoutParams = layoutParams

                // Controls are hidden while the virtual keyboard is open
                activity.findViewById<View>(R.id.clContainer).visibility = View.GONE
            } else {
                val layoutParams = activity.binding.contentView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.matchConstraintPercentHeight = 0.2f

                activity.binding.contentView.layoutParams = layoutParams

                // Controls come back once the virtual keyboard is closed
                activity.findViewById<View>(R.id.clContainer).visibility =
                    if (activity.isListening) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
