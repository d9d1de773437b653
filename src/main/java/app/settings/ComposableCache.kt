package app.settings

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

object ComposableCache {
    /**
     * Slots with no visible content (the settings scaffold's snackbar host and floating action
     * button).
     */
    val emptyScopedSlot: @Composable (SnackbarHostState) -> Unit = { _: SnackbarHostState -> }

    val emptySlot: @Composable () -> Unit = {}
}
