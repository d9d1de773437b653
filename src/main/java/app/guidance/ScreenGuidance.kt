/*
 * Shows a step-by-step guide over screen content. Content tags elements through the supplied
 * modifier factory, which records their root bounds in a shared registry. The container also
 * records its own bounds and height. One effect, started once, runs the guide coroutine with the
 * step and visibility state. A second effect reruns the advance logic whenever the step, the
 * registry or the height changes. When the current target overlaps the container, an overlay
 * highlights the part that can be seen.
 */
package app.guidance

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

@Composable
fun ScreenGuidance(
    guidanceKey: String,
    targets: List<GuidanceTarget>,
    scrollState: ScrollState? = null,
    padding: PaddingValues = PaddingValues(0.dp),
    content: @Composable (targetModifier: (String) -> Modifier) -> Unit
) {
    val context = LocalContext.current
    val prefs = remember { GuidancePreferences(context) }
    // -1 is outside every index range, so no step is shown until the guide coroutine sets a valid
    // one.
    val stepIndex = remember { mutableIntStateOf(-1) }
    val visibleFlag = remember { mutableStateOf(false) }
    val targetRegistry = remember { mutableStateMapOf<String, Rect>() }
    val screenSize = remember { mutableStateOf(Rect.Zero) }
    // Despite its name, this holds the container height in pixels, which is the lower limit for
    // visibility checks.
    val progress = remember { mutableStateOf(0f) }

    // 目标位置换算为相对于容器的坐标
    val targetRects = targetRegistry.mapValues {
        // Example: a target at top 500 in a container whose top is 80 becomes top 420, so every
        // later check uses container coordinates.
        Rect(it.value.left - screenSize.value.left, it.value.top - screenSize.value.top, it.value.right - screenSize.value.left, it.value.bottom - screenSize.value.top)
    }

    // Keyed on Unit, so this runs once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        ScreenGuidanceCoroutine(
            prefs, guidanceKey, targets,
            stepIndex, visibleFlag
        )()
    }

    // 为内容提供登记目标位置的 Modifier
    val registerTarget: (String) -> Modifier = { key ->
        Modifier.onGloballyPositioned { coordinates ->
            targetRegistry[key] = coordinates.boundsInRoot()
        }
    }

    // toMap takes a snapshot, so the effect restarts when any bounds change, not only when the map
    // object changes. Each restart cancels a scroll or delay that is still pending.
    LaunchedEffect(stepIndex.intValue, targetRegistry.toMap(), progress.value) {
        guidanceStepAdvance(
            targets, targetRects, scrollState,
            prefs, guidanceKey, visibleFlag, stepIndex, progress
        )
    }

    Box(
        modifier = Modifier.fillMaxSize().padding(padding)
            .onGloballyPositioned { coordinates ->
                screenSize.value = coordinates.boundsInRoot()
                // Setting the height here starts the advance effect after the first layout.
                progress.value = coordinates.size.height.toFloat()
            },
        contentAlignment = Alignment.TopStart
    ) {
        content(registerTarget)

        if (visibleFlag.value && stepIndex.intValue in targets.indices) {
            val currentTarget = targets[stepIndex.intValue]
            val currentTargetRect = targetRects[currentTarget.key]

            if (isTargetVisible(currentTargetRect, progress.value)) {
                currentTargetRect?.let {
                    // Parts above the top or left edge, or below the bottom edge, are cut off.
                    // Example: top -20 and bottom 900 with height 800 become top 0 and bottom 800.
                    // The right edge is kept.
                    val visibleTargetRect = Rect(
                        left = max(it.left, 0f),
                        top = max(it.top, 0f),
                        right = it.right,
                        bottom = min(it.bottom, progress.value)
                    )
                    // Drops a highlight that is empty after clipping.
                    if (visibleTargetRect.height > 0f && visibleTargetRect.width > 0f) {
                        val currentStep = GuidanceStep(
                            targetBounds = visibleTargetRect,
                            title = currentTarget.title,
                            description = currentTarget.description,
                            cornerRadius = currentTarget.cornerRadius
                        )

                        val totalSteps = targets.size
                        // The step state objects are stable, so these actions are rebuilt only
                        // when the preferences, key or target list change.
                        val onNext = remember(prefs, guidanceKey, targets) {
                            AdvanceStepAction(prefs, guidanceKey, targets, stepIndex, visibleFlag)
                        }
                        val onSkip = remember(prefs, guidanceKey, targets) {
                            SkipAction(prefs, guidanceKey, targets, visibleFlag)
                        }
                        GuidanceOverlay(
                            step = currentStep,
                            stepIndex = stepIndex.intValue,
                            stepCount = totalSteps,
                            screenHeight = progress.value,
                            onNext = onNext,
                            onSkip = onSkip
                        )
                    }

                }
            }
        }
    }
}

/**
 * Returns false for a null or empty rect, or for a limit of zero or less. Otherwise any partial
 * overlap counts. Example: top -50 and bottom 10 is visible.
 */
fun isTargetVisible(currentTargetRect: Rect?, limitBottom: Float): Boolean {
    return currentTargetRect?.let {
        if (it.height <= 0f || it.width <= 0f) {
            false
        } else {
            if (limitBottom <= 0f) {
                false
            } else {
                // 确保 currentTargetRect 与可见区域相交
                it.bottom > 0f &&
                        it.top < limitBottom &&
                        it.right > 0f
            }
        }
    } ?: false // 如果 currentTargetRect 为 null，则不可见
}
