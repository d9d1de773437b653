package app.premium.ui2

import androidx.compose.runtime.Composable

// Slot that renders the given content
@Composable
fun ContentSlot(content: @Composable () -> Unit) {
    // Invokes the content directly, adding no layout or modifiers.
    content()
}
