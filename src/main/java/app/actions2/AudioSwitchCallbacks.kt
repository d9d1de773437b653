/*
 * Zero-argument callback whose work depends on mode. Mode 0 passes its three captured values to
 * em.a. Every other mode records a manual audio switch and then fires the two captured callbacks.
 */
package app.actions2

import android.content.Context
import app.analytics.events.AnalyticsEvent
import app.update.findActivity
import com.inmobi.media.em
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class AudioSwitchCallbacks(
    private val context: Any?,
    private val onEnabled: Any?,
    private val onDisabled: Any?,
    private val mode: Int,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (mode) {
        0 -> em.a(
            context as XmlPullParser,
            onEnabled as em,
            onDisabled as Ref.BooleanRef,
        )

        else -> {
            // An AnalyticsEvent is built for the activity found from context before either
            // callback runs. After that, onEnabled gets true and onDisabled gets false, in that
            // order.
            AnalyticsEvent(
                (context as Context).findActivity(),
                "AudioSwitchManual",
            )
            (onEnabled as (Any?) -> Any?).invoke(true)
            (onDisabled as (Any?) -> Any?).invoke(false)
            Unit
        }
    }
}
