package analytics.ads

import ads.AdConfig2
import ads.config.AdConfigProvider
import ads.config.AdUnitProvider
import fcm.RemoteConfigHelper

/**
 * The AdMob unit ids of the set AdUnitSelector picked for this install. The set holds no native
 * or rewarded-interstitial unit, so those formats resolve to an empty id.
 */
class AdUnitIds(
    private val ids: AdConfig2,
    private val remoteConfigHelper: RemoteConfigHelper,
) : AdConfigProvider {

    /**
     * Exhaustive over AdFormat, so a new format must be mapped here before it compiles.
     */
    override fun getAdUnitId(format: AdUnitProvider.AdFormat): String = when (format) {
        AdUnitProvider.AdFormat.APP_OPEN -> ids.adUnit.appOpen
        AdUnitProvider.AdFormat.BANNER -> ids.adUnit.banner
        AdUnitProvider.AdFormat.INTERSTITIAL -> ids.adUnit.interstitial
        AdUnitProvider.AdFormat.REWARDED -> ids.adUnit.rewarded
        // An empty id stands for "no unit in this set"; callers get "" rather than an exception.
        AdUnitProvider.AdFormat.REWARDED_INTERSTITIAL,
        AdUnitProvider.AdFormat.NATIVE -> ""
    }

    /**
     * Names the set the same way AdUnitSelector chooses it: Google's test set, else the one the
     * "update_ads_change" flag selects.
     */
    override fun variant(): String = when {
        // Checked first, so a test set is named "test" whatever the flag says.
        ids.adUnit.appId.startsWith(TEST_PUBLISHER_ID) -> "test"
        // Falls back to false, so without fetched remote config the set is named "default".
        remoteConfigHelper.getBoolean("update_ads_change", null, opposite = null, fallback = false) -> "updated"
        else -> "default"
    }

    private companion object {
        /** Publisher id of Google's public test ad units. */
        const val TEST_PUBLISHER_ID = "ca-app-pub-3940256099942544"
    }
}
