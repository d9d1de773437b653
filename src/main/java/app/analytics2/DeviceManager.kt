/*
 * Registers this device with the analytics server and keeps the returned device id, a registered
 * flag, the last reported app version and the FCM token in a private preferences file. register
 * builds a request from the Android ID, build data and package version, and labels it INSTALLED or
 * UPDATED by comparing against the stored version. It saves the result only on success.
 * updateFcmToken stores the token before sending it, so a later register call without a token
 * still reports the stored one. Both calls run on the IO dispatcher and turn exceptions into a
 * failure value.
 */
package app.analytics2

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import com.galtafen.core.analytics.api.FcmTokenRequest
import com.galtafen.core.analytics.api.RegisterRequest
import com.galtafen.core.analytics.api.GaltafenApi
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceManager(
    private val context: Context,
    private val api: GaltafenApi
) {
    /**
     * Lazy, so the preferences file is opened on first use rather than at construction.
     */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("galtafen_device", Context.MODE_PRIVATE)
    }

    /**
     * Read anew on each access; an unavailable setting yields an empty string, not null.
     */
    val androidId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Registers the device and returns its server-side id.
     * The request reports "INSTALLED", or "UPDATED" when the stored app version differs.
     */
    suspend fun register(fcmToken: String?): Result<Int> = withContext(Dispatchers.IO) {
        try {
            // Null on first run, which makes the action below INSTALLED.
            val prevVersion = prefs.getString(KEY_APP_VERSION, null)
            // Prefixed with "v ", so versionName 2.3 gives "v 2.3"; any lookup failure falls back
            // to a fixed string.
            val currentVersion = try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                "v ${pInfo.versionName}"
            } catch (_: Exception) { "v 1.0.0" }

            // Stored "v 1.0" and current "v 1.1" give UPDATED; a matching or missing stored
            // version gives INSTALLED.
            val action = if (prevVersion != null && prevVersion != currentVersion) "UPDATED" else "INSTALLED"

            // Arguments are positional; an explicit token wins over the stored one.
            val request = RegisterRequest(
                androidId,
                Build.MANUFACTURER,
                "Android API ${Build.VERSION.SDK_INT}",
                currentVersion,
                context.packageName,
                fcmToken ?: prefs.getString(KEY_FCM_TOKEN, null),
                action
            )

            val response = api.register(request)
            val body = response.body()
            // Both HTTP success and the body's success flag are required; the check also makes
            // body non-null below.
            if (response.isSuccessful && body?.success == true) {
                val deviceId = body.deviceId
                // The version is written only here, so a failed registration after an upgrade
                // reports UPDATED again on the next try.
                prefs.edit()
                    .putInt(KEY_DEVICE_ID, deviceId)
                    .putBoolean(KEY_REGISTERED, true)
                    .putString(KEY_APP_VERSION, currentVersion)
                    .apply()
                Log.d("GaltafenDevice", "Device ${body.action}: id=$deviceId")
                Result.success(deviceId)
            } else {
                // Prefers the body's error, then the raw error body, then a generic message.
                val err = body?.error ?: response.errorBody()?.string() ?: "Unknown error"
                Log.e("GaltafenDevice", "Register failed: $err")
                Result.failure(Exception(err))
            }
        } catch (e: Exception) {
            Log.e("GaltafenDevice", "Register error: ${e.message}")
            Result.failure(e)
        }
    }

    /** Stores the FCM token and sends it to the server; returns true on success. */
    suspend fun updateFcmToken(token: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // Saved before the network call, so the token stays stored even when sending fails.
            prefs.edit().putString(KEY_FCM_TOKEN, token).apply()
            val response = api.updateFcmToken(FcmTokenRequest(androidId, token))
            response.isSuccessful && response.body()?.success == true
        } catch (e: Exception) {
            Log.e("GaltafenDevice", "FCM update error: ${e.message}")
            false
        }
    }

    companion object {
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_REGISTERED = "registered"
        private const val KEY_FCM_TOKEN = "fcm_token"
        private const val KEY_APP_VERSION = "app_version"
    }
}
