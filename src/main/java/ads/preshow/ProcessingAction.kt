package ads.preshow

import c0.r0_2
import kotlin.jvm.internal.Ref

class ProcessingAction(
    private val done: Ref.BooleanRef,
    private val method: FixMethod,
    private val methodState: r0_2<FixMethod?>,
    private val statusState: r0_2<FixState>,
) : () -> Unit {

    /**
     * Repeated calls do nothing after the first, so PROCESSING is set once.
     */
    override operator fun invoke() {
        if (done.element) return

        done.element = true
        methodState.value = method
        statusState.value = FixState.PROCESSING
    }
}
