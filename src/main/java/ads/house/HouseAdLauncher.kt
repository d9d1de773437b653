/*
 * Launches a full-screen house ad for a cross-promo app. showAd first checks the global and remote
 * ad switches, the launching flag and the activity's state. It then takes an app from the
 * inventory, stores a PendingHouseAd in HouseAdRegistry under a new id, and starts HouseAdActivity
 * with only that id. showRewarded clamps the remote duration to 3 to 15 seconds, so a remote value
 * of 20 becomes 15000 ms. showAd resets launching only when startActivity throws.
 */
package ads.house

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import app.ads.throttle.AdThrottle
import app.analytics.AdEventTracker
import com.galtafen.core.monetization.house.HouseAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class HouseAdLauncher(
    private val context: Context,
    val inventory: HouseAdInventory,
    val analyticsHelper: AdEventTracker,
) {
    @Volatile
    var launching = false

    init {
        // Loads the inventory once per launcher on a background scope. Until that finishes,
        // selectAd finds no apps and showAd returns false.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { inventory.refresh() }
    }

    /** Per-request state carried with a pending house ad. */
    class LaunchState {
        /**
         * Starts at 0 in every new request, and showAd does not set it.
         */
        var timeMillis: Long = 0L
    }

    /** @return `true` when the house-ad overlay was launched, `false` when nothing was shown. */
    fun showRewarded(
        activity: Activity,
        placement: String,
        reason: String?,
        onResult: ((Boolean) -> Unit)?,
    ): Boolean = showAd(
        activity,
        AdSchedule.REWARDED,
        placement,
        reason,
        AdThrottle.getRemoteIntOr(5, "house_rewarded_duration_sec").coerceIn(3, 15) * 1_000L,
        onResult,
    )

    /** @return `true` when the house-ad overlay was launched, `false` when nothing was shown. */
    fun showAd(
        activity: Activity,
        type: AdSchedule,
        placement: String,
        reason: String?,
        durationMillis: Long,
        onResult: ((Boolean) -> Unit)?,
    ): Boolean {
        if (AdThrottle.isAdsEnabled()) {} else {
            return false
        }
        if (AdThrottle.getRemoteBoolean("house_ads_enabled", true)) {} else {
            return false
        }
        // Only one house ad may be in flight from this launcher at a time.
        if (launching) {
            return false
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }
        val app = inventory.selectAd() ?: return false
        val params = mapOf(
            "ad_type" to type.key,
            "placement" to placement,
            "reason" to reason,
            "promo_package" to (app.package_name ?: ""),
        )
        // With host package P, type key K and placement home, the referrer is
        // utm_source=P&utm_medium=house_ad&utm_campaign=K_home.
        val request = PendingHouseAd(
            type = type,
            app = app,
            durationMillis = durationMillis,
            originalOrientation = activity.requestedOrientation,
            referrer = context.packageName.let {
                "utm_source=$it"
            } + "&utm_medium=house_ad&utm_campaign=${type.key}_$placement",
            state = LaunchState(),
            launcher = this,
            params = params,
            onResult = onResult,
        )
        // The atomic counter gives concurrent launches distinct keys. The intent carries only this
        // id, so the full request is reachable only through the registry.
        val requestId = HouseAdRegistry.requestIdCounter.incrementAndGet()
        HouseAdRegistry.pendingRequests[requestId] = request
        launching = true
        return try {
            activity.startActivity(
                Intent(activity, HouseAdActivity::class.java).putExtra(
                    "house_ad_request_id",
                    requestId,
                ),
            )
            true
        } catch (error: Exception) {
            // Undoes the registration and the flag so that a later call can try again.
            HouseAdRegistry.pendingRequests.remove(requestId)
            launching = false
            Log.w("HouseAdLauncher", "House ad did not start", error)
            false
        }
    }
}
