package app.nativead

import ads.hybrid.HybridAdStrategy
import androidx.compose.runtime.MutableState

/**
 * Ad load trigger — loads only when visible.
 *
 * @param adManager  The HybridAdStrategy instance.
 * @param placement  Placement identifier.
 * @param visible    State holding whether the ad composable is currently visible.
 */
fun AdLoadCoroutine(adManager: HybridAdStrategy, placement: String, visible: MutableState<Boolean>) {
    // Reads visibility once per run; a later change to true loads only when the caller runs this
    // again.
    if (visible.value) {
        adManager.preloadNativeAds(placement)
    }
    // no-op when not visible
}
