package app.nativead

import ads.hybrid.HybridAdStrategy
import android.content.Context
import androidx.compose.runtime.DisposableEffectResult

/**
 * DisposableEffect body: counts the placement as in use and returns the handle that releases it.
 */
class PlacementEffect(val context: Context, val adManager: HybridAdStrategy, val placement: String) : Function1<Any?, Any?> {override fun invoke(arg: Any?): DisposableEffectResult {
        // Counts how many composables currently use each placement; the releaser returned below is
        // expected to undo this increment. A counted placement is one of the native pool's pinned
        // keys, which are protected from eviction.
        val tracker = adManager.nativeAdManager
        // An empty placement is not counted, though a releaser is still returned.
        if (placement.length != 0) {
            // Read and write under one lock so concurrent effects do not lose an increment; a
            // first use starts from 0, giving 1.
            synchronized(tracker.pool) {
                val counts = tracker.pinnedKeys
                val count = counts[placement] as Int? ?: 0
                counts[placement] = count + 1
            }
        }
        return PlacementReleaser(context, adManager, placement)
    }
}
