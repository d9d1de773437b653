package app.nativead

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.facebook.ads.NativeAd as MetaNativeAd

@Composable
fun PlaceholderBox(modifier: Modifier, cornerRadius: Float, color: Color) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(color, RectangleShape)
    )
}

@Composable
fun AppInfoAd(viewModel: InAppViewModel) {
    val uiState by viewModel.appState.collectAsState()
    // Runs once per composition with the first state snapshot; later state changes do not relaunch
    // it.
    LaunchedEffect(Unit) { InAppFallbackLoader(viewModel, uiState) }
    val app = uiState.app
    // With no app to show yet, the compact placeholder holds the space.
    if (app == null) {
        NativeAdPlaceholder(AdPlaceholderStyle.COMPACT)
        return
    }
    val activity = LocalContext.current.findActivity()
    AppCard(activity, app)
}

@Composable
fun NativeAdPlaceholder(style: AdPlaceholderStyle) {
    val transition = rememberInfiniteTransition(label = "native_ad_placeholder")
    val alpha by transition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0.65f,
        animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Reverse),
        label = "native_ad_placeholder_alpha",
    )
    // Alpha runs 0.3 to 0.65, so the shimmer tint ranges about 0.105 to 0.23 opacity.
    val shimmer = Color(0xFFD32F2F).copy(alpha = alpha * 0.35f)
    val surface = Color(0xFFFFEBEE).copy(alpha = 0.55f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(surface, RectangleShape),
    ) {
        if (style == AdPlaceholderStyle.COMPACT) {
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
            // Non-compact styles show one block, 320dp high for MEDIA_RICH and 260dp otherwise,
            // padding included.
            PlaceholderBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((if (style == AdPlaceholderStyle.MEDIA_RICH) 320 else 260).dp)
                    .padding(12.dp),
                cornerRadius = 10f,
                color = shimmer,
            )
        }
    }
}

@Composable
fun NativeAdContainer(
    placement: String,
    hybridAdStrategy: HybridAdStrategy,
    style: AdPlaceholderStyle,
    viewModel: InAppViewModel = hiltViewModel(),
) {

    // Collected before the throttle check so the read order stays the same on every recomposition.
    val online by hybridAdStrategy.networkMonitor.isOnline.collectAsState()

    // Returns before any state is collected or preloading starts, so a disabled native slot
    // renders nothing.
    if (!AdThrottle.isNativeEnabled()) {
        return
    }

    val appOpenShowing by hybridAdStrategy.appOpenAdManager.isAdShowing.collectAsState()
    val nativePoolState by hybridAdStrategy.nativeAdManager.poolStateFlow.collectAsState()
    val metaPoolState by hybridAdStrategy.metaNativeAdManager.state.collectAsState()
    val daily by AdThrottle.dailyClickCap.collectAsState()
    val poolCounts by hybridAdStrategy.nativeAdManager.countsStateFlow.collectAsState()

    // Preloads again each time connectivity comes back.
    LaunchedEffect(online) {
        if (online) hybridAdStrategy.preloadNativeAd(placement)
    }
    PlacementEffect(placement, hybridAdStrategy)

    // A change in the placement's pool count starts a fresh pick of ready ads.
    val poolCount = poolCounts[placement] ?: 0
    // Keyed on the pool count so that a refill or a drain resets both slots and the pick below
    // runs again.
    var nativeAd by remember(placement, poolCount) { mutableStateOf<NativeAd?>(null) }
    var metaNativeAd by remember(placement, poolCount) { mutableStateOf<MetaNativeAd?>(null) }

    // Only pick when neither ad is held, the device is online and the daily cap is not hit; taking
    // an ad consumes it from the pool, so this must not repeat while one is already held.
    if (nativeAd == null && metaNativeAd == null && online && !daily) {
        if (hybridAdStrategy.hasLoadedNativeAd(placement)) {
            nativeAd = hybridAdStrategy.takeReadyNativeAd(placement)
        }
        // Meta is the fallback: it is tried only when no AdMob ad was taken and Meta's pool is not
        // empty.
        if (nativeAd == null && hybridAdStrategy.metaNativeAdManager.nativeAds.isNotEmpty()) {
            metaNativeAd = hybridAdStrategy.takeReadyMetaNativeAd(placement)
        }
    }

    // Idle, PoolReady and Failed count as settled; any other state means a load may still produce
    // an ad.
    val admobPoolSettled = nativePoolState is LoadState.PoolReady ||
            nativePoolState is LoadState.Failed ||
            nativePoolState is LoadState.Idle
    val metaPoolSettled = metaPoolState is NativeAdState.PoolReady ||
            metaPoolState is NativeAdState.Failed ||
            metaPoolState is NativeAdState.Idle
    val poolSettled = admobPoolSettled && metaPoolSettled

    val adHeight = when (style) {
        AdPlaceholderStyle.COMPACT -> 140
        AdPlaceholderStyle.MEDIA_RICH -> 360
        else -> 300
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = adHeight.dp)
            .graphicsLayer { alpha = if (appOpenShowing) 0f else 1f },
    ) {
        when {

            // Hitting the daily click cap wins over any held ad and always shows the in-app card.
            daily -> AppInfoAd(viewModel)

            // Keying on the ad instance rebuilds the card for a new ad instead of reusing the view
            // bound to the old one.
            nativeAd != null -> key(nativeAd) {
                when (style) {
                    AdPlaceholderStyle.COMPACT -> InflatedAdCard(nativeAd!!)
                    AdPlaceholderStyle.MEDIA_RICH -> MediaAdCard(nativeAd!!)
                    else -> MediumAdCard(nativeAd!!)
                }
            }

            metaNativeAd != null -> key(metaNativeAd) {
                NativeAdCard(metaNativeAd!!)
            }

            // The shimmer shows only while a load could still succeed; offline or with both pools
            // settled and empty, the in-app card fills the slot instead.
            online && !poolSettled -> {
                NativeAdPlaceholder(style)
            }

            else -> AppInfoAd(viewModel)
        }

    }
}

// Releases the placement when it leaves composition; the pooled ad is evicted only if the activity is finishing.
@Composable
fun PlacementEffect(placement: String, hybridAdStrategy: HybridAdStrategy) {
    val ctx = LocalContext.current
    DisposableEffect(placement) {
        onDispose {
            val activity = ctx.findActivityOrNull()
            // A missing activity counts as not finishing, so the ad is kept.
            val isFinishing = activity?.isFinishing ?: false
            hybridAdStrategy.nativeAdManager.releasePlacement(placement, evictAd = isFinishing)
        }
    }
}
