/*
 * Forwards each AdMob paid event for one interstitial to the manager's tracker, with the value in
 * micros, the currency, the precision and the loading adapter's source name.
 */
package ads.rewarded

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialPaidListener(
    private val adManager: InterstitialAdManager,
    private val adUnitId: String,
    private val ad: InterstitialAd,
) : OnPaidEventListener {
    /**
     * adSource is null when no adapter response info is present.
     */
    override fun onPaidEvent(adValue: AdValue) {
        adManager.analytics.logPaidAdValue(
            "interstitial",
            adUnitId,
            adValue.valueMicros,
            adValue.currencyCode,
            adValue.precisionType,
            ad.responseInfo.loadedAdapterResponseInfo?.adSourceName,
        )
    }
}
