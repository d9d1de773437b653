package app.premium.ui2

import androidx.lifecycle.viewModelScope
import premium.LoadMipSegments
import app.premium.PremiumViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend block of the plan dialog's effect; each run reads the view model afresh, so state never
 * leaks between runs.
 */
class LoadPlansCoroutine(
    val viewModel: PremiumViewModel,
    completion: Continuation<in LoadPlansCoroutine>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Finishes without suspending; the load itself runs in the view model's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Check if segments are already loaded
        val currentSegments = viewModel.segmentState.value
        // Loading starts only when no segments are held yet, so repeated calls do not launch
        // duplicate loads once data exists.
        if (currentSegments.isEmpty()) {
            // Launched in the view model's scope, so the load is cancelled with the view model
            // rather than with this coroutine.
            viewModel.viewModelScope.launch(
                block = LoadMipSegments(viewModel, null)
            )
        }
    }
}
