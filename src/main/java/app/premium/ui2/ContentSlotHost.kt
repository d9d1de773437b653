/*
 * Runs the given content in place and adds no layout or state of its own.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable

@Composable
fun ContentSlotHost(
    content: @Composable () -> Unit
) {
    content()
}
