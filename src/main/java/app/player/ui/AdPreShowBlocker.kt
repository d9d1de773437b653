/*
 * Undoes the player's ad pause when an ad is aborted before it shows, then reports false to the
 * caller.
 */
package app.player.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity

internal class AdPreShowBlocker(
    private val reason: String,
    private val activity: PlayerActivity,
    private val onAborted: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        Log.d("PlayerActivity", "Pre-show blocker aborted for $reason — restoring player")
        activity.adPaused = false
        // Orientation, window and playback are restored only on a resumed activity that is not
        // finishing or destroyed; both flags are still reset below either way.
        if (!activity.isFinishing && !activity.isDestroyed &&
            activity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
            activity.requestedOrientation = activity.savedOrientation
            PlayerActivity.WindowConfigurer.applyImmersiveWindow(activity.window)
            if (activity.wasPlaying) { activity.playerViewModel.player.setPlayWhenReady(true); activity.playerViewModel.player.play() }
        }
        activity.wasPlaying = false
        onAborted(false)
    }
}
