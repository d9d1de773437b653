/*
 * Fetches the messaging token once into the view model's fcmToken flow, logging only whether one
 * was returned.
 */
package app.engagement

import android.util.Log

class FetchFcmTokenJob(
    private val viewModel: FirebaseViewModel,
) {
    suspend fun run() {
        val token = viewModel.messagingHelper.getToken2()
        viewModel.fcmToken.value = token
        Log.d("FirebaseViewModel", "FCM Token fetched: ${token != null}")
    }
}
