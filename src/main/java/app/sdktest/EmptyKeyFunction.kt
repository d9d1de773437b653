/*
 * Function object that ignores its argument and always returns null.
 */
package app.sdktest

object EmptyKeyFunction : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
