package app.audio.route

import android.app.Activity
import ads.hybrid.HybridAdStrategy
import ads.preshow.FixMethod
import androidx.compose.runtime.MutableState

/**
 * Runs the fix directly, except for the V2 method with advanced mode on:
 * then it marks the fix state and hands the fix to the ad manager under "advanced_fix".
 */
class AdvancedFixGate(
    val advancedEnabled: Boolean,
    val adManager: HybridAdStrategy,
    val activity: Activity,
    val fixState: MutableState<Boolean>
) : (FixMethod, () -> Unit) -> Unit {
    override fun invoke(method: FixMethod, proceed: () -> Unit) {
        // Any method other than V2, or advanced mode off, runs the fix at once with no ad and
        // leaves the fix state untouched.
        if (!advancedEnabled || method != FixMethod.V2) {
            proceed()
            return
        }
        // The state is set before the ad is requested, so it is already true while the rewarded ad
        // shows.
        fixState.value = true
        val cb = FixCallback(proceed)
        adManager.showRewardedAd(activity, "advanced_fix", cb)
    }
}

/** The rewarded ad's answer before an advanced fix: the fix goes on whatever the answer. */
class FixCallback(private val proceed: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) = proceed()
}
