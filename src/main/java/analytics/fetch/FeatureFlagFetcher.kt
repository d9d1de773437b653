package analytics.fetch

import android.util.Log

/**
 * Fetches the flags for this device into the manager. A failed request keeps the flags held
 * before.
 */
class FeatureFlagFetcher(private val manager: FeatureFlagManager) {
    suspend fun run() {
        try {
            val response = manager.api.getFlags(manager.deviceManager.androidId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                manager.update(body.flags, body.ttl)
                Log.d("GaltafenFlags", "Fetched ${body.flags.size} flags")
            } else {
                Log.w("GaltafenFlags", "Flag fetch failed: ${response.code()}")
            }
        } catch (e: Exception) {
            Log.e("GaltafenFlags", "Flag fetch error: ${e.message}")
        }
    }
}
