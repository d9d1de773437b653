/*
 * A Runnable that carries one of several deferred actions, chosen by kind, with two untyped
 * arguments that are cast to whatever that action expects. Kind 0 destroys a native ad while
 * holding the pool lock. Kind 2 logs an in-app message dismissal with the campaign's id and name.
 * Any other kind hands its arguments to library calls.
 */
package ads.rewarded

import android.graphics.Bitmap
import app.impressions.InAppMessageDisplay
import app.messaging.InAppMessage
import app.tracking.InAppMessageTracker
import com.google.android.gms.ads.nativead.NativeAd
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

/**
 * A mismatched kind and argument types fail with ClassCastException when run, not when
 * constructed.
 */
class TaskRunnable(private val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val manager = first as NativeAdManager
                val ad = second as NativeAd
                // This takes the same lock as the manager's other callers, because destroyAd
                // changes the shared loadTimes, attributions and clickedAds collections.
                synchronized(manager.pool) {
                    manager.destroyAd(ad)
                }
            }
            1 -> UnityAds.d(first as IUnityAdsInitializationListener, second as Throwable)
            2 -> {
                val engagementManager = (first as InAppMessageDisplay.InAppMessageHolder).engagementManager
                val message = second as InAppMessage
                val tracker = engagementManager.tracker as InAppMessageTracker
                val campaign = message.campaign
                val params = InAppMessageTracker.campaignParams(campaign.campaignId, campaign.campaignName)
                tracker.analytics.logEvent("iam_dismiss", params)
            }
            else -> androidx.media3.ui.d_2.a(first as androidx.media3.ui.d_2, second as Bitmap)
        }
    }
}
