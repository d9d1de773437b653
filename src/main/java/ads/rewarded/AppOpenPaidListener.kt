/*
 * Forwards each paid event of an app open ad to the manager's analytics logger, tagged "app_open"
 * and "app_open_launch", with the value, currency, precision and the serving adapter's source
 * name.
 */
package ads.rewarded

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

internal class AppOpenPaidListener(private val manager: SimpleAppOpenAdManager,
    private val ad: AppOpenAd) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
manager.analyticsLogger.logPaidAdValue("app_open", "app_open_launch", adValue.valueMicros, adValue.currencyCode, adValue.precisionType, ad.responseInfo.loadedAdapterResponseInfo?.adSourceName)
    }
}
