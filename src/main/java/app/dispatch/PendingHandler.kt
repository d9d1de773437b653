package app.dispatch

/** Takes one value that is waiting to be handled. */
fun interface PendingHandler {
    /**
     * A fun interface, so a Kotlin lambda can stand in for it.
     */
    fun accept(obj: Any)
}

/** Takes one value that is waiting to be released. */
fun interface PendingReleasableHandler {
    fun accept(obj: Any)
}
