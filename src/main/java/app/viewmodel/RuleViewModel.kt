package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the privacy-rules screen. Each of its ticks calls [refresh], and the screen answers by
 * checking again whether the rules may be accepted.
 */
class RuleViewModel : ViewModel() {

    /** Counts the refreshes; each new value asks the screen to re-check its ticks. */
    val refreshed = MutableLiveData(0)

    fun refresh() {
        refreshed.value = (refreshed.value ?: 0) + 1
    }
}
