/*
 * Zero-argument callback that switches on mode. Modes 0 and 1 delegate to B0_2.b and Fj.a. Other
 * modes decide whether the player screen schedules an ad.
 */
package app.actions2

import com.inmobi.media.Fj
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity
import com.galtafen.core.premium.PremiumFeature

class PlayerLaunchAction(
    private val target: Any?,
    private val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> com.inmobi.media.B0_2.b(target as com.inmobi.media.B0_2)
        1 -> Fj.a(target as Fj)
        else -> (target as PlayerActivity).let { playerActivity ->
            val isPremium = playerActivity.premiumViewModel.isPremium.value as Boolean
            // Premium users, and users with the video-player feature unlocked, get no ad.
            // Otherwise an ad step is posted to the main handler 500 ms later, but only if the
            // landscape ad manager reports it is ready.
            if (isPremium || playerActivity.premiumViewModel.isFeatureUnlocked(
                    PremiumFeature.VIDEO_PLAYER,
                )
            ) {
                Unit
            } else {
                val adManager = playerActivity.landscapeAdManager
                if (adManager.isReady()) {
                    playerActivity.mainHandler.postDelayed(
                        DispatchRunnable0(playerActivity, 1),
                        500L,
                    )
                }
                Unit
            }
        }
    }
}
