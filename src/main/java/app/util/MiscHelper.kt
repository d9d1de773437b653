/*
 * A singleton of small stateless helpers. It also implements both media3 ListenerSet callback
 * interfaces for AnalyticsListener, so it can be passed wherever such an event or
 * iteration-finished callback is needed, and both calls do nothing.
 */
package app.util

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

object MiscHelper : ListenerSet.Event<AnalyticsListener>, ListenerSet.IterationFinishedEvent<AnalyticsListener> {

    fun digitCountWithOffset(value: Int, offset: Int): Int {
        // Counts characters of the decimal form, so a minus sign counts: value -45 with offset 1
        // gives 3 + 1 = 4.
        return value.toString().length + offset
    }

    fun appendClassName(suffix: String, value: Number): String {
        // Uses the runtime boxed class, so 5 with suffix "x" gives "java.lang.Integerx".
        return value::class.java.name + suffix
    }

    // Emits a spacer of the given height, then returns a width modifier for the next element.
    @Composable
    fun placeWithSpacing(
        spacing1: Modifier.Companion,
        spacerHeight: Float,
        spacing2: Modifier.Companion,
        nextWidth: Float,
    ): Modifier {
        // Both modifiers start from the Modifier companion, so neither carries earlier modifiers
        // along.
        Spacer(spacing1.height(spacerHeight.dp))
        return spacing2.width(nextWidth.dp)
    }

    // Throws a NullPointerException when the value is zero.
    fun requireNonZero(value: Int) {
        if (value == 0) {
            throw NullPointerException()
        }
    }

    fun showToast(source: Activity, messageId: Int, context: Activity, duration: Int) {
        // The text is resolved from source, while the toast is created on context; duration is
        // passed straight to Toast.
        Toast.makeText(context, source.getString(messageId), duration).show()
    }

    override fun invoke(listener: AnalyticsListener, flags: FlagSet) {
        // No-op.
    }

    override fun invoke(listener: AnalyticsListener) {
        // No-op.
    }
}
