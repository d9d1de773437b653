package app.premium.ui2

/** Lambda that always returns null */
internal object NullLambda : Function1<Any?, Any?> {
    /** Returns null */
    override fun invoke(p1: Any?): Any? = null
}
