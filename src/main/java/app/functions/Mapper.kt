package app.functions

/** Maps one value to another. */
fun interface Mapper {
    /**
     * Untyped in and out; the type of a result is checked only where it is cast.
     */
    fun apply(obj: Any): Any
}
