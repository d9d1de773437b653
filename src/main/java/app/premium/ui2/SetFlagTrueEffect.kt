/*
 * Sets the given flag to true when run, so it can serve as a suspend effect.
 */
package app.premium.ui2

import androidx.compose.runtime.MutableState

suspend fun SetFlagTrueEffect(flagState: MutableState<Boolean>) {
    flagState.value = true
}
