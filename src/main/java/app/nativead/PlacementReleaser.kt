package app.nativead

import ads.hybrid.HybridAdStrategy
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import app.update.findActivityOrNull

/**
 * Dispose handle of [PlacementEffect]: undoes its count of the placement (the key stays pinned while
 * another slot still uses it) and releases the placement; the pooled ad is evicted only if the
 * activity is finishing.
 */
class PlacementReleaser(val context: Context, val adManager: HybridAdStrategy, val placement: String) : DisposableEffectResult {
    override fun dispose() {
        val tracker = adManager.nativeAdManager
        // An empty placement leaves pinnedKeys alone; only named placements are unpinned.
        if (placement.length != 0) {
            // Locked on the pool, so the read, decrement and write cannot interleave with another
            // slot's.
            synchronized(tracker.pool) {
                // With two slots on a key, 2 becomes 1 and the key stays pinned. 1 becomes 0 and
                // the key is removed. A missing count reads as 0.
                val count = (tracker.pinnedKeys[placement] as Int? ?: 0) - 1
                if (count > 0) tracker.pinnedKeys[placement] = count else tracker.pinnedKeys.remove(placement)
            }
        }
        val activity = context.findActivityOrNull()
        // A missing activity counts as not finishing, so the ad is kept.
        val isFinishing = activity?.isFinishing ?: false
        adManager.nativeAdManager.releasePlacement(placement, evictAd = isFinishing)
    }
}
