package app.dispatch

/**
 * Waits for [remaining] runs of TaskRunner kind 0 (its only user): the run that brings the count
 * to zero completes it, a run past zero fails and closes it.
 */
class CountdownGate(var remaining: Int) {
    val lock = Any()
    var closed = false
    var completed = false
    var error: Throwable? = null

    fun complete() {
        completed = true
    }

    fun fail(e: Throwable) {
        error = e
        // Failing also closes the gate; completing leaves closed as it is.
        closed = true
    }
}
