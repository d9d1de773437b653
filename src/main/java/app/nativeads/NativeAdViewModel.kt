/*
 * A ViewModel whose shown work is teardown: onCleared destroys every ad in AdMobService's native
 * ad flow and in its tracked list, then empties both. Each destroy call has its own try/catch, so
 * one failing ad is logged and the remaining ads are still destroyed.
 */
package app.nativeads

import ads.services.AdMobService
import ads.services.MetaAdService
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import app.prefs.SharedPreferencesHelper

class NativeAdViewModel(
    val adMobService: AdMobService,
    val nativeAds: MetaAdService,
    prefs: SharedPreferencesHelper
) : ViewModel() {

    private val nativeAdsState = adMobService.nativeAdsFlow

    private val _ad = MutableStateFlow<NativeAd?>(null)

    private val _canLoadNativeAd = MutableStateFlow(false)

    /**
     * Nullable so that null, the starting value, stays distinct from an explicit false.
     */
    private val _isInitialized = MutableStateFlow<Boolean?>(null)

    public override fun onCleared() {
        super.onCleared()

        // Cleanup ALL native ads
        for (ad in adMobService.nativeAdsFlow.value) {
            try {
                ad.destroy()
            } catch (e: Exception) {
                Log.e("AdMobService", "Error destroying native ad", e)
            }
        }
        // Destroyed ads leave the list, so a later screen is not handed them.
        adMobService.nativeAdsFlow.value = emptyList()
        // Cleanup tracked native ads
        for (ad in adMobService.trackedNativeAds) {
            try {
                ad.destroy()
            } catch (e: Exception) {
                Log.e("AdMobService", "Error destroying tracked native ad", e)
            }
        }
        // The list is cleared only after the loop, so every tracked ad is destroyed before the
        // references are dropped.
        adMobService.trackedNativeAds.clear()
        Log.d("AdMobService", "AdMobService destroyed and cleaned up")
    }

}
