package drawing

/**
 * Told by the drawing view when a stroke is finished.
 */
interface ActivityCallback {
    fun onDrawComplete()
}
