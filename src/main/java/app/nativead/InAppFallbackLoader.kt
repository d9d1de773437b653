package app.nativead

import androidx.lifecycle.viewModelScope
import app.dravozo.ui.InAppViewModel
import kotlinx.coroutines.launch

/**
 * Loader for the in-app fallback card.
 *
 * Runs from a LaunchedEffect and loads a random fallback app
 * only when the current state has no app.
 */
fun InAppFallbackLoader(viewModel: InAppViewModel, appState: InAppViewModel.AppState) {
    // Only load fallback when app is null
    if (appState.app == null) {
        // Launched on the view model's scope, so the load outlives this composition and is
        // cancelled with the view model.
        viewModel.viewModelScope.launch(
            block = { viewModel.getRandomApp() }
        )
    }
}
