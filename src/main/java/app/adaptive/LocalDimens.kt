package app.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The Dimens preset for the current window size; content outside an adaptive layout gets the
 * regular preset.
 */
val LocalDimens = staticCompositionLocalOf { DimensPresets.regular }

@Composable
@ReadOnlyComposable
fun rememberDimens(): Dimens = LocalDimens.current

@Composable
@ReadOnlyComposable
fun currentDimens(): Dimens = LocalDimens.current
