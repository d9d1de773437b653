/*
 * A loop started from PremiumNavigator's init that launches checkServiceStates every ten seconds
 * until viewModelScope is cancelled.
 */
package telmera.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Re-checks the service states every 10 seconds
internal suspend fun PremiumNavigator.startServiceStateMonitor() {
    while (currentCoroutineContext().isActive) {
        // The wait comes first, so no check runs right at startup.
        delay(10000)

        viewModelScope.launch {
            checkServiceStates()
        }
    }
}
