/*
 * Turns each upstream preferences snapshot into its stored premium expiry time, one emission per
 * snapshot, all in the collecting coroutine.
 */
package premium

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PremiumExpiryFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(PremiumExpiryFlowCollector(collector))
    }
    
    private class PremiumExpiryFlowCollector(
        private val downstream: FlowCollector<Long>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key yields 0, so downstream always receives a value, even before any
            // expiry is stored.
            val expiryTime = value[PremiumManager.EXPIRY_KEY] ?: 0L
            downstream.emit(expiryTime)
        }
    }
}
