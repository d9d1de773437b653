package app.common

/** A set of listeners; an [Event] is run once for each listener. */
interface Listeners {
    /**
     * A fun interface, so a Kotlin lambda can serve as an Event.
     */
    fun interface Event {
        fun invoke(obj: Any)
    }
}
