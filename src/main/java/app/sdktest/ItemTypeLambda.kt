/*
 * Looks up the entry at a boxed index and hands it to EmptyKeyFunction, so every position yields
 * null.
 */
package app.sdktest

class ItemTypeLambda(
    @JvmField val keyProvider: EmptyKeyFunction,
    @JvmField val items: List<LogEntry>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        val item = items[index]
        return keyProvider.invoke(item)
    }
}
