package app.premium.ui2

import androidx.lifecycle.T_2
import premium.LoadMipSegments
import app.premium.PremiumViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Hand-built two-argument suspend lambda; create makes a fresh instance per invocation so state
 * never leaks between runs.
 */
class LoadPlansCoroutine(
    val viewModel: PremiumViewModel,
    completion: Continuation<in LoadPlansCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadPlansCoroutine(viewModel, completion as Continuation<LoadPlansCoroutine>)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as Continuation<*>) as LoadPlansCoroutine).invokeSuspend(Unit)

    /**
     * Finishes without suspending, so it always returns Unit rather than a suspension marker.
     */
    override fun invokeSuspend(result: Any?): Any {
        result.throwOnFailure()
        // Check if segments are already loaded
        val currentSegments = viewModel.segmentState.value
        // Loading starts only when no segments are held yet, so repeated calls do not launch
        // duplicate loads once data exists.
        if (currentSegments.isEmpty()) {
            // Launched in the view model's scope, so the load is cancelled with the view model
            // rather than with this coroutine.
            I.g_2.e(
                T_2.a(viewModel),
                null,
                null,
                LoadMipSegments(viewModel, null),
                3
            )
        }
        return kotlin.Unit
    }
}
