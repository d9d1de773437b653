package fcm

import android.util.Log
import app.prefs.SharedPreferencesHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * The app's Remote Config values. It fetches once when created; the last values activated are
 * kept in the shared preferences, so a start without network uses them. [updatesFlow] holds the
 * current values and replaces them whole after each successful fetch.
 */
class RemoteConfigHelper(private val prefs: SharedPreferencesHelper) {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val values = MutableStateFlow(loadCached())
    val updatesFlow: StateFlow<Map<String, Any?>> = values.asStateFlow()

    init {
        // Without an executor the listener runs on the main thread. A failed fetch leaves the
        // cached values in place.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Every value becomes a string, so fetched and cached maps share one shape for
                // getBoolean to parse.
                val fetched = remoteConfig.all.mapValues { it.value.asString() }
                prefs.putString(KEY_VALUES, JSONObject(fetched).toString())
                values.value = fetched
            } else {
                Log.w(TAG, "Remote config fetch failed, using cached values: ${task.exception?.message}")
            }
        }
    }

    /**
     * A boolean value: [override] when given, else the remote value of [key], else [fallback].
     * [opposite] = true inverts the result.
     */
    fun getBoolean(key: String, override: Boolean?, opposite: Boolean?, fallback: Boolean): Boolean {
        // The parse is strict: only "true" or "false" are read. "1" or "TRUE" give the fallback.
        // opposite inverts an override too: override true with opposite true gives false.
        val value = override ?: values.value[key]?.toString()?.toBooleanStrictOrNull() ?: fallback
        return if (opposite == true) !value else value
    }

    private fun loadCached(): Map<String, Any?> {
        val json = prefs.getString(KEY_VALUES) ?: return emptyMap()
        return try {
            val obj = JSONObject(json)
            obj.keys().asSequence().associateWith { obj.getString(it) }
        } catch (e: Exception) {
            emptyMap()
        }
    }

    private companion object {
        const val TAG = "RemoteConfigHelper"
        const val KEY_VALUES = "remote_config_values"
    }
}
