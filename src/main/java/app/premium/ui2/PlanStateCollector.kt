/*
 * Reads planState once and tests whether it holds a PurchaseState.Error.
 */
package app.premium.ui2

import app.premium.PurchaseState
import androidx.compose.runtime.MutableState

private suspend fun collectPlanState(
    onDismiss: () -> Unit,
    planState: MutableState<PurchaseState>
) {
    val isError = planState.value is PurchaseState.Error
}
