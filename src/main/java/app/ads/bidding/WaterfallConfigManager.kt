package app.ads.bidding

/**
 * Waterfall configuration singleton handed to HybridAdStrategy and AdLoaderManager; the networks
 * are tried in the fixed order HybridAdStrategy uses (AdMob, then Meta, then house ads).
 */
class WaterfallConfigManager
