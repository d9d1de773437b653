/*
 * Ties session tracking to the observed lifecycle. Start opens a session and stop closes it, each
 * in a coroutine on the given scope, and the other callbacks do nothing.
 */
package app.session

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionLifecycleObserver(
    private val scope: CoroutineScope,
    private val manager: SessionManager2
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
    /**
     * SessionManager2 ignores a start while a session is already open.
     */
    override fun onStart(owner: LifecycleOwner) {
        scope.launch { manager.startSession() }
    }
    override fun onStop(owner: LifecycleOwner) {
        scope.launch { manager.endSession() }
    }
}
