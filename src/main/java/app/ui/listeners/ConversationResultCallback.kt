/*
 * Handles the results that ConversationActivity's launchers deliver, with actionCode choosing how
 * the untyped result is read. Code 0 rechecks the record-audio permission, then either sets up
 * both recognizers or requests the permission again. Code 1 takes recognized text from a
 * voice-input activity and translates it. Any other code treats the result as a Boolean grant:
 * true sets up the recognizers, and false shows a permission sheet with three exit actions.
 * recordPermissionGranted is updated in every permission path.
 */
package app.ui.listeners

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import utils.DialogHelper
import databinding.PermissionSheetBinding as ViewBindingInflater
import com.lanvatro.translator.ui.activity.ConversationActivity
import app.ui.listeners.ActivityExitAction as Callback

@Suppress( "DEPRECATION" )
class ConversationResultCallback(private val activity: ConversationActivity, private val actionCode: Int) : ActivityResultCallback<Any> {

    /**
     * The result type must match actionCode: an ActivityResult for 1 and a Boolean for the else
     * branch, or the cast throws ClassCastException. Code 0 never reads the result.
     */
    override fun onActivityResult(result: Any) {
        when (actionCode) {
            AVOID_PERMISSION_REQUEST -> {
                // Check the mic permission again and ask for it while it is missing
                if (activity.viewModel.hasPermission("android.permission.RECORD_AUDIO")) {
                    // User has granted
                    activity.recordPermissionGranted = true
                    activity.setupUserRecognizer()
                    activity.setupForeignerRecognizer()
                } else {
                    activity.recordPermissionGranted = false
                    // permissionLauncher may be null, in which case nothing is requested and the
                    // flag simply stays false.
                    activity.permissionLauncher?.launch(arrayOf("android.permission.RECORD_AUDIO"))
                }
            }
            VOICE_INPUT_REQUEST -> {
                val intentResult = result as ActivityResult
                if (intentResult.resultCode == Activity.RESULT_OK) {
                    val data = intentResult.data
                    // A RESULT_OK result with no data, or with no "result_key" string, makes this
                    // cast throw.
                    // Such a result is therefore ignored before the cast.
                    if (data?.getStringExtra("result_key") == null) return
                    val text = data?.getStringExtra("result_key") as String
                    activity.voiceTypingText = text
                    activity.translateUserText(text)
                }
            }
            else -> {
                // For example, an actionCode of 2 with a false result reaches the dialog path.
                if (result as Boolean) {
                    // User has granted
                    activity.recordPermissionGranted = true
                    Toast.makeText(
                        activity,
                        activity.getString(2131820821),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.setupUserRecognizer()
                    activity.setupForeignerRecognizer()
                } else {
                    activity.recordPermissionGranted = false
                    // Show the mic permission dialog
                    val dialogViewBinding = activity.layoutInflater.let { ViewBindingInflater.inflate(it) }
                    // The three ActivityExitAction instances carry codes 3, 4 and 5, one for each
                    // callback slot that DialogHelper.show takes.
                    DialogHelper.show(activity, dialogViewBinding,
                        Callback(activity, 3),
                        Callback(activity, 4),
                        Callback(activity, 5)
                    )
                }
            }
        }
    }

    companion object {
        private const val AVOID_PERMISSION_REQUEST = 0
        private const val VOICE_INPUT_REQUEST = 1
    }
}
