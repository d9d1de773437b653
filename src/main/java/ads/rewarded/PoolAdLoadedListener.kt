/*
 * Handles each native ad that finishes loading during one NativeAdManager.load() batch. It stores
 * the ad for that batch's callbacks, adds it to the shared pool with its load time, and counts it.
 * Together with the manager's failure callback, it ends the batch once loaded plus failed reaches
 * the target. It then clears the loading flag and publishes the pool state.
 */
package ads.rewarded

import adrevenue.AdPaidEventListener
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.internal.Ref

class PoolAdLoadedListener(
    private val target: Int,
    private val manager: NativeAdManager,
    private val placement: String,
    private val adUnitId: String,
    private val adUnitVariant: String,
    private val adRef: Ref.ObjectRef<NativeAd?>
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        // This lets the AdListener built with this loader attribute clicks and impressions to this
        // ad.
        adRef.element = ad
        ad.setOnPaidEventListener(AdPaidEventListener(manager, ad))

        synchronized(manager.pool) {
            manager.pool.add(ad)
            // Age for the TTL is measured from this time by isExpired() and prunePool().
            manager.loadTimes[ad] = SystemClock.elapsedRealtime()
            manager.loadedCount++
            Log.d(NativeAdManager.TAG, "Ad ${manager.pool.size}/${NativeAdManager.POOL_SIZE} loaded")

            // The target is the batch size. For example, with 3 ads needed, 2 loads and 1 failure
            // end the batch on whichever callback comes last.
            if (manager.loadedCount + manager.failedCount >= target) {
                manager.loading = false
                if (manager.pool.isNotEmpty()) {
                    manager._poolState.value = LoadState.PoolReady(manager.pool.size)
                    manager.analytics.logAdLoaded("native_pool", mapOf("pool_size" to manager.pool.size, "placement" to placement, "ad_unit_id" to adUnitId, "ad_unit_variant" to adUnitVariant))
                } else {
                    manager._poolState.value = LoadState.Failed("All ads failed to load")
                }
            }
        }
    }
}
