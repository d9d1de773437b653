/*
 * Maps a value according to kind. Any non-zero kind maps an EnterExitState to a scale. The
 * suppression permits reading the transitions' internal data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.premium.ui2

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

private class ValueMapper(
    private val kind: Int,
    private val target: Any,
    private val source: Any
) : Function1<Any, Any?> {
    /**
     * Kind 0 indexes source and always returns null. Otherwise PreEnter uses target's enter scale,
     * Visible uses 1, and PostExit uses source's exit scale, with 1 when none is set.
     */
    override fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            (source as List<*>)[(p1 as Number).toInt()]
            target as NullLambda
            null
        }
        else -> when ((p1 as EnterExitState).ordinal) {
            0 -> (target as EnterTransition).data.scale?.scale ?: 1.0f
            1 -> 1.0f
            2 -> (source as ExitTransition).data.scale?.scale ?: 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
