package ads.config

/**
 * The app's AdMob configuration, read through its [AdConfigProvider].
 */
class AdConfig2(private val provider: AdConfigProvider) {
    /**
     * Delegates unchanged; the provider decides what each format resolves to, including an empty
     * id.
     */
    fun getAdUnitId(format: AdUnitProvider.AdFormat): String = provider.getAdUnitId(format)

    fun variant(): String = provider.variant()
}
