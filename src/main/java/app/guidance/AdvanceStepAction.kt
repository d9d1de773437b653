/*
 * Records the current step as seen in preferences, then moves to the next step, or hides the
 * guidance after the last one.
 */
package app.guidance

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class AdvanceStepAction(
    private val preferences: GuidancePreferences,
    private val stepKeyPrefix: String,
    private val steps: List<GuidanceTarget>,
    private val stepIndexState: MutableIntState,
    private val visibleState: MutableState<Boolean>,
): () -> Unit {

  override operator fun invoke() {
    // Uses the same key format that ScreenGuidanceCoroutine reads back.
    val stepKey = "${stepKeyPrefix}_step_${stepIndexState.intValue}"
    preferences.preferences.edit().putBoolean(stepKey, true).apply()
    if (stepIndexState.intValue < steps.size - 1) {
      stepIndexState.intValue++
    } else {
      visibleState.value = false
    }
  }

}
