/*
 * Puts three unrelated one-argument callbacks into one class that switches on kind. Kind 0 bumps a
 * session counter and a last-session timestamp inside a DataStore edit. Kind 1 builds a native ad
 * view for a given Context and returns it wrapped by AdContainers. Any other kind passes a Long
 * argument on to a p0_2 target. Both target and arg are cast without checks, so their runtime
 * types must match the chosen kind.
 */
package app.monetization

import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.datastore.preferences.core.MutablePreferences
import c0.p0_2
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout

/** Shared body of three one-argument callbacks; [kind] selects which one runs. */
private class PromoAdLambda(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val repository = target as UserSegmentationRepositoryV2
                val prefs = arg as MutablePreferences
                val key = UserSegmentationRepositoryV2.SESSION_COUNT_KEY
                // A missing counter counts as 0, so the first session stores 1, and a stored 4
                // becomes 5. The same new value is copied to repository.syncVersion.
                val count = (prefs[key] ?: 0) + 1
                prefs[key] = count
                repository.syncVersion = count
                prefs[UserSegmentationRepositoryV2.LAST_SESSION_KEY] = System.currentTimeMillis()
                return Unit
            }
            // The ad view is inflated without a parent, and the wrapped return value is adRoot,
            // found inside it, not the inflated root.
            1 -> return AdContainers.wrapInFrame(run {
                val ctx = arg as Context
                val adView = LayoutInflater.from(ctx).inflate(R.layout.promo_native_ad_vc_app, null, false)
                val adRoot = adView.findViewById<NativeAdLayout>(R.id.adRoot)
                val nativeAd = target as NativeAd

                val adChoicesContainer = adView.findViewById<LinearLayout>(R.id.adChoicesContainer)
                // Index 0 puts the AdChoices view ahead of anything already in the container.
                adChoicesContainer.addView(AdOptionsView(adView.context, nativeAd, null), 0)

                val adIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
                val adTitle = adView.findViewById<TextView>(R.id.native_ad_title)
                adTitle.text = nativeAd.advertiserName
                val adSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
                adSocialContext.text = nativeAd.adSocialContext
                val adBody = adView.findViewById<TextView>(R.id.native_ad_body)
                adBody.text = nativeAd.adBodyText
                val mediaView = adView.findViewById<MediaView>(R.id.native_ad_media)
                val adCta = adView.findViewById<Button>(R.id.native_ad_call_to_action)
                adCta.text = nativeAd.adCallToAction

                // Registers the whole inflated view with its media and icon views; the listed
                // title, button, media and icon views are the clickable parts.
                nativeAd.registerViewForInteraction(adView, mediaView, adIcon, listOf(adTitle, adCta, mediaView, adIcon))
                adRoot
            })
            else -> {
                // Every kind other than 0 and 1 reaches this branch, and arg must be a Long here.
                val id = arg as Long
                (target as p0_2).y(id)
                return Unit
            }
        }
    }
}
