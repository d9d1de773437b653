package app.ui.buttons

import ads.hybrid.HybridAdStrategy

/**
 * Effect of the sound test screen that reports the `sound_test` feature as opened via
 * [HybridAdStrategy.trackFeatureOpened].
 */
suspend fun SoundTestTrackEffect(screenLogger: HybridAdStrategy) {
    // The feature name must match what the ad strategy expects for tracking.
    screenLogger.trackFeatureOpened("sound_test")
}
