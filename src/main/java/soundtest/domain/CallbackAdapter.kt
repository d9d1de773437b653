/*
 * Turns a stored target into a one-argument function whose action depends on kind: publishing a
 * test result, forwarding to Ha_2.a, running a no-argument callback, or setting a Boolean state.
 */
package soundtest.domain

import androidx.compose.runtime.MutableState
import com.inmobi.media.Ha_2
import com.inmobi.media.bf

// One callback class shared by several call sites; kind selects the behaviour.
internal class CallbackAdapter<P, R>(
    private val target: Any,
    private val kind: Int
) : Function1<P, R> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: P): R = when (kind) {
        0 -> { (target as TestViewModel).resultState.value = p as TestResult; Unit as R }
        1 -> Ha_2.a(target as Ha_2, p as bf) as R
        // The argument is ignored here; the target is called with no input.
        2 -> { (target as () -> Unit).invoke(); Unit as R }
        else -> { (target as MutableState<Boolean>).value = p as Boolean; Unit as R }
    }
}
