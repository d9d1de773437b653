package app.nodes

/** An entry with a key, which accepts or refuses the keys of other entries. */
interface Entry {
    /**
     * Keys may be null, so accepts must handle a null argument.
     */
    fun key(): Any?

    fun accepts(key: Any?): Boolean
}
