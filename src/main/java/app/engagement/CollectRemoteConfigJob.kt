/*
 * Copies every remote config update into the view model's state flow; run suspends for as long as
 * the flow keeps emitting.
 */
package app.engagement

import android.util.Log

class CollectRemoteConfigJob(
    private val viewModel: FirebaseViewModel,
) {
    suspend fun run() {
        viewModel.remoteConfigHelper.updatesFlow.collect { values ->
            viewModel.remoteConfigValues.value = values
            Log.d("FirebaseViewModel", "Remote Config Values (Flow): $values")
        }
    }
}
