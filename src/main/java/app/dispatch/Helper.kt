/*
 * Bundles small callbacks whose behaviour can depend on the kind fixed at construction. Only
 * accept reads kind: it either logs the event text or releases a resource. The other overrides
 * cast or read their argument and ignore kind. The companion holds string-joining, logging and
 * null-check helpers that are used without an instance.
 */
package app.dispatch

import android.content.Context
import app.analytics.PlaybackListener
import app.callbacks.EventSource
import app.common.Listeners
import app.functions.Mapper
import app.haptics.PendingReleasable
import app.logging.DebugLog
import app.matching.EntryMatcher
import app.nodes.Entry
import app.source.SourceRegistry
import app.country.CountryDetector
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
import com.mbridge.msdk.foundation.tools.q0_2
import kotlin.jvm.internal.Intrinsics

class Helper(val kind: Int) : PendingReleasableHandler, EntryMatcher, Mapper, VersionExtractor<Context>,
    PendingHandler, EventSource.Callback, Listeners.Event {

    /**
     * Both arguments are ignored and kind is always 12, so accept on such an instance releases its
     * argument.
     */
    constructor(eventInfo: PlaybackListener.EventInfo, key: SourceRegistry.Key) : this(12)

    /**
     * Only the second entry decides, by testing the first entry's key.
     */
    override fun isCompatible(first: Entry, second: Entry): Boolean = second.accepts(first.key())

    override fun accept(obj: Any) {
        when (kind) {
            // Kind 5 expects a String, and every other kind expects a PendingReleasable. A wrong
            // argument type throws ClassCastException.
            5 -> DebugLog.log("Event Triggered: ${obj as String}")
            else -> (obj as PendingReleasable).release()
        }
    }

    override fun apply(obj: Any): Any = obj as ByteArray

    override fun invoke(obj: Any) {
        // Only checks the listener type; nothing else happens.
        obj as PlaybackListener
    }

    /** The installer's package name, with spaces and slashes made underscores. */
    override fun extract(context: Context): String {
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        // A null installer yields the empty string. For example, "a b/c" becomes "a_b_c".
        return installerPackageName?.replace(' ', '_')?.replace('/', '_') ?: ""
    }

    companion object {
        /** The user's country code (CountryDetector), "UNKNOWN" when none is known. */
        @JvmStatic
        fun getCountry(context: Context): String = CountryDetector.detect(context)

        @JvmStatic
        fun logMessage(msg1: String, msg2: String?, tag3: String?) {
            q0_2.b(tag3, StringBuilder(msg1).append(msg2).toString())
        }

        @JvmStatic
        fun concat(prebidId: String, adunit_format: String?): String = StringBuilder(prebidId).append(adunit_format).toString()

        @JvmStatic
        fun concatWithLong(prebidId: String, stringBuilder: String?, adunit_format: Long): StringBuilder =
            StringBuilder(prebidId).append(adunit_format).append(stringBuilder)

        /** Throws the parameter-is-null exception for [paramName] when [flag] is zero. */
        @JvmStatic
        fun throwIfParameterMissing(flag: Int, paramName: String?) {
            if (flag == 0) {
                Intrinsics.checkNotNullParameter(null, paramName)
            }
        }
    }
}
