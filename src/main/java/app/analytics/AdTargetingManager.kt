package app.analytics

/**
 * Ad targeting singleton handed to HybridAdStrategy; the targeting extras themselves are built by
 * HybridAdStrategy.buildAdRequest.
 */
class AdTargetingManager
