package app.ads2

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import kotlinx.coroutines.CoroutineScope

// LaunchedEffect block of the video list's ad-free offer (VideoPlayerActivity setContent).
class HybridSkipCoroutine(
    private val activity: VideoPlayerActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Preloads the rewarded ad for this placement so it is ready when the offer's ad is
        // requested.
        activity.hybridAdStrategy.preloadRewardedAd(placement = "video_list_skip")
    }
}
