/*
 * Wraps a FocusStateCallback as a FunctionAdapter, so two wrappers are equal and hash alike when
 * they hold equal delegates.
 */
package focus

import kotlin.jvm.internal.FunctionAdapter

class FocusCallbackWrapper(
    val delegate: FocusStateCallback
) : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is FocusCallbackWrapper && other is FunctionAdapter) {
            return delegate == other.functionDelegate
        }
        return false
    }
    override val functionDelegate: Function<*> get() = delegate
    override fun hashCode(): Int = delegate.hashCode()
}
