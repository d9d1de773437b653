/*
 * Sets four visibility flags to true in order, suspending 200 ms between them, so the last flips
 * about 600 ms after the first. It must run in a coroutine, and cancelling it leaves the later
 * flags unset.
 */
package onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Reveals the four steps one after another
suspend fun FeatureRevealEffect(
    step1Visible: MutableState<Boolean>,
    step2Visible: MutableState<Boolean>,
    step3Visible: MutableState<Boolean>,
    step4Visible: MutableState<Boolean>,
) {
    step1Visible.value = true
    delay(200L)

    step2Visible.value = true
    delay(200L)

    step3Visible.value = true
    delay(200L)

    step4Visible.value = true
}
