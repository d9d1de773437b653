/*
 * A callable that clears a shared expanded flag when the hidden flag reads true at the moment it
 * is invoked, and otherwise leaves expansion unchanged.
 */
package app.floating

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

// Collapses the quick-action menu once the widget is auto-hidden.
internal class AutoHideResetCoroutine(
    private val hiddenState: State<Boolean>,
    private val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (hiddenState.value) {
            expandedState.value = false
        }
    }
}
