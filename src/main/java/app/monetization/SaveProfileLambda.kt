/*
 * Used as a DataStore edit block: it stores the profile as Gson JSON and records the save time as
 * a decimal string of epoch milliseconds, both in the same edit.
 */
package app.monetization

import androidx.datastore.preferences.core.MutablePreferences
import com.galtafen.core.monetization.segmentation.UserProfile

private class SaveProfileLambda(
    private val repository: SegmentationRepository,
    private val profile: UserProfile
) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[SegmentationRepository.USER_PROFILE_KEY] =
            repository.gson.toJson(profile)
        prefs[SegmentationRepository.LAST_SYNC_KEY] =
            System.currentTimeMillis().toString()
    }
}
