package fcm

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.analytics.AdEventTracker
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.cancellation.CancellationException

/**
 * The app's access to its FCM registration token. The last token obtained is kept under
 * "fcm_token" in [prefs], so it can be read without asking Firebase again.
 */
class DefaultFirebaseMessagingServiceHelper(
    context: Context,
    private val analyticsHelper: AdEventTracker,
) {
    val prefs: SharedPreferences = context.getSharedPreferences("fcm_prefs", Context.MODE_PRIVATE)

    /**
     * Fetches the current token and stores it. Returns null when it cannot be had (no network, or
     * Firebase not set up in this process); the failure is logged, not thrown.
     */
    suspend fun getToken2(): String? {
        return try {
            val token = FirebaseMessaging.getInstance().token.await()
            // The first token also counts as a change, because nothing is stored yet. Unchanged
            // tokens log no event.
            if (token != prefs.getString("fcm_token", null)) {
                prefs.edit().putString("fcm_token", token).apply()
                analyticsHelper.logEvent("fcm_token_updated", emptyMap())
            }
            token
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("FirebaseMessaging", "FCM token not available: ${e.message}")
            null
        }
    }
}
