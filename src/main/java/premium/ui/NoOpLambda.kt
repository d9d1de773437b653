package premium.ui

/**
 * Default content type for list items: none.
 */
object NoOpLambda : (Any?) -> Any? {
    /**
     * Returns null for any input, so every item gets the same content type.
     */
    override fun invoke(p1: Any?): Any? { return null }
}
