package app.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Supplies the size-class [dimens] to [content] through [LocalDimens]; read them back with
 * [currentDimens].
 */
@Composable
fun SizeClassLayout(dimens: Dimens, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDimens provides dimens, content = content)
}
