/*
 * Runs block while a main-thread ticker estimates progress from elapsed time every 50 ms, then
 * stops the ticker and returns the block's result.
 */
package soundtest.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class WithTimedProgressLambda<T>(
    private val block: suspend () -> T,
    private val engine: SoundTestEngine,
    private val durationMs: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): T {
        val startAt = android.os.SystemClock.elapsedRealtime()
        val tickerJob = scope.launch(Dispatchers.Main) {
            while (isActive && engine.running) {
                val elapsed = android.os.SystemClock.elapsedRealtime() - startAt
                // The value is capped at 0.99 so elapsed time alone never shows completion. For
                // example, 1500 ms into 3000 ms gives 0.5.
                val p = (elapsed / durationMs.toFloat()).coerceIn(0f, 0.99f)
                engine.progress.value = p
                delay(50)
            }
        }
        val result = block()
        // Waits until the ticker has actually stopped before returning.
        tickerJob.cancelAndJoin()
        return result
    }
}
