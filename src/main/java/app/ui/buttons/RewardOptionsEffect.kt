package app.ui.buttons

import ads.hybrid.HybridAdStrategy

/**
 * Effect of the sound test screen that passes the `reward_options` placement to
 * [HybridAdStrategy.preloadRewardedAd].
 */
suspend fun RewardOptionsEffect(screenLogger: HybridAdStrategy) {
    // The placement key must match the one used when the rewarded ad is shown, or the preload is
    // not reused.
    screenLogger.preloadRewardedAd(placement = "reward_options")
}
