package app.guidance

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Decides on entry whether to show guidance, starting at the first step not yet seen.
 */
class ScreenGuidanceCoroutine(
    private val preferences: GuidancePreferences,
    private val stepKeyPrefix: String,
    private val steps: List<GuidanceTarget>,
    private val stepIndexState: MutableIntState,
    private val visibleState: MutableState<Boolean>,
) {
  /**
   * Leaves state untouched when every step is seen or steps is empty, so nothing shows.
   */
  operator fun invoke() {
    val sharedPrefs = preferences.preferences
    for (i in 0 until steps.size) {
      val stepKey = "${stepKeyPrefix}_step_$i"
      // As soon as one step has not been seen, jump to the first unseen one and show the guidance.
      if (!sharedPrefs.getBoolean(stepKey, false)) {
        // indexOf returns the first equal target, so duplicate targets share one key.
        val firstUnseenIndex = steps.indexOfFirst { target ->
          val key = "${stepKeyPrefix}_step_${steps.indexOf(target)}"
          !sharedPrefs.getBoolean(key, false)
        }
        if (firstUnseenIndex >= 0) {
          stepIndexState.intValue = firstUnseenIndex
          visibleState.value = true
        }
        // Only the first unseen step matters; later steps are not checked.
        break
      }
    }
  }
}
