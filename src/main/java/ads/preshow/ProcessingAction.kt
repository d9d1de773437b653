package ads.preshow

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ProcessingAction(
    private val done: Ref.BooleanRef,
    private val method: FixMethod,
    private val methodState: MutableState<FixMethod?>,
    private val statusState: MutableState<FixState>,
) : () -> Unit {

    /**
     * Repeated calls do nothing after the first, so FIXING is set once.
     */
    override operator fun invoke() {
        if (done.element) return

        done.element = true
        methodState.value = method
        statusState.value = FixState.FIXING
    }
}
