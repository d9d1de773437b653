package ads.preshow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Auto-dismisses the dialog after a short delay if it is visible.
 */
suspend fun DismissAfterDelay(
    visibleState: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    // Visibility is read once, before waiting; hidden dialogs return immediately.
    if (visibleState.value) {
        delay(1200L)
        onDismiss()
    }
}
