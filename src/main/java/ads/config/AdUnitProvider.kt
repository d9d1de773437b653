package ads.config

/**
 * Resolves the ad unit id the ad managers load for a format and placement, and names the unit
 * set (variant) for analytics.
 */
class AdUnitProvider(private val adConfig: AdConfig2) {

    /**
     * AdUnitIds resolves REWARDED_INTERSTITIAL and NATIVE to an empty id.
     */
    enum class AdFormat {
        APP_OPEN,
        BANNER,
        INTERSTITIAL,
        REWARDED,
        REWARDED_INTERSTITIAL,
        NATIVE,
    }

    /**
     * Every placement of a format shares that format's unit, so [placement] does not change the
     * result.
     */
    fun getAdUnitId(format: AdFormat, placement: String?): String = adConfig.getAdUnitId(format)

    fun variant(): String = adConfig.variant()
}
