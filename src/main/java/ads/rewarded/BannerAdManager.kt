package ads.rewarded

/**
 * AdMob banner manager singleton handed to HybridAdStrategy. Banners are not preloaded, so it
 * holds no state.
 */
class BannerAdManager
