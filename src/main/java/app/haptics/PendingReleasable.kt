package app.haptics

/** Something held until it is released. */
fun interface PendingReleasable {
    /**
     * A fun interface, so a lambda can be passed where one is wanted.
     */
    fun release()
}
