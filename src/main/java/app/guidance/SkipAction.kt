package app.guidance

import androidx.compose.runtime.MutableState

/**
 * Marks every step of this screen's guidance as seen and hides the overlay, so it does not come
 * back on the next visit.
 */
class SkipAction(
    private val preferences: GuidancePreferences,
    private val stepKeyPrefix: String,
    private val steps: List<GuidanceTarget>,
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {

  override operator fun invoke() {
    // Key format must match ScreenGuidanceCoroutine and AdvanceStepAction.
    val editor = preferences.preferences.edit()
    for (i in steps.indices) {
      // E.g. prefix "home" with 3 steps writes home_step_0, home_step_1 and home_step_2.
      editor.putBoolean("${stepKeyPrefix}_step_$i", true)
    }
    // One apply for all the steps, so they are saved together.
    editor.apply()
    visibleState.value = false
  }

}
