/*
 * Chooses one of three ad unit sets and wraps it with a shared AdSession into an AdConfig2. A
 * debuggable build always gets the third set. Other builds read the remote flag update_ads_change,
 * taking the first set when it is true and the second otherwise. They then try to write that set's
 * app id into the application's meta-data before returning.
 */
package app.engagement

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import fcm.RemoteConfigHelper
import ads.AdConfig2
import ads.AdSession
import ads.AdUnit2

class AdUnitSelector(private val remoteConfigHelper: RemoteConfigHelper) {
    /**
     * resolveAdConfig picks entries by index 0, 1 and 2, so reordering this list changes which ids
     * each kind of build receives.
     */
    private val adUnits = listOf(
        AdUnit2(
            appId = "YOUR_ADMOB_APP_ID", // ✅ Set this!
            banner = "YOUR_BANNER_AD_UNIT_ID",
            banner2 = "YOUR_BANNER2_AD_UNIT_ID",
            interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID",
            rewarded = "YOUR_REWARDED_AD_UNIT_ID",
            collapsible = "YOUR_COLLAPSIBLE_AD_UNIT_ID",
            appOpen = "YOUR_APP_OPEN_AD_UNIT_ID"

        ),
        AdUnit2(
            appId = "YOUR_ADMOB_APP_ID", // ✅ Set this!
            banner = "YOUR_BANNER_AD_UNIT_ID",
            banner2 = "YOUR_BANNER2_AD_UNIT_ID",
            interstitial = "YOUR_INTERSTITIAL_AD_UNIT_ID",
            rewarded = "YOUR_REWARDED_AD_UNIT_ID",
            collapsible = "YOUR_COLLAPSIBLE_AD_UNIT_ID",
            appOpen = "YOUR_APP_OPEN_AD_UNIT_ID"

        ),
        AdUnit2(
            appId = "ca-app-pub-3940256099942544~3347511713", // Google Test App ID
            banner = "ca-app-pub-3940256099942544/1033173712",
            banner2 = "ca-app-pub-3940256099942544/6300978111",
            interstitial = "ca-app-pub-3940256099942544/2247696110",
            rewarded = "ca-app-pub-3940256099942544/9257395921",
            collapsible = "ca-app-pub-3940256099942544/5224354917",
            appOpen = "ca-app-pub-3940256099942544/5354046379"
        ),

    )

  /**
   * Created once per selector, so every AdConfig2 it returns shares the same session.
   */
  private val  adSession =   AdSession()

    fun resolveAdConfig(application: Application): AdConfig2 {
       // Masking keeps only the debuggable bit: for example, flags 0x3 and FLAG_DEBUGGABLE (0x2)
       // gives 2, which is nonzero, so isDebug is true.
       val isDebug = 0 != (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)

        if (isDebug) {
            return AdConfig2(
                adUnit =adUnits[2]  ,
                session =  adSession
                )
        } else {
         val isUpdateAx = remoteConfigHelper
            .getBoolean("update_ads_change", null, opposite = null, fallback = false)
            // True selects index 0 and false selects index 1; both branches log the chosen unit.
            val adUnit2 = if (isUpdateAx){
                val units = adUnits[0];
                Log.d(AdUnitSelector::class.java.simpleName, "true $units")
                units
            } else {
                val units = adUnits[1]
                Log.d(AdUnitSelector::class.java.simpleName, "false $units")
                units
            };

            val appIdF2 = adUnit2.appId
            // 🔐 Dynamically update AdMob App ID from remote config
            try {
                // GET_META_DATA asks for the manifest meta-data bundle to be filled in on the
                // returned ApplicationInfo.
                val appInfo = application.packageManager.getApplicationInfo(
                    application.packageName, PackageManager.GET_META_DATA
                )
                appInfo.metaData.putString(
                    "com.google.android.gms.ads.APPLICATION_ID",
                    appIdF2
                )
                Log.d(appInfo::class.java.simpleName, "Updated AdMob App ID to: $appIdF2")
            } catch (e: Exception) {
                Log.d(AdUnitSelector::class.java.simpleName, "Failed to update meta-data: ${e.message}")
            }
            return AdConfig2(adUnit2,  session = adSession)
        }
    }
}
