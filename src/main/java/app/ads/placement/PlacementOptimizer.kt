package app.ads.placement

/**
 * Placement optimizer singleton handed to HybridAdStrategy; placement caps and cadence are kept
 * by AdThrottle.
 */
class PlacementOptimizer
