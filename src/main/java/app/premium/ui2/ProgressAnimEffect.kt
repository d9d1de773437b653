/*
 * Counts progressState up from 0 to the result's total score, one step every 10 ms. It does
 * nothing while there is no result. For example, a total of 95 takes about 950 ms.
 */
package app.premium.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.monetization.HealthResult
import kotlinx.coroutines.delay

suspend fun ProgressAnimEffect(resultState: State<HealthResult?>, progressState: MutableIntState) {
    val result = resultState.value ?: return
    progressState.intValue = 0
    for (i in 1..result.totalScore) {
        progressState.intValue = i
        delay(10)
    }
}
