/*
 * Returns animated-visibility content that centers a native ad slot in a 280 dp wide, full-height
 * black panel with 8 dp padding.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.nativead.NativeAdContainer
import app.nativead.NativeAdStyle
import ads.hybrid.HybridAdStrategy

/**
 * The strategy is passed unchanged to the container, together with the fixed slot key
 * "video_player_forward" and the compact style.
 */
internal fun ForwardSeekOverlay(
    label: HybridAdStrategy,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .width(280.dp)
            .fillMaxHeight()
            .background(Color.Black, RectangleShape)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // No style was given here (null), so the slot takes the default native style, COMPACT.
        NativeAdContainer("video_player_forward", label, NativeAdStyle.COMPACT)
    }
}
