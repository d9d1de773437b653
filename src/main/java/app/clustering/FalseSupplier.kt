/*
 * Singleton zero-argument function object whose every call returns the boxed value false.
 */
package app.clustering

object FalseSupplier : () -> Any {
    override fun invoke(): Any = false
}
