/*
 * Registers the app with a backend by sending device and app identifiers, then initializes
 * AnalyticsFacade with the key the backend returns. run builds a string map from the constructor
 * values and posts it through the injected API. A non-empty "sdk_key" in a successful response is
 * cached in the preferences and passed to AnalyticsFacade.initWithSdkKey on the main dispatcher.
 * An unsuccessful response or any exception falls back to initializing with a fixed key string. A
 * successful response with an empty key only logs an error and initializes nothing.
 */
package analytics.facade

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.galtafen.core.analytics.GaltafenConfig
import com.galtafen.core.analytics.api.GaltafenApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyticsInitCoroutine(
    private val packageName: String,
    private val appName: String,
    private val androidId: String,
    private val brand: String,
    private val androidVersion: String,
    private val appVersion: String,
    private val fcmToken: String?,
    private val orgKey: String,
    private val api: GaltafenApi,
    private val preferences: SharedPreferences,
    private val context: Context,
    private val config: GaltafenConfig
) {
    suspend fun run() {
        try {
            // A null fcmToken becomes an empty string so every value stays a String; app_ver gets
            // a "v " prefix, so appVersion "1.2" is sent as "v 1.2".
            val pairs = mutableMapOf(
                "package_name" to packageName,
                "app_name" to appName,
                "android_id" to androidId,
                "brand" to brand,
                "android_ver" to androidVersion,
                "app_ver" to "v $appVersion",
                "fcm_token" to (fcmToken ?: "")
            )
            
            // An empty orgKey leaves the org_key field out of the request instead of sending it
            // blank.
            if (orgKey.isNotEmpty()) {
                pairs["org_key"] = orgKey
            }
            
            Log.d("Zentrova", "Auto-register request: package=$packageName, app=$appName, org_key=<redacted>")

            val response = api.autoRegister(pairs)
            
            if (response.isSuccessful) {
                val data = response.body()
                // A missing body and a missing key both give "", which takes the error branch
                // below, with no fallback init.
                val sdkKey = data?.get("sdk_key")?.toString() ?: ""
                if (sdkKey.isNotEmpty()) {
                    preferences.edit().putString("cached_sdk_key", sdkKey).apply()
                    
                    Log.d("Zentrova", "Auto-registered! SDK key: <redacted> app_action=${data?.get("app_action")}")
                    
                    // Initialization runs on the main dispatcher here and on both fallback paths.
                    withContext(Dispatchers.Main) {
                        AnalyticsFacade.initWithSdkKey(context, sdkKey, config, fcmToken)
                    }
                } else {
                    Log.e("Zentrova", "Auto-register returned empty SDK key")
                }
            } else {
                // The error body is cut to its first 200 characters before logging.
                Log.e("Zentrova", "Auto-register failed: ${response.code()} ${response.errorBody()?.string()?.take(200)}")
                Log.d("Zentrova", "Falling back to initWithSdkKey using API key...")
                withContext(Dispatchers.Main) {
                    AnalyticsFacade.initWithSdkKey(context, "YOUR_API_KEY", config, fcmToken)
                }
            }
        } catch (e: Exception) {
            Log.e("Zentrova", "Auto-register error: ${e.message}")
            Log.d("Zentrova", "Falling back to initWithSdkKey using API key after error...")
            // The fallback has its own try, so a failure there is only logged and run does not
            // rethrow an Exception.
            try {
                withContext(Dispatchers.Main) {
                    AnalyticsFacade.initWithSdkKey(context, "YOUR_API_KEY", config, fcmToken)
                }
            } catch (e2: Exception) {
                Log.e("Zentrova", "Fallback init also failed")
            }
        }
    }
}
