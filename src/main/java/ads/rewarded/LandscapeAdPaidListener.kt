/*
 * Reports revenue through the manager's optional tracker, so it does nothing when analytics is
 * null.
 */
package ads.rewarded

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

/** Fires [AdEventTracker.logPaidAdValue] when the loaded interstitial reports revenue. */
class LandscapeAdPaidListener(
    private val manager: LandscapeAdManager,
    private val adUnitId: String,
    private val ad: InterstitialAd,
) : OnPaidEventListener {
    /**
     * The stored unit ID string is passed as the placement argument, and adSource is null when
     * there is no adapter response info.
     */
    override fun onPaidEvent(adValue: AdValue) {
        manager.analytics?.logPaidAdValue(
            adType = "interstitial",
            placement = adUnitId,
            valueMicros = adValue.valueMicros,
            currency = adValue.currencyCode,
            precision = adValue.precisionType,
            adSource = ad.responseInfo.loadedAdapterResponseInfo?.adSourceName,
        )
    }
}
