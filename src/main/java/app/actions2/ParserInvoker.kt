/*
 * Zero-argument callback that passes its captured values to em.a in the order parser, first,
 * helper, second.
 */
package app.actions2

import com.inmobi.media.em
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class ParserInvoker(
    private val parser: XmlPullParser,
    private val helper: em,
    private val first: Ref.BooleanRef,
    private val second: Ref.BooleanRef,
) : () -> Any? {

    override fun invoke(): Any? = em.a(
        parser,
        first,
        helper,
        second,
    )
}
