/*
 * Builds the Compose UI for native ad slots, with NativeAdContainer as the entry point. It stops
 * at once when AdThrottle disables natives. Otherwise it collects the hybrid strategy's pool,
 * app-open and click-cap flows, preloads the placement while online and holds the placement
 * through PlacementEffect. It takes an AdMob ad first and a Meta ad second, picking the card by
 * NativeAdStyle. It shows a pulsing placeholder while either pool is still loading and the in-app
 * AppInfoAd card otherwise. The AdMob cards inflate native_ad_card, fill its asset views and
 * register the ad with setNativeAd.
 */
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
import ads.hybrid.HybridAdStrategy
import ads.rewarded.LoadState
import app.ads.meta.NativeAdState
import app.ads.throttle.AdThrottle
import app.dravozo.ui.AppCard
import app.dravozo.ui.InAppViewModel
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.update.findActivity
import com.brisania.earphonemodeoffon.R
import com.facebook.ads.NativeAd as MetaNativeAd

/** Accent of the native ad cards' faint border. */
val VaultGreen = Color(0xFF2E7D32)

/**
 * Card for the COMPACT style. It uses the same binding as MediumAdCard (the layout plus
 * bindNativeAd), but with 16dp corners, 6dp elevation and no border.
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
        // The factory binds the ad only once, when the view is created, and there is no update
        // block. A new ad therefore shows only because NativeAdContainer keys this card on the ad.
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
/**
 * Card for the MEDIA_RICH style. It binds the assets inline instead of calling bindNativeAd, and
 * treats an empty string as a missing asset (isNullOrEmpty). It assigns every asset view to the
 * NativeAdView, hidden ones included.
 */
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
        AndroidView(
            factory = { context ->
                val v = LayoutInflater.from(context).inflate(R.layout.native_ad_card, null, false)
                val nav = v.findViewById<NativeAdView>(R.id.native_ad_view)!!

                // ── MediaView ──────────────────────────────────────
                nav.mediaView = nav.findViewById(R.id.ad_media)

                // ── Text assets ────────────────────────────────────
                nav.headlineView = nav.findViewById<TextView>(R.id.ad_headline)!!.apply {
                    text = ad.headline
                }
                nav.bodyView = nav.findViewById<TextView>(R.id.ad_body)!!.apply {
                    val body = ad.body
                    // A null or "" body hides the view; any other text shows it.
                    if (!body.isNullOrEmpty()) { text = body; visibility = View.VISIBLE }
                    else visibility = View.GONE
                }
                nav.callToActionView = nav.findViewById<Button>(R.id.ad_call_to_action)!!.apply {
                    val cta = ad.callToAction
                    if (!cta.isNullOrEmpty()) { text = cta; visibility = View.VISIBLE }
                    else visibility = View.GONE
                }
                nav.iconView = nav.findViewById<ImageView>(R.id.ad_app_icon)!!.apply {
                    val icon = ad.icon
                    if (icon != null) { setImageDrawable(icon.drawable); visibility = View.VISIBLE }
                    else visibility = View.GONE
                }
                nav.starRatingView = nav.findViewById<RatingBar>(R.id.ad_stars)!!.apply {
                    val rating = ad.starRating
                    // Shown only for a positive rating: 4.5 gives four and a half stars, while 0.0
                    // or null hides the bar.
                    if (rating != null && rating > 0) {
                        setRating(rating.toFloat()); visibility = View.VISIBLE
                    } else visibility = View.GONE
                }
                nav.advertiserView = nav.findViewById<TextView>(R.id.ad_advertiser)!!.apply {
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

/** Ad card of the MEDIUM style: the native_ad_card layout bound by bindNativeAd, between the compact and media-rich cards. */
@Composable
fun MediumAdCard(ad: NativeAd) {
    // Same frame as MediaAdCard but with 12dp horizontal padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, VaultGreen.copy(alpha = 0.15f))
    ) {
        // NativeAdLambda kind 0 inflates the layout, binds the ad and wraps it in a frame.
        AndroidView(
            factory = { context -> NativeAdLambda(ad, 0).invoke(context) as View },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Binds AdMob NativeAd data to the NativeAdView layout.
 * Populates MediaView, headline, body, CTA button, icon, star rating
 * and advertiser label, hiding the views whose asset is missing.
 */
fun bindNativeAd(ad: NativeAd, nav: NativeAdView) {
    // ── MediaView (the big image/video area) ─────────────────
    nav.mediaView = nav.findViewById<MediaView>(R.id.ad_media)

    // ── Assets ────────────────────────────────────────────────
    val headlineView = nav.findViewById<TextView>(R.id.ad_headline)!!
    // The headline is set and registered without a null check, unlike the assets below.
    headlineView.text = ad.headline
    nav.headlineView = headlineView

    val bodyView = nav.findViewById<TextView>(R.id.ad_body)!!
    // Only null counts as missing here, so an empty body string still leaves the view visible. An
    // asset view is assigned to nav only when it is shown, so hidden views are never registered.
    if (ad.body != null) {
        bodyView.text = ad.body
        bodyView.visibility = View.VISIBLE
        nav.bodyView = bodyView
    } else {
        bodyView.visibility = View.GONE
    }

    val ctaView = nav.findViewById<Button>(R.id.ad_call_to_action)!!
    if (ad.callToAction != null) {
        ctaView.text = ad.callToAction
        ctaView.visibility = View.VISIBLE
        nav.callToActionView = ctaView
    } else {
        ctaView.visibility = View.GONE
    }

    val iconView = nav.findViewById<ImageView>(R.id.ad_app_icon)!!
    // The icon's drawable fills the ImageView; a null icon hides it and leaves nav.iconView
    // unassigned.
    if (ad.icon != null) {
        val icon = ad.icon
        iconView.setImageDrawable(icon?.drawable)
        iconView.visibility = View.VISIBLE
        nav.iconView = iconView
    } else {
        iconView.visibility = View.GONE
    }

    val starsView = nav.findViewById<RatingBar>(R.id.ad_stars)!!
    if (ad.starRating != null) {
        // Two checks are needed: null hides the bar, and so does 0.0. A rating of 3.0 becomes 3.0f
        // stars.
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

    val advertiserView = nav.findViewById<TextView>(R.id.ad_advertiser)!!
    // The advertiser label follows the same null-only rule as the body and CTA.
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

/**
 * The corner radius is given in dp as a Float. Clipping before the background makes the fill take
 * the rounded shape.
 */
@Composable
fun PlaceholderBox(modifier: Modifier, cornerRadius: Float, color: Color) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(color, RectangleShape)
    )
}

/**
 * In-app fallback slot. Until the view model's state holds an app, it shows the COMPACT
 * placeholder; after that, an AppCard for that app and the current activity.
 */
@Composable
fun AppInfoAd(viewModel: InAppViewModel) {
    val uiState by viewModel.appState.collectAsState()
    // Keyed on Unit, so this runs once per entry into composition, using the state read at that
    // moment. The loader launches getRandomApp in viewModelScope, so the request outlives this
    // composable.
    LaunchedEffect(Unit) { InAppFallbackLoader(viewModel, uiState) }
    val app = uiState.app
    if (app == null) {
        NativeAdPlaceholder(NativeAdStyle.COMPACT)
        return
    }
    val activity = LocalContext.current.findActivity()
    AppCard(activity, app)
}

/**
 * Skeleton drawn while ads load. Its alpha runs linearly from 0.3 to 0.65 over 900ms and back,
 * repeating for as long as the placeholder is composed.
 */
@Composable
fun NativeAdPlaceholder(style: NativeAdStyle) {
    val transition = rememberInfiniteTransition(label = "native_ad_placeholder")
    val alpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.65f,
        animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Reverse),
        label = "native_ad_placeholder_alpha",
    )
    // Shimmer alpha is alpha × 0.35, so the red blocks pulse between about 0.105 and about 0.23
    // opacity over a pale surface.
    val shimmer = Color(0xFFD32F2F).copy(alpha = alpha * 0.35f)
    val surface = Color(0xFFFFEBEE).copy(alpha = 0.55f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(surface, RectangleShape),
    ) {
        // COMPACT mimics the compact card: a 32dp icon, two text lines and a 70dp button on the
        // left, and a 100dp media square on the right. Every other style draws one block.
        if (style == NativeAdStyle.COMPACT) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        PlaceholderBox(
                            Modifier.size(32.dp),
                            8f,
                            shimmer,
                        )
                        Spacer(Modifier.width(8.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            PlaceholderBox(
                                modifier = Modifier
                                    .fillMaxWidth(0.7f)
                                    .height(11.dp),
                                cornerRadius = 3f,
                                color = shimmer,
                            )
                            Spacer(Modifier.height(5.dp))
                            PlaceholderBox(
                                modifier = Modifier
                                    .fillMaxWidth(0.9f)
                                    .height(9.dp),
                                cornerRadius = 3f,
                                color = shimmer,
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    PlaceholderBox(
                        modifier = Modifier
                            .width(70.dp)
                            .height(24.dp),
                        cornerRadius = 6f,
                        color = shimmer,
                    )
                }
                PlaceholderBox(
                    Modifier.size(100.dp),
                    8f,
                    shimmer,
                )
            }
        } else {
            // Padding comes after height, so the drawn block is the height minus 24dp. MEDIA_RICH
            // gives 320 − 24 = 296dp, and the rest give 236dp. With the outer 8dp padding the slot
            // takes 336dp or 276dp, which stays under the container caps of 360dp and 300dp.
            PlaceholderBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((if (style == NativeAdStyle.MEDIA_RICH) 320 else 260).dp)
                    .padding(12.dp),
                cornerRadius = 10f,
                color = shimmer,
            )
        }
    }
}

/**
 * Chooses what one ad slot shows for a placement and style. The view model defaults to the
 * Compose-scoped InAppViewModel and feeds the fallback card.
 */
@Composable
fun NativeAdContainer(
    placement: String,
    hybridAdStrategy: HybridAdStrategy,
    style: NativeAdStyle,
    viewModel: InAppViewModel = viewModel(),
) {

    val online by hybridAdStrategy.networkMonitor.isOnline.collectAsState()

    // Checked on every composition. When it is false the slot is empty, and nothing below
    // collects, preloads or holds the placement.
    if (!AdThrottle.isNativeEnabled()) {
        return
    }

    // While this is true the slot is drawn fully transparent, yet it stays composed and keeps its
    // size.
    val appOpenShowing by hybridAdStrategy.appOpenAdManager.loadingState.collectAsState()
    val nativePoolState by hybridAdStrategy.nativeAdManager.poolState.collectAsState()
    val metaPoolState by hybridAdStrategy.metaNativeAdManager.state.collectAsState()
    // True once the daily click cap is reached. The slot then shows the in-app card and stops
    // picking ads.
    val daily by AdThrottle.dailyClickCap.collectAsState()
    val poolCounts by hybridAdStrategy.nativeAdManager.countsStateFlow.collectAsState()

    // Runs again on every change of online, but preloads only when the value is true.
    LaunchedEffect(online) {
        if (online) hybridAdStrategy.preloadNativeAds(placement)
    }
    PlacementEffect(placement, hybridAdStrategy)

    // A change in the placement's count (its ad clicks, NativeAdManager.countsStateFlow) starts a
    // fresh pick of ready ads.
    val poolCount = poolCounts[placement] ?: 0
    // Keyed on that count so that a click on the shown ad resets both slots and the pick below
    // runs again.
    var nativeAd by remember(placement, poolCount) { mutableStateOf<NativeAd?>(null) }
    // Both slots reset together, so an ad from either network is dropped on the same count change.
    var metaNativeAd by remember(placement, poolCount) { mutableStateOf<MetaNativeAd?>(null) }

    // The pick runs during composition, not in an effect, and only while both slots are empty,
    // online and under the cap. AdMob goes first, and Meta is asked only if that left nativeAd
    // null. A filled slot stays, because it is remembered, until the placement or the count
    // changes.
    if (nativeAd == null && metaNativeAd == null && online && !daily) {
        if (hybridAdStrategy.hasNativeAd(placement)) {
            nativeAd = hybridAdStrategy.getNativeAd(placement)
        }
        // A non-empty Meta list is only a precondition; getMetaNativeAd may still return null, and
        // the slot then stays empty.
        if (nativeAd == null && hybridAdStrategy.metaNativeAdManager.ads.isNotEmpty()) {
            metaNativeAd = hybridAdStrategy.getMetaNativeAd(placement)
        }
    }

    // A pool counts as settled in PoolReady, Failed or Idle; any other state means it is still
    // loading.
    val admobPoolSettled = nativePoolState is LoadState.PoolReady ||
            nativePoolState is LoadState.Failed ||
            nativePoolState is LoadState.Idle
    val metaPoolSettled = metaPoolState is NativeAdState.PoolReady ||
            metaPoolState is NativeAdState.Failed ||
            metaPoolState is NativeAdState.Idle
    // The placeholder waits on both networks: one pool still loading is enough to keep it up.
    val poolSettled = admobPoolSettled && metaPoolSettled

    // These are maximum heights (heightIn max), not fixed sizes; a COMPACT slot never grows past
    // 140dp.
    val adHeight = when (style) {
        NativeAdStyle.COMPACT -> 140
        NativeAdStyle.MEDIA_RICH -> 360
        else -> 300
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = adHeight.dp)
            .graphicsLayer { alpha = if (appOpenShowing) 0f else 1f },
    ) {
        // Order matters. The daily cap wins even over an ad already held, then AdMob, then Meta.
        // The placeholder appears only while online with a pool loading; being offline or having
        // both pools settled without an ad gives the in-app card.
        when {

            daily -> AppInfoAd(viewModel)

            // Keying on the ad object makes a new ad create a new AndroidView, whose factory then
            // binds it.
            nativeAd != null -> key(nativeAd) {
                when (style) {
                    NativeAdStyle.COMPACT -> InflatedAdCard(nativeAd!!)
                    NativeAdStyle.MEDIA_RICH -> MediaAdCard(nativeAd!!)
                    else -> MediumAdCard(nativeAd!!)
                }
            }

            metaNativeAd != null -> key(metaNativeAd) {
                NativeAdCard(metaNativeAd!!)
            }

            online && !poolSettled -> {
                NativeAdPlaceholder(style)
            }

            else -> AppInfoAd(viewModel)
        }

    }
}

// Holds the placement while the slot is composed and releases it when it leaves composition; the
// pooled ad is evicted only if the activity is finishing. The effect body is class PlacementEffect
// (counts the placement as in use); its PlacementReleaser does the release on dispose.
@Composable
fun PlacementEffect(placement: String, hybridAdStrategy: HybridAdStrategy) {
    val ctx = LocalContext.current
    // Keyed on placement: when the placement changes, the old handle is disposed before the new
    // placement is counted.
    DisposableEffect(placement) {
        // Calls the PlacementEffect class, not this composable. Its invoke ignores the
        // DisposableEffectScope passed as this, counts a non-empty placement in pinnedKeys under
        // the pool lock, and returns the PlacementReleaser as the effect result.
        PlacementEffect(ctx, hybridAdStrategy, placement).invoke(this)
    }
}
