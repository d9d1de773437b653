package app.adaptive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Centres [content] horizontally and keeps it within the preset's maxContentWidth, so wide
 * windows do not stretch a phone layout edge to edge.
 */
@Composable
fun AdaptiveContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    val dimens = rememberDimens()
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Box(modifier = Modifier.widthIn(max = dimens.maxContentWidth).fillMaxSize(), content = content)
    }
}

/** Two equal panes side by side, for expanded windows. */
@Composable
fun AdaptiveTwoPane(startContent: @Composable () -> Unit, endContent: @Composable () -> Unit) {
    val dimens = rememberDimens()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacingMd)
    ) {
        Box(modifier = Modifier.weight(1f)) { startContent() }
        Box(modifier = Modifier.weight(1f)) { endContent() }
    }
}

/** True from 600 dp of width on, where the expanded presets of adaptiveContent start. */
@Composable
@ReadOnlyComposable
fun isExpandedScreen(): Boolean = LocalConfiguration.current.screenWidthDp >= 600
