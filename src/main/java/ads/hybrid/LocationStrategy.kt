package ads.hybrid

import app.analytics.AdType

/**
 * Estimated revenue of one impression, by ad type, in US dollars. The estimate depends only on
 * the type; the user's country is reported separately as the geo tier.
 */
class LocationStrategy {
    /**
     * The when is exhaustive over AdType, so a new ad type does not compile until it gets an
     * estimate.
     */
    fun estimateRevenue(adType: AdType): Double = when (adType) {
        AdType.APP_OPEN -> 0.006
        AdType.INTERSTITIAL_FEATURE_UNLOCK -> 0.008
        AdType.REWARDED_FEATURE_UNLOCK -> 0.012
        AdType.NATIVE_FEED -> 0.002
    }
}
