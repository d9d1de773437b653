package app.actions

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import onboarding2.OnboardingManager

/** Stores the stars given in the rating dialog as the app's rating (SupportEmailAction). */
class SaveRatingJob(
    private val manager: OnboardingManager,
    private val rating: MutableIntState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.trackAppRated(rating.intValue)
    }
}
