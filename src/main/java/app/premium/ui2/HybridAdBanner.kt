/*
 * Shows a native ad for one placement unless the user is premium or AdThrottle has native ads off.
 * In either case it returns before composing anything. Otherwise it centres a NativeAdContainer in
 * a full-width column padded by the current small spacing.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ads.throttle.AdThrottle
import ads.hybrid.HybridAdStrategy
import app.nativead.NativeAdContainer
import app.nativead.NativeAdStyle
import app.adaptive.currentDimens

@Composable
fun renderHybridAd(
    hybridAdStrategy: HybridAdStrategy,
    placement: String,
    adSize: NativeAdStyle = NativeAdStyle.COMPACT
) {
    // Premium пайдаланушыларына жарнама көрсетпейміз.
    if (hybridAdStrategy.premiumManager.isPremium.collectAsStateWithLifecycle().value) return
    // Runs after the premium check, so premium state is collected on every composition even when
    // native ads are off.
    if (!AdThrottle.isNativeEnabled()) return
    val config = currentDimens()
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(vertical = config.spacingSm),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NativeAdContainer(
            placement = placement,
            hybridAdStrategy = hybridAdStrategy,
            style = adSize
        )
    }
}
