package app.player.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.config.AdRemoteConfig
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity

class PlayerScreen(
    private val activity: PlayerActivity
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            val isPremium by activity.premiumViewModel.isPremium().collectAsStateWithLifecycle()
            val state by activity.playerViewModel.playerState.collectAsStateWithLifecycle()

            val item = state.video
            val videoDurationMs = item?.durationMs ?: 0L

            // Mid-roll positions, computed once the duration is known
            if (videoDurationMs > 0) {
                val trackIds = mutableListOf<Long>()
                // Videos shorter than this get no mid-rolls, but the arrays below are still
                // written, as empty ones.
                val midrollMinMs = AdRemoteConfig.getNumber(900, "ad_midroll_min_video_sec") * 1000L
                if (videoDurationMs >= midrollMinMs) {
                    // The spacing is never below 120 s, so a zero or tiny config value cannot
                    // flood the loop with breaks.
                    val midrollSpacingMs = (AdRemoteConfig.getNumber(900, "ad_midroll_interval_sec") * 1000L).coerceAtLeast(120_000L)
                    // The first break is never earlier than 60 s into the video.
                    var midrollOffset = (AdRemoteConfig.getNumber(900, "ad_midroll_first_offset_sec") * 1000L).coerceAtLeast(60_000L)

                    // Offsets start at the first offset and step by the spacing while strictly
                    // below the duration. For example, a 10-minute video with a 60 s first offset
                    // and 120 s spacing gets breaks at 60, 180, 300, 420 and 540 s.
                    while (midrollOffset < videoDurationMs) {
                        trackIds.add(midrollOffset)
                        midrollOffset += midrollSpacingMs
                    }
                }
                val currentTrackIds = trackIds.toLongArray()
                activity.trackIds.value = currentTrackIds

                // Break i starts out selected when i is in activity.adBreakSlots. The array length
                // always matches trackIds.
                val defaultSelected = BooleanArray(trackIds.size) { index ->
                    index in activity.adBreakSlots
                }
                activity.trackSelections.value = defaultSelected
            }

            // Premium users get empty arrays, so no break markers are passed to playerContent.
            val safeTrackIds = if (isPremium) longArrayOf() else activity.trackIdValues()
            val safeTrackSelections = if (isPremium) booleanArrayOf() else activity.trackSelections.value

            playerContent(
                viewModel = activity.playerViewModel,
                isPremium = isPremium,
                trackIds = safeTrackIds,
                trackSelections = safeTrackSelections,
                onInterstitialClick = {
                    activity.interstitialStrategy.show(activity)
                },
                onShowSubscriptionDialog = {
                    activity.startActivity(android.content.Intent(activity, app.billing.PremiumPlanActivity::class.java))
                },
                onSeek = { position ->
                    activity.playerViewModel.seekTo(position)
                },
                hybridAdStrategy = activity.hybridAdStrategyV2
            )
        }
    }
}
