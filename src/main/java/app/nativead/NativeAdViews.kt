package app.nativead

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Ad card whose views are filled by bindNativeAd; larger corner radius and elevation than
 * MediaAdCard and no border.
 */
@Composable
fun InflatedAdCard(ad: NativeAd) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
    ) {
        // Binding happens only in the factory, so the card shows the ad it first composed with.
        AndroidView(
            factory = { context ->
                val v = LayoutInflater.from(context).inflate(R.layout.native_ad_card, null, false)
                val nav = v.findViewById<NativeAdView>(R.id.native_ad_view)!!
                bindNativeAd(ad, nav)
                    AdContainers.wrapInFrame(nav)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
@Composable
fun MediaAdCard(ad: NativeAd) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, VaultGreen.copy(alpha = 0.15f))
    ) {
        // Binds inline instead of through bindNativeAd; unlike there, empty strings are hidden as
        // well as nulls.
        AndroidView(
            factory = { context ->
                val v = LayoutInflater.from(context).inflate(R.layout.native_ad_card, null, false)
                val nav = v.findViewById<NativeAdView>(R.id.native_ad_view)

                // ── MediaView ──────────────────────────────────────
                nav.mediaView = nav.findViewById(R.id.ad_media)

                // ── Text assets ────────────────────────────────────
                nav.headlineView = nav.findViewById<TextView>(R.id.ad_headline).apply {
                    // Headline is set unconditionally and is never hidden.
                    text = ad.headline
                }
                nav.bodyView = nav.findViewById<TextView>(R.id.ad_body).apply {
                    val body = ad.body
                    if (!body.isNullOrEmpty()) { text = body; visibility = View.VISIBLE }
                    else visibility = View.GONE
                }
                nav.callToActionView = nav.findViewById<Button>(R.id.ad_call_to_action).apply {
                    val cta = ad.callToAction
                    if (!cta.isNullOrEmpty()) { text = cta; visibility = View.VISIBLE }
                    else visibility = View.GONE
                }
                nav.iconView = nav.findViewById<ImageView>(R.id.ad_app_icon).apply {
                    val icon = ad.icon
                    if (icon != null) { setImageDrawable(icon.drawable); visibility = View.VISIBLE }
                    else visibility = View.GONE
                }
                nav.starRatingView = nav.findViewById<RatingBar>(R.id.ad_stars).apply {
                    val rating = ad.starRating
                    // A zero or negative rating is hidden rather than shown as empty stars.
                    if (rating != null && rating > 0) {
                        setRating(rating.toFloat()); visibility = View.VISIBLE
                    } else visibility = View.GONE
                }
                nav.advertiserView = nav.findViewById<TextView>(R.id.ad_advertiser).apply {
                    val adv = ad.advertiser
                    if (!adv.isNullOrEmpty()) { text = adv; visibility = View.VISIBLE }
                    else visibility = View.GONE
                }

                // ── Register the ad ──
                nav.setNativeAd(ad)
                    AdContainers.wrapInFrame(nav)
    },
    modifier = Modifier.fillMaxWidth()
)
}}

/**
 * Binds AdMob NativeAd data to the NativeAdView layout.
 * Populates MediaView, headline, body, CTA button, icon, star rating
 * and advertiser label, hiding the views whose asset is missing.
 */
fun bindNativeAd(ad: NativeAd, nav: NativeAdView) {
    // ── MediaView (the big image/video area) ─────────────────
    nav.mediaView = nav.findViewById<MediaView>(R.id.ad_media)

    // ── Assets ────────────────────────────────────────────────
    val headlineView = nav.findViewById<TextView>(R.id.ad_headline)
    // Headline is always registered; the other assets are registered only when present.
    headlineView.text = ad.headline
    nav.headlineView = headlineView

    val bodyView = nav.findViewById<TextView>(R.id.ad_body)
    // Only null hides the body; an empty string still shows an empty visible view.
    if (ad.body != null) {
        bodyView.text = ad.body
        bodyView.visibility = View.VISIBLE
        // Assigning the asset view to the NativeAdView only when shown keeps hidden views out of
        // the registered assets.
        nav.bodyView = bodyView
    } else {
        bodyView.visibility = View.GONE
    }

    val ctaView = nav.findViewById<Button>(R.id.ad_call_to_action)
    if (ad.callToAction != null) {
        ctaView.text = ad.callToAction
        ctaView.visibility = View.VISIBLE
        nav.callToActionView = ctaView
    } else {
        ctaView.visibility = View.GONE
    }

    val iconView = nav.findViewById<ImageView>(R.id.ad_app_icon)
    if (ad.icon != null) {
        val icon = ad.icon
        // The null check above means the safe call never sees null here.
        iconView.setImageDrawable(icon?.drawable)
        iconView.visibility = View.VISIBLE
        nav.iconView = iconView
    } else {
        iconView.visibility = View.GONE
    }

    val starsView = nav.findViewById<RatingBar>(R.id.ad_stars)
    // Both null and a rating of 0.0 or less hide the stars.
    if (ad.starRating != null) {
        if (ad.starRating!! > 0.0) {
            starsView.rating = ad.starRating!!.toFloat()
            starsView.visibility = View.VISIBLE
            nav.starRatingView = starsView
        } else {
            starsView.visibility = View.GONE
        }
    } else {
        starsView.visibility = View.GONE
    }

    val advertiserView = nav.findViewById<TextView>(R.id.ad_advertiser)
    if (ad.advertiser != null) {
        advertiserView.text = ad.advertiser
        advertiserView.visibility = View.VISIBLE
        nav.advertiserView = advertiserView
    } else {
        advertiserView.visibility = View.GONE
    }

    // ── Register the ad ──
    nav.setNativeAd(ad)
}
