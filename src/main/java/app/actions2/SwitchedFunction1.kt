/*
 * Packs three one-argument callbacks into one class, chosen by index. Index 0 forwards a String to
 * an external helper. Index 1 handles a seek on the video player and may show an ad for a slot the
 * seek skips over. Any other index runs a captured callback.
 */
package app.actions2

import app.player.ui.PlayerBooleanCallback
import com.inmobi.media.c6_2
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity
import com.galtafen.core.premium.PremiumFeature

// Runs one of several one-argument callbacks, chosen by [index], on the captured value.
class SwitchedFunction1(
    val captured: Any?,
    val index: Int
) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                val me = captured as c6_2
                val he = arg as String
                return c6_2.a(me, he)
            }
            1 -> {
                val seekPosition = arg as Long
                val me = captured as PlayerActivity
                // Ads apply only to users who are not premium and have not unlocked the video
                // player separately.
                if (me.premiumViewModel.isPremium.value == false && !me.premiumViewModel.isFeatureUnlocked(PremiumFeature.VIDEO_PLAYER)) {
                    val timebarCurrent = me.playerViewModel.player.currentPosition
                    // Show an ad for the first slot not yet shown that the seek jumps over.
                    for (index in me.getTrackIds().indices) {
                        // Positions are compared in the same unit as the seek target. With the
                        // current position at 10000, slots at 5000, 20000 and 30000, and a seek to
                        // 25000, only index 1 fits: 10001 ≤ 20000 ≤ 25000.
                        if (index !in me.adBreakSlots && timebarCurrent + 1 <= me.getTrackIds()[index] && me.getTrackIds()[index] <= seekPosition) {
                            if (me.landscapeAdManager.isReady()) {
                                me.showAdWithPause("video_seek_ad", PlayerBooleanCallback(index, me))
                            }
                            // The loop stops at the first matching slot even when no ad is ready,
                            // so later slots are not checked.
                            break
                        }
                    }
                }
                return Unit
            }
            else -> {
                // The Boolean is only cast; the callback runs regardless of its value.
                arg as Boolean
                val me = captured as () -> Unit
                me()
                return Unit
            }
        }
    }
}
