/*
 * Waits 600 ms and then reports true. Cancelling during the wait skips the callback.
 */
package ads.preshow

import kotlinx.coroutines.delay

class DelayedCallbackJob(
    private val onResult: (Boolean) -> Unit,
) {
    suspend fun run() {
        delay(600L)
        onResult(true)
    }
}
