package app.ads2

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import android.util.Log

/**
 * Result of one rewarded ad in a chain of [maxSteps] ads.
 *
 * success=true and steps left → request the ad for the next step.
 * otherwise                   → pass the result on to [onResult].
 */
class AdSkipStepCallback(
    private val skipStep: Int,
    private val maxSteps: Int,
    private val activity: VideoPlayerActivity,
    private val onResult: AdFreeSessionCallback,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val success = p1 as Boolean
        // At the last step, or on any failure, the chain stops. A failed ad never requests the
        // next step.
        if (success && skipStep < maxSteps) {
            val nextStep = skipStep + 1
            // Each step makes a new callback one step further on and passes along the same final
            // result.
            activity.hybridAdStrategy.showRewardedAd(
                activity,
                "video_list_skip_${nextStep}",
                AdSkipStepCallback(nextStep, maxSteps, activity, onResult),
            )
        } else {
            if (!success) {
                Log.d("AdMobService", "Ad-free video session NOT earned (step $skipStep of $maxSteps)")
            }
            // The final callback gets the last step's result, so success means every step was
            // earned.
            onResult.invoke(p1)
        }
    }
}
