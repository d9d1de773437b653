package app.monetization

import androidx.datastore.preferences.core.MutablePreferences
import com.galtafen.core.monetization.segmentation.UserProfile

private class SaveProfileLambda(
    private val repository: UserSegmentationRepositoryV2,
    private val profile: UserProfile
) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[UserSegmentationRepositoryV2.USER_PROFILE_KEY] =
            repository.gson.toJson(profile)
        prefs[UserSegmentationRepositoryV2.LAST_SYNC_KEY] =
            System.currentTimeMillis().toString()
    }
}
