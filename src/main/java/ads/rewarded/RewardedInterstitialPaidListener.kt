/*
 * Forwards each paid event of a rewarded interstitial ad to the manager's analytics, with the
 * placement fixed when the ad was shown and the serving adapter's source name.
 */
package ads.rewarded

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

internal class RewardedInterstitialPaidListener(private val manager: RewardedInterstitialAdManager,
    private val placement: String,
    private val ad: RewardedInterstitialAd) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        manager.analytics.logPaidAdValue("rewarded_interstitial", placement, value.valueMicros, value.currencyCode, value.precisionType, ad.responseInfo.loadedAdapterResponseInfo?.adSourceName)
    }
}
