/*
 * Starts the ad-free session offer. It hides the offer by clearing dismissState, then requests the
 * first of skipCount chained rewarded ads. The chain's final Boolean goes to an
 * AdFreeSessionCallback of kind 0, which always sets flagState to true and adds the ad-free extra
 * only when the ads were earned.
 */
package app.ads2

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import kotlin.jvm.internal.Ref

class AdSessionStartAction(
    private val activity: VideoPlayerActivity,
    private val skipCount: Int,
    private val dismissState: MutableState<Boolean>,
    private val intentHolder: Ref.ObjectRef<Intent?>,
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Cleared before the ad request, so the offer is left out of composition whatever the ad
        // outcome.
        dismissState.value = false
        // Starts the chain of rewarded ads at step 1; its final result goes to the callback.
        val callback = AdFreeSessionCallback(intentHolder, flagState, 0)
        activity.hybridAdStrategy.showRewardedAd(activity, "video_list_skip_1", AdSkipStepCallback(1, skipCount, activity, callback))
    }
}
