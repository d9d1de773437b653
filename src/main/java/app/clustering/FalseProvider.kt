package app.clustering

/**
 * Singleton function that always returns false.
 */
object FalseProvider : () -> Any {
    /**
     * The return type is Any, so callers receive a boxed Boolean.
     */
    override fun invoke(): Any = false
}
