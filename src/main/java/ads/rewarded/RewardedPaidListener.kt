/*
 * Forwards each paid event of a rewarded ad to the manager's analytics, tagged with the placement,
 * the value in micros, the currency, the precision and the serving ad source's name.
 */
package ads.rewarded

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedPaidListener(
    private val manager: RewardedAdManager,
    private val placement: String,
    private val rewardedAd: RewardedAd
) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        manager.analytics.logPaidAdValue(
            "rewarded", placement, adValue.valueMicros,
            adValue.currencyCode, adValue.precisionType,
            rewardedAd.responseInfo.loadedAdapterResponseInfo?.adSourceName
        )
    }
}
