/*
 * A singleton that holds three mutable, nullable token references beside stateless helpers for
 * Compose theme values, stepped ranges, float clamping, small collection tasks and a coroutine
 * bridge. Only the token fields are shared state; the other members read just their arguments or
 * composition locals.
 */
package app.audio

import androidx.compose.runtime.Composable
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal object ComposeHelpers {
    /**
     * These start null, and as internal vars they can be set anywhere in the module, so readers
     * must expect null.
     */
    internal var shapeTokens: v0.e_2? = null
    internal var colorTokens: v0.b_2? = null
    internal var spacingTokens: x0.a_2? = null
    /**
     * Exact runtime classes are compared, so a subclass instance never matches its parent.
     */
    fun haveSameClass(javaClass: Any, javaClass1: Any): Boolean =
        javaClass::class.java == javaClass1::class.java


    fun <E> oc.b_2<E>.detachIfEmpty(): oc.b_2<E> {
        this.k()
        c = true
        return if (b > 0) this else oc.b_2.d
    }

    suspend fun runFlowWith(flow: Nc.g_2<*>, transform: zc.q_2<*, *, *, *>, flows: Array<Nc.f_2<*>>) {
        // The lambda's last expression is handed back to suspendCoroutineUninterceptedOrReturn, so
        // the value from Jc.d_2.q decides whether the caller suspends or goes on at once.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val coroutine = Oc.p_2(continuation, continuation.context)
            Jc.d_2.q(coroutine, coroutine, Oc.n_2(flow, null, transform, flows))
        }
    }


    @Composable
    fun selectByTheme(brightTheme: Float, darkTheme: Float): Float {
        val foregroundColor = (R.P_2.a_5.current as v0.A_2).a
        return if ((R.L_2.a_5.current as R.K_2).d()) {
            if (e7.d_2.q(foregroundColor) > 0.5f) brightTheme else darkTheme
        } else {
            if (e7.d_2.q(foregroundColor) < 0.5f) brightTheme else darkTheme
        }
    }

    @Composable
    fun lowThemeValue(): Float {
        // Both branches give 0.38, so the theme never changes this value.
        return selectByTheme(brightTheme = 0.38f, darkTheme = 0.38f)
    }

    @Composable
    fun highThemeValue(): Float {
        return selectByTheme(
            brightTheme =
                1f,
            darkTheme =
                0.87f,
        )
    }

    /**
     * Moves upper toward lower until the distance is a multiple of step, e.g. lower 0, upper 10
     * and step 3 give 9, and lower 10, upper 0 and step -3 give 1. A range that is empty in the
     * step's direction comes back unchanged.
     */
    fun snapUpperToStep(lower: Int, upper: Int, step: Int): Int {
        var upper = upper

        if (step > 0) {
            if (lower < upper) {
                // Negative remainders are shifted into 0 until step, e.g. -1 % 3 becomes 2.
                val first = (upper % step).let { if (it < 0) it + step else it }
                val last = (lower % step).let { if (it < 0) it + step else it }
                val delta = first - last
                upper -= if (delta >= 0) delta else delta + step
            }
        } else if (step < 0) {
            if (lower > upper) {
                val absStep = -step
                val first = (lower % absStep).let { if (it < 0) it + absStep else it }
                val last = (upper % absStep).let { if (it < 0) it + absStep else it }
                val delta = first - last
                upper += if (delta >= 0) delta else delta + absStep
            }
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
        return upper
    }

    internal fun singletonListOf(element: Any?): List<Any?> =
        Collections.singletonList(element)


    internal fun clearAt(index: Int, array: Array<Any?>) {
        // An index at or past the end is ignored rather than written.
        if (index < array.size) array[index] = null
    }

    fun clampUnitFloat(value: Float, results: FloatArray, index: Int): Int {
        // Values slightly outside [0, 1] snap to the nearest bound; values further out become NaN
        val f = if (value < 0.0f) {
            if (value >= -8.34465E-7f) {
                0.0f
            } else {
                Float.NaN
            }

        } else {
            if (value > 1.0f) {
                if (value <= 1.0000008f) {
                    1.0f
                } else {
                    Float.NaN
                }
            } else {
                value
            }

        }
        // The result goes to results[index]. The return is 1 for a number and 0 for NaN, so a NaN
        // input also gives 0.
        results[index] = f
        return if (!(f.isNaN())) 1 else 0
    }

}
