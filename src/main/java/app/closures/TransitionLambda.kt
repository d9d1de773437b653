/*
 * A single callable whose behaviour is chosen by mode: 0 returns its Int input unchanged, 1 builds
 * a horizontal slide transform from the target ContentMode, and any other mode returns minus a
 * quarter of its Int input. In mode 1, one side of each transition moves the full width and the
 * other only a quarter, so the outgoing and incoming content travel different distances.
 */
package app.closures

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import app.content.ContentMode

class TransitionLambda(private val mode: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any {
        return when (mode) {
            0 -> input as Int
            1 -> {
                // Ordinal 0 enters from a quarter width on the left and exits fully right; ordinal
                // 1 mirrors that.
                when (((input as AnimatedContentTransitionScope<*>).targetState as ContentMode).ordinal) {
                    0 -> {
                        // With a 400 px wide content, entry starts at -100 by integer division and
                        // the exit ends at 400.
                        val enter = slideInHorizontally(initialOffsetX = {
                            // Slide in from left
                            -it / 4
                        })
                        val exit = slideOutHorizontally(targetOffsetX = {
                            // Slide out to right
                            it
                        })
                        (enter togetherWith exit)
                    }
                    1 -> {
                        val enter = slideInHorizontally(initialOffsetX = {
                            // Slide in from right
                            it
                        })
                        val exit = slideOutHorizontally(targetOffsetX = {
                            // Slide out to left
                            -it / 4
                        })
                        (enter togetherWith exit)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> -(input as Int) / 4
        }
    }
}
