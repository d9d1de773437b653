package app.ads.meta

/**
 * Meta Audience Network banner manager singleton handed to HybridAdStrategy. Banners are not
 * preloaded, so it holds no state.
 */
class BannerAdManager
