package adrevenue

import ads.rewarded.NativeAdManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Reports each AdMob paid event of one pooled native ad, under the placement the ad was handed
 * out for ("unattributed" while still in the pool).
 */
class AdPaidEventListener(
    private val manager: NativeAdManager,
    private val ad: NativeAd,
) : OnPaidEventListener {
    /**
     * The placement is looked up when the event arrives. An ad that was handed out after loading
     * is therefore reported under its screen, not as "unattributed".
     */
    override fun onPaidEvent(adValue: AdValue) {
        // The ad source name is null when the response has no loaded adapter info.
        manager.analytics.logPaidAdValue(
            "native", manager.placementOf(ad), adValue.valueMicros,
            adValue.currencyCode, adValue.precisionType,
            ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
        )
    }
}
