package app.ui.buttons

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions2.SupplierDispatcher17

/**
 * Composable lambda showing a button with [StatusStyles.TitleSlot] as its content.
 * Its click action is a [SupplierDispatcher17] on [volumeTooLow], remembered in the
 * composition.
 */
class VolumeWarningButton(
    private val volumeTooLow: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Create the click action only once per composition slot
        @Suppress("UNCHECKED_CAST")
        val lambda = remember { SupplierDispatcher17(volumeTooLow, 2) } as () -> Unit
        Button(onClick = lambda, content = StatusStyles.TitleSlot)
    }
}
