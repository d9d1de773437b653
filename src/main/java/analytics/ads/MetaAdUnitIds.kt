package analytics.ads

import ads.AdConfig2
import ads.config.MetaUnitProvider
import fcm.RemoteConfigHelper

/**
 * Meta Audience Network placement ids. They are fixed per app, not part of the AdMob unit set.
 */
class MetaAdUnitIds(
    private val ids: AdConfig2,
    private val remoteConfigHelper: RemoteConfigHelper,
) : MetaUnitProvider {
    override fun interstitialUnitId(): String = "YOUR_META_INTERSTITIAL_PLACEMENT_ID"

    override fun rewardedUnitId(): String = "YOUR_META_REWARDED_PLACEMENT_ID"

    override fun nativeUnitId(): String = "YOUR_META_NATIVE_PLACEMENT_ID"
}
