/*
 * Restores the player after an interstitial closes: it clears the ad pause, restores the saved
 * orientation and immersive window, resumes playback only if it was playing before, and reloads
 * landscape ads. The caller's callback runs last, with the same shown flag.
 */
package app.player.ui

import android.util.Log
import app.ads.throttle.AdThrottle
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity

class AdDismissedListener(
    private val activity: PlayerActivity,
    private val onDismissed: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        Log.d("PlayerActivity", "Ad dismissed, shown=$shown, wasPlaying=${activity.wasPlaying}")
        activity.adPaused = false
        if (shown) {
            // Only an ad that was actually shown counts toward the throttle.
            AdThrottle.recordInterstitialShown(activity)
        }
        activity.requestedOrientation = activity.savedOrientation
        PlayerActivity.WindowConfigurer.applyImmersiveWindow(activity.window)
        if (activity.wasPlaying) {
            activity.playerViewModel.player.setPlayWhenReady(true)
            activity.playerViewModel.player.play()
        }
        activity.wasPlaying = false
        activity.landscapeAdManager.loadAll()
        onDismissed(shown)
    }
}
