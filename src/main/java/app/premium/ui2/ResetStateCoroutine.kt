/*
 * A hand-written two-argument suspend lambda that, when run, calls onConfirm only if visibleState
 * is true at that moment.
 */
package app.premium.ui2

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class ResetStateCoroutine(
    val visibleState: MutableState<Boolean>,
    completion: Continuation<*>?,
    val onConfirm: () -> Unit
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResetStateCoroutine(visibleState, completion, onConfirm)

    /**
     * Each call builds a fresh instance through create, discarding the scope argument, and runs
     * its body with Unit. The body has no suspension point, so it finishes within this call.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as ResetStateCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any {
        result.throwOnFailure()
        if (visibleState.value) onConfirm()
        return kotlin.Unit
    }
}
