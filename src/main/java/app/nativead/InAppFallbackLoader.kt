package app.nativead

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.dravozo.ui.InAppViewModel
import app.dravozo.ui.RandomAppLoader
import kotlinx.coroutines.launch

/**
 * Loader for the in-app fallback card.
 *
 * Runs from a LaunchedEffect and loads a random fallback app
 * only when the current state has no app.
 */
fun InAppFallbackLoader(viewModel: InAppViewModel, appState: MutableState<InAppViewModel.UiState>) {
    // Only load fallback when app is null
    if (appState.value.app == null) {
        // Launched on the view model's scope, so the load outlives this composition and is
        // cancelled with the view model.
        viewModel.viewModelScope.launch(
            block = RandomAppLoader(
                target = viewModel
            )
        )
    }
}
