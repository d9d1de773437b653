/*
 * Runs one of four callbacks from a single Function1, chosen by the kind value given at
 * construction. Each branch casts self and arg to the types it expects, so a caller that pairs the
 * wrong objects with a kind fails with ClassCastException. Kind 0 toggles language auto-detect on
 * OnboardingActivity, and kind 1 reports a cross-promo result with a Toast. Any other kind
 * inflates native_ad_card and binds a Google Mobile Ads NativeAd into its NativeAdView.
 */
package onboarding

import ads.outlineFrame
import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import com.inmobi.media.W_2
import com.inmobi.media.ub
import com.inmobi.media.vb_2
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity
import com.galtafen.core.analytics.api.CrossPromoAd

/**
 * Callbacks selected by [kind]:
 *  0 — auto-detect language toggle
 *  1 — cross-promo ad result
 *  2 — InMobi callback
 *  any other kind — builds the native ad view for a context
 */
internal class OnboardingCallbackLambda(private val self: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val enabled = arg as Boolean
            with(self as OnboardingActivity) {
                if (enabled) {
                    // Turning auto-detect on takes effect only when location is already granted.
                    // Otherwise the permission request is launched, and no flag is changed here.
                    if (isLocationGranted) {
                        autoDetectEnabled = true
                        localeManager.setAutoDetectEnabled(true)
                        localeManager
                        // If the locale manager reports no language, the elvis operator keeps the
                        // current selection.
                        selectedLanguage = localeManager.language ?: selectedLanguage
                    } else {
                        locationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
                    }
                } else {
                    // Turning auto-detect off needs no permission, and it updates both the
                    // activity flag and the locale manager.
                    autoDetectEnabled = false
                    localeManager.setAutoDetectEnabled(false)
                }
            }
            Unit
        }
        1 -> {
            // A null ad is allowed and shows a short "No promo available" toast instead of a long
            // one.
            val ad = arg as CrossPromoAd?
            val context = self as Context
            if (ad != null) {
                Toast.makeText(context, "Promo: ${ad.title}", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(context, "No promo available", Toast.LENGTH_SHORT).show()
            }
            Unit
        }
        // This branch returns whatever ub.a returns, while kinds 0 and 1 return Unit.
        2 -> ub.a(self as vb_2, arg as W_2)
        else -> {
            // Inflate and bind the native ad view
            val ctx = arg as Context
            // With a null root, any layout params on the XML root are ignored. The !! makes a
            // layout without native_ad_view fail at once with NullPointerException.
            val layout = LayoutInflater.from(ctx)
                .inflate(R.layout.native_ad_card, null, false)
                .findViewById<com.google.android.gms.ads.nativead.NativeAdView>(R.id.native_ad_view)!!

            layout.mediaView = layout.findViewById(R.id.ad_media)
            val headline = layout.findViewById<TextView>(R.id.ad_headline)!!
            val nativeAd = self as com.google.android.gms.ads.nativead.NativeAd
            headline.text = nativeAd.headline
            layout.headlineView = headline

            val body = layout.findViewById<TextView>(R.id.ad_body)!!
            // Each optional asset follows the same pattern: when it is present, its view is
            // filled, shown and registered on the NativeAdView; when it is null, the view is
            // hidden and left unregistered.
            if (nativeAd.body != null) {
                body.text = nativeAd.body
                body.visibility = View.VISIBLE
                layout.bodyView = body
            } else {
                body.visibility = View.GONE
            }

            val cta = layout.findViewById<Button>(R.id.ad_call_to_action)!!
            if (nativeAd.callToAction != null) {
                cta.text = nativeAd.callToAction
                cta.visibility = View.VISIBLE
                layout.callToActionView = cta
            } else {
                cta.visibility = View.GONE
            }

            val icon = layout.findViewById<ImageView>(R.id.ad_app_icon)!!
            if (nativeAd.icon != null) {
                val logoDrawable = nativeAd.icon
                icon.setImageDrawable(logoDrawable?.drawable)
                icon.visibility = View.VISIBLE
                layout.iconView = icon
            } else {
                icon.visibility = View.GONE
            }

            val rating = layout.findViewById<RatingBar>(R.id.ad_stars)!!
            // The stars show only for a rating above zero, so 0.0 hides the bar just like a
            // missing rating does, while 4.5 is shown as 4.5f.
            if (nativeAd.starRating != null && nativeAd.starRating!! > 0) {
                rating.rating = nativeAd.starRating!!.toFloat()
                rating.visibility = View.VISIBLE
                layout.starRatingView = rating
            } else {
                rating.visibility = View.GONE
            }

            val advertiser = layout.findViewById<TextView>(R.id.ad_advertiser)!!
            if (nativeAd.advertiser != null) {
                advertiser.text = nativeAd.advertiser
                advertiser.visibility = View.VISIBLE
                layout.advertiserView = advertiser
            } else {
                advertiser.visibility = View.GONE
            }

            // setNativeAd is called only after every available asset view has been assigned to the
            // NativeAdView.
            layout.setNativeAd(nativeAd)
            // The branch returns the result of outlineFrame applied to the bound view.
            outlineFrame(layout)
        }
    }
}
