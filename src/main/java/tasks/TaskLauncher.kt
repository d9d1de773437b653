package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Runs [task] once in [scope]; the old screens hand it work that touches their views. */
class TaskLauncher(scope: CoroutineScope, task: () -> Unit) {
    init {
        // The task starts as soon as the object is built, and the Job is dropped, so only
        // cancelling the scope stops it.
        scope.launch { task() }
    }

    companion object {
        /** The main thread's scope, so the task may touch views. */
        fun defaultScope(): CoroutineScope = MainScope()
    }
}
