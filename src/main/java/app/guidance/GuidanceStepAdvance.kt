/*
 * Moves the guide past a step whose target is off screen. With a scroll state it scrolls toward
 * the target and leaves the recheck to the next run; otherwise it marks the step as seen and
 * advances or hides the guide.
 */
package app.guidance

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.delay
import kotlin.math.max

// 目标不可见时滚动到目标，或记录并跳过当前步骤
suspend fun guidanceStepAdvance(
    steps: List<GuidanceTarget>,
    targetRects: Map<String, Rect>,
    scrollState: ScrollState?,
    prefs: GuidancePreferences,
    guidanceKey: String,
    visibleFlag: MutableState<Boolean>,
    stepIndex: MutableIntState,
    progress: MutableState<Float>
) {
    if (!visibleFlag.value) return
    if (stepIndex.intValue !in steps.indices) return
    // A height of zero or less means the container is not measured yet, so visibility cannot be
    // judged.
    if (progress.value <= 0f) return

    val curTargetKey = steps[stepIndex.intValue].key
    val curRect = targetRects[curTargetKey] ?: return
    if (isTargetVisible(curRect, progress.value)) return // 目标可见则不跳步

    if (scrollState != null) {
        // 自动尝试滚动到可见位置 (目标位于可见区域上部四分之一处)
        val toScroll = max(0, (scrollState.value + curRect.top - progress.value / 4).toInt())
        // Example: scroll 100, target top 900, height 800 gives 800, so delta is 700; max(0) stops
        // it from scrolling above the top.
        val delta = (toScroll - scrollState.value).toFloat()
        scrollState.animateScrollBy(delta)
        delay(300)
        return
    } else {
        // 无 scrollState 时记录当前步骤并跳过
        val key = guidanceKey + "_step_" + stepIndex.intValue
        // The seen flag is stored per step under guidanceKey_step_<index>.
        prefs.preferences.edit().putBoolean(key, true).apply()
        if (stepIndex.intValue < steps.size - 1) {
            stepIndex.intValue++
        } else {
            visibleFlag.value = false
        }
    }
}
