/*
 * Returns animated-visibility content that stacks the player controls in a full-size box: a
 * transient title message at the top, an animated overlay in the center and a seek bar at the
 * bottom. It reads the current item, playing flag and index from the ui state and the position
 * from the long state. View-model calls and state writes are wrapped in remembered lambdas and
 * handed to the children, so the children never touch the view model directly except for the
 * player passed to the seek bar.
 */
package app.player.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.videoplayer.domain.PlayerUiState
import app.videoplayer.domain.PlayerViewModel

internal fun PlayerControlsContent(
    onDismiss: () -> Unit,
    viewModel: PlayerViewModel,
    onSeek: (Long) -> Unit,
    onTap: () -> Unit,
    markers: LongArray,
    flags: BooleanArray,
    uiState: MutableState<PlayerUiState>,
    position: MutableLongState,
    controlsVisible: MutableState<Boolean>,
    seekVisible: MutableState<Boolean>,
    overlayVisible: MutableState<Boolean>,
    bufferingVisible: MutableState<Boolean>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        val currentItem = uiState.value.item
        // With no current item, toString on the null title yields the text "null", which is what
        // the message then shows.
        val currentTitle = currentItem?.title.toString()

        TransientMessage(
            text = currentTitle,
            onDismiss = onDismiss,
            modifier = Modifier.align(Alignment.TopCenter),
        )

        val currentPlaying = uiState.value.playing
        val currentIndex = uiState.value.index
        // With no item the duration is 0 ms.
        val durationMs = currentItem?.duration ?: 0L
        // Keyed on the view model, so these lambdas are rebuilt only when a different view model
        // is passed.
        val onSeekStart = remember(viewModel) { { viewModel.onSeekStart() } }
        val onSeekEnd = remember(viewModel) { { viewModel.onSeekEnd() } }
        val onSelect = remember(viewModel) { { viewModel.onSelect() } }
        AnimatedOverlay(
            currentPlaying,
            onSeekStart,
            onSeekEnd,
            onSelect,
            Modifier.align(Alignment.Center),
        )
        val currentPosition = position.longValue
        // The controls stay visible exactly while dragging: a drag start sets the flag to true, a
        // drag end back to false. Unkeyed remember keeps the state holders from the first
        // composition.
        val onDragChange = remember { { dragging: Boolean -> controlsVisible.value = dragging } }
        val onSeekTo = remember { { posMs: Long -> position.longValue = posMs } }
        val onIndexClick = remember(viewModel) { { viewModel.onIndexClick() } }
        val onHideOverlays = remember {
            {
                seekVisible.value = false
                overlayVisible.value = false
                bufferingVisible.value = false
            }
        }
        SeekBar(
            viewModel.player,
            durationMs,
            currentPosition,
            onDragChange,
            onSeekTo,
            onSeek,
            onTap,
            currentIndex,
            onIndexClick,
            onHideOverlays,
            markers,
            flags,
            Modifier.align(Alignment.BottomCenter),
        )
    }
}
