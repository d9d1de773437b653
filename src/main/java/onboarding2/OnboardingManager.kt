/*
 * Stores onboarding and rating-prompt state in the onboarding preferences DataStore and reports
 * each change to two event sinks. Each track method writes its flag first, then sends the event to
 * the segmentation repository, then to the analytics facade. incrementLaunchCount counts launches,
 * and shouldShowRating reads one snapshot of the stored flags and count to decide whether to
 * prompt.
 */
package onboarding2

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import analytics.facade.AnalyticsFacade
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.monetization.SegmentationRepository

// OnboardingManager: Controls when the onboarding is shown, when the rating prompt should start and tracks the engagement signals such as 'app opens', 'rating given', 'rating declined'

@Singleton
class OnboardingManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val segmentationRepositoryV2: SegmentationRepository
) {

    /**
     * The private keys are used only inside this class, while the three public keys can be read or
     * written by other code through onboardingDataStore.
     */
    companion object {
        private val ONBOARDING_COMPLETED_KEY = booleanPreferencesKey("onboarding_completed")
        private val APP_LAUNCH_COUNT_KEY = intPreferencesKey("app_launch_count")
        private val RATING_SHOWN_KEY = booleanPreferencesKey("rating_shown")
        private val RATING_GIVEN_KEY = booleanPreferencesKey("rating_given")
        private val NEVER_ASK_RATING_KEY = booleanPreferencesKey("never_ask_rating")
        /** Set once the welcome, the guide or the tips have been seen. */
        val welcomeShownKey = booleanPreferencesKey("welcome_shown")
        val guideShownKey = booleanPreferencesKey("guide_shown")
        val tipsShownKey = booleanPreferencesKey("tips_shown")
    }

    /**
     * Emits false for every DataStore update until trackOnboardingCompleted has stored the flag.
     */
    val onboardingCompletedFlow: Flow<Boolean> =
        context.onboardingDataStore.data.map { it[ONBOARDING_COMPLETED_KEY] ?: false }

    /**
     * The read and the write happen in one edit transaction, so concurrent calls cannot both start
     * from the same old value; count is set inside the lambda and returned after the edit
     * finishes. On empty storage the first call returns 1, and the fifth returns 5.
     */
    suspend fun incrementLaunchCount(): Int {
        var count = 0
        context.onboardingDataStore.edit {
            val current = it[APP_LAUNCH_COUNT_KEY] ?: 0
            count = current + 1
            it[APP_LAUNCH_COUNT_KEY] = count
        }
        return count
    }

    suspend fun trackAppRated(version: Int) {
        context.onboardingDataStore.edit { it[RATING_GIVEN_KEY] = true }
        // The version is sent as its string form, so 3 becomes "3".
        segmentationRepositoryV2.trackEvent("app_rated", failureReason = version.toString())
        trackToAnalytics("app_rated")
    }

    suspend fun trackRatingDeclined() {
        // Once this flag is set, shouldShowRating returns false from then on.
        context.onboardingDataStore.edit { it[NEVER_ASK_RATING_KEY] = true }
        segmentationRepositoryV2.trackEvent("rating_declined")
        trackToAnalytics("rating_declined")
    }

    suspend fun trackRatingShown() {
        // Once set, shouldShowRating returns false even if the user neither rated nor declined.
        context.onboardingDataStore.edit { it[RATING_SHOWN_KEY] = true }
        segmentationRepositoryV2.trackEvent("rating_shown")
        trackToAnalytics("rating_shown")
    }

    suspend fun trackOnboardingCompleted() {
        context.onboardingDataStore.edit { it[ONBOARDING_COMPLETED_KEY] = true }
        segmentationRepositoryV2.trackEvent("onboarding_completed")
        trackToAnalytics("onboarding_completed", "completed")
    }

    /**
     * Exceptions are caught and logged so the caller's DataStore write and segmentation event
     * still stand; when the facade is not initialized, the event is skipped without logging.
     */
    private fun trackToAnalytics(action: String, label: String? = null) {
        try {
            if (AnalyticsFacade.isInitialized) {
                AnalyticsFacade.trackEvent(action, label)
            }
        } catch (e: Exception) {
            Log.e("NorthwindTracker", "Track failed: ${e.message}")
        }
    }

    /**
     * Reads only the current snapshot instead of collecting the flow. A launch count of 5 with no
     * flags gives true; a count of 4, or any flag set, gives false.
     */
    suspend fun shouldShowRating(): Boolean {
        val prefs = context.onboardingDataStore.data.first()
        val launchCount = prefs[APP_LAUNCH_COUNT_KEY] ?: 0
        val shown = prefs[RATING_SHOWN_KEY] ?: false
        val given = prefs[RATING_GIVEN_KEY] ?: false
        val never = prefs[NEVER_ASK_RATING_KEY] ?: false

        return !shown && !given && !never && launchCount >= 5
    }
}
