package ads.config

/**
 * Meta Audience Network placement ids, one per format the Meta managers load.
 */
interface MetaUnitProvider {
    /**
     * One id per format; no placement is taken, so every screen shares it.
     */
    fun interstitialUnitId(): String

    fun rewardedUnitId(): String

    fun nativeUnitId(): String
}
