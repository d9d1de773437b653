package app.callbacks

/** Takes one value (PlaybackStateHelper's accept). */
fun interface ValueConsumer {
    /**
     * A fun interface, so a lambda can be passed; the value may be null.
     */
    fun accept(p1: Any?)
}
