package ads.config

/**
 * Source of the AdMob ad unit ids in use, one per format, and of the name of the unit set
 * (variant) they come from.
 */
interface AdConfigProvider {
    /**
     * May return an empty id for a format that has no unit in the set.
     */
    fun getAdUnitId(format: AdUnitProvider.AdFormat): String

    fun variant(): String
}
