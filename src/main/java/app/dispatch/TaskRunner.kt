/*
 * Executes one deferred action on target, picked by kind; target must have the type that kind
 * expects, or the cast throws. Kind 0 counts down a gate under its lock. Kind 2 decides whether a
 * player activity shows a pre-roll ad. Kind 1, kind 3 and any other value hand the target to a
 * single call.
 */
package app.dispatch

import app.events.LocalRunnable
import app.view.StateSwitch
import com.inmobi.media.e2_2
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity
import com.galtafen.core.premium.PremiumFeature

/**
 * Runs one of several deferred tasks on [target], chosen by [kind].
 */
class TaskRunner(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val gate = target as CountdownGate
                // The decrement and the check run under the gate's lock, so concurrent runs each
                // see a distinct count. A closed gate is left untouched. With 1 remaining, a run
                // completes the gate. If the gate is still open afterwards, the next run drops to
                // -1 and fails it.
                synchronized(gate.lock) {
                    if (!gate.closed) {
                        gate.remaining--
                        val remaining = gate.remaining
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                gate.fail(IllegalStateException())
                            } else {
                                gate.complete()
                            }
                        }
                    }
                }
            }

            1 -> e2_2.c(target as e2_2)

            2 -> {
                val activity = target as PlayerActivity
                // A finishing or destroyed activity gets no ad or playback calls.
                if (activity.isFinishing || activity.isDestroyed) return
                val isPremium =
                    (activity.premiumViewModel.isPremium.value as Boolean) ||
                        activity.premiumViewModel
                            .isFeatureUnlocked(PremiumFeature.VIDEO_PLAYER)
                // Both branches set preRollShown. Only a non-premium user whose ad manager is
                // ready sees the ad, and playback resumes in its callback. In every other case the
                // hold is released at once.
                if (!isPremium) {
                    activity.preRollShown = true
                    val landscapeAdManager = activity.landscapeAdManager
                    if (landscapeAdManager.isReady()) {
                        activity.showAdWithPause(
                            "video_pre_roll",
                        ) {
                            activity.resumePlayback()
                        }
                    } else {
                        activity.releasePreRollHold()
                    }
                } else {
                    activity.preRollShown = true
                    activity.releasePreRollHold()
                }
            }

            3 -> (target as LocalRunnable).invoke()
            else -> (target as StateSwitch).setActive(false)
        }
    }
}
