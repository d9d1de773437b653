/*
 * Turns a boxed list position into its entry, then returns whatever the held selector gives for
 * that entry.
 */
package app.sdktest

import app.closures.TransitionSelector

class ItemContentLambda(
    @JvmField val keySelector: TransitionSelector,
    @JvmField val items: List<LogEntry>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A non-Number argument throws ClassCastException.
        val index = (p1 as Number).toInt()
        val item = items[index]
        return keySelector.invoke(item)
    }
}
