/*
 * Handles a tap on a video item. It stores a PlayerActivity intent for the video's uri in the
 * shared holder and records the duration, then sets exactly one of two flags: the direct prompt or
 * the rewarded opt-in.
 */
package app.ads2

import app.ads.throttle.AdThrottle
import android.content.Intent
import android.util.Log
import androidx.compose.runtime.MutableState
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity
import com.galtafen.core.premium.PremiumFeature
import kotlin.jvm.internal.Ref
import app.videoplayer.domain.VideoItem

class VideoItemClickHandler(
    private val intentHolder: Ref.ObjectRef<Intent?>,
    private val activity: VideoPlayerActivity,
    private val durationMs: MutableState<Long>,
    private val promptDialogState: MutableState<Boolean>,
    private val rewardedOptInState: MutableState<Boolean>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val video = p1 as VideoItem
        // Replaced on each tap, so a later launch always uses the most recently tapped video.
        intentHolder.element = Intent(activity, PlayerActivity::class.java).apply { data = video.uri }
        durationMs.value = video.duration

        // Non-premium users get the rewarded opt-in for videos of five minutes or more.
        val displayPremiumFeatures = activity.premiumViewModel.isPremium.value
        // Any one condition skips the opt-in. Under 300000 ms means five minutes, so a 299000 ms
        // clip goes to the prompt and a 300000 ms clip goes on to the flag check.
        if (displayPremiumFeatures || activity.premiumViewModel.isFeatureUnlocked(PremiumFeature.VIDEO_PLAYER) || durationMs.value < 300000L) {
            promptDialogState.value = true
        } else {
            // If reading the remote flag throws, it counts as true, so the opt-in is still shown.
            val rewardedOptInEnabled = try {
                AdThrottle.getRemoteBoolean("rewarded_opt_in", true)
            } catch (e: Exception) {
                Log.d("FeatureFlags", "Flag 'rewarded_opt_in' fallback to default=true: ${e.message}")
                true
            }
            if (rewardedOptInEnabled) rewardedOptInState.value = true else promptDialogState.value = true
        }
    }
}
