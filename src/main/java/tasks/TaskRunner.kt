package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Runs a coroutine body to its end on the calling thread.
 */
object TaskRunner {
    @JvmStatic
    fun run(block: suspend CoroutineScope.() -> Unit) {
        runBlocking(block = block)
    }
}
