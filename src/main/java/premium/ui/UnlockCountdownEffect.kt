/*
 * Runs a suspend loop that writes the remaining milliseconds into a Compose long state for the UI
 * to read. It stops when the scope is cancelled or the time runs out.
 */
package premium.ui

import androidx.compose.runtime.MutableLongState
import com.galtafen.core.monetization.premium.FeatureAccessState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Updates the remaining unlock time every second until it runs out.
suspend fun UnlockCountdownEffect(
    scope: CoroutineScope,
    FeatureAccessState: FeatureAccessState,
    onExpired: () -> Unit,
    timerState: MutableLongState,
) {
    while (scope.isActive) {
        // The state must be TemporarilyUnlocked, or this cast throws.
        val millis = (FeatureAccessState as FeatureAccessState.TemporarilyUnlocked).expiryTime - System.currentTimeMillis()
        timerState.longValue = millis

        // A past expiry, for example 500 ms ago, stores -500 and then fires onExpired once.
        if (timerState.longValue <= 0L) {
            onExpired()
            break
        }
        delay(1000)
    }
}
