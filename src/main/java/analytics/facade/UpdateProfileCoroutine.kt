/*
 * Sends one key/value profile update for the current device ID and reports the resulting segment
 * to an optional callback on the main dispatcher. When the response carries a segment, it replaces
 * the segment in the facade's cached user profile. An unsuccessful response, a null segment or any
 * exception gives null to the callback.
 */
package analytics.facade

import android.util.Log
import com.galtafen.core.analytics.api.UpdateProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateProfileCoroutine(
    private val updateKey: String,
    private val updateValue: String,
    private val onResult: ((String?) -> Unit)?
) {
    suspend fun run() {
        try {
            val response = AnalyticsFacade.api.updateProfile(UpdateProfileRequest(
                AnalyticsFacade.getDeviceId(),
                updateKey,
                updateValue
            ))
            
            var segment: String? = null
            if (response.isSuccessful) {
                val body = response.body()
                segment = body?.segment
                // A profile is only updated when one is already cached; none is created from the
                // segment alone.
                if (segment != null && AnalyticsFacade.userProfile != null) {
                    val updatedProfile = AnalyticsFacade.userProfile?.copy(segment = segment)
                    AnalyticsFacade.userProfile = updatedProfile
                }
            }
            
            val finalSegment = segment
            if (onResult != null) {
                withContext(Dispatchers.Main) {
                    onResult(finalSegment)
                }
            }
        } catch (e: Exception) {
            // Failures are logged at debug level only, and the caller learns of them through the
            // null result.
            Log.d("Zentrova", "Profile update failed: ${e.message}")
            if (onResult != null) {
                withContext(Dispatchers.Main) {
                    onResult(null)
                }
            }
        }
    }
}
