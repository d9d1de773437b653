/*
 * Turns each DataStore Preferences snapshot into a nullable user profile for a downstream
 * collector. It decodes the JSON string stored under PROFILE_KEY with the repository's Gson. A
 * missing key or a parse failure is logged and sent on as null rather than thrown, so the flow
 * keeps running.
 */
package app.segmentation

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

// Map Preferences to UserProfile
    class ProfileMappingCollector<T>(
        private val downstream: FlowCollector<com.galtafen.core.monetization.segmentation.UserProfile?>,
        private val repository: UserSegmentationRepository
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val json = value[UserSegmentationRepository.PROFILE_KEY]
            val profile = if (json != null) {
                try {
                    repository.gson.fromJson(json, com.galtafen.core.monetization.segmentation.UserProfile::class.java)
                } catch (e: Exception) {
                    android.util.Log.e("UserSegmentation", "Failed to parse user profile", e)
                    null
                }
            } else {
                null
            }
            downstream.emit(profile)
        }
    }
