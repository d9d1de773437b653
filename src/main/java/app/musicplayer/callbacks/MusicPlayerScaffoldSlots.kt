package app.musicplayer.callbacks

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/** The music player scaffold's default slots: no bottom bar, the plain snackbar host, no button. */
object MusicPlayerScaffoldSlots {
    val bottomBar: @Composable () -> Unit = {}
    /**
     * Shows snackbars posted to the scaffold's own SnackbarHostState, in the default Material
     * look.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) }
    val floatingActionButton: @Composable () -> Unit = {}
}
