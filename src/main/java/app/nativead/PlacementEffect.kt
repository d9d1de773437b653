package app.nativead

import ads.hybrid.HybridAdStrategy
import android.content.Context

/**
 * DisposableEffect body: counts the placement as in use and returns the handle that releases it.
 */
class PlacementEffect(val context: Context, val adManager: HybridAdStrategy, val placement: String) : Function1<Any?, Any?> {override fun invoke(arg: Any?): Any {
        // Counts how many composables currently use each placement; the releaser returned below is
        // expected to undo this increment.
        val tracker = adManager.placementTracker
        // An empty placement is not counted, though a releaser is still returned.
        if (placement.length != 0) {
            // Read and write under one lock so concurrent effects do not lose an increment; a
            // first use starts from 0, giving 1.
            synchronized(tracker.lock) {
                val counts = tracker.placementCounts
                val count = counts[placement] ?: 0
                counts[placement] = count + 1
            }
        }
        return PlacementReleaser(context, adManager, placement)
    }
}
