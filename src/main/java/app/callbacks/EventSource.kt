package app.callbacks

/** A source of events; [Callback] receives each one. */
interface EventSource {
    /**
     * A fun interface, so a Kotlin lambda can stand in for a Callback.
     */
    fun interface Callback {
        fun invoke(obj: Any)
    }
}
