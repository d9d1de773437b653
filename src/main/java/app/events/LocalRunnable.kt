package app.events

/** A deferred piece of work that TaskRunner kind 3 runs. */
fun interface LocalRunnable {
    /**
     * As an operator, it can be called as runnable() instead of runnable.invoke().
     */
    operator fun invoke()
}
