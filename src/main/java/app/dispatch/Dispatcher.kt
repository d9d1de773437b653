/*
 * Implements several single-method callbacks in one class. Each override casts its untyped
 * argument to the one type it expects and acts on it. The companion holds static helpers that
 * build and log messages. No state is shared between the methods, so they can be called in any
 * order.
 */
package app.dispatch

import android.text.TextUtils
import app.extractor.Extractor
import app.haptics.PendingReleasable
import app.impressions.AdInfo
import com.google.android.gms.internal.ads.zzeg
import java.lang.reflect.Constructor
import kotlin.jvm.internal.Intrinsics

class Dispatcher : FlacConstructorLoader, PendingHandler, TaskKeyProvider, ProcessorFilter {

    /** Returns the FLAC extractor's constructor, or null when the FLAC library isn't available. */
    override fun loadConstructor(): Constructor<out Extractor>? {
        // The FLAC classes are looked up by name at runtime, so a missing class or method throws
        // instead of returning null. Null is returned only when isAvailable returns something
        // other than true.
        return if (Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                .getMethod("isAvailable").invoke(null) == true
        ) {
            Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor::class.java)
                .getConstructor(Int::class.java)
        } else {
            null
        }
    }

    override fun accept(obj: Any) {
        (obj as PendingReleasable).reset()
    }

    override fun matches(obj: Any): Boolean {
        val adInfo = obj as AdInfo
        // Both names must be non-empty, and TextUtils.isEmpty treats null as empty.
        return !TextUtils.isEmpty(adInfo.name()) && !TextUtils.isEmpty(adInfo.source().name())
    }

    override fun getScore(obj: Any): Int =
        if ((obj as CodecInfo).name.startsWith("OMX.google")) 1 else 0

    companion object {
        @JvmStatic
        fun newBuilder(value: String?, expression: String?): StringBuilder {
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }

        @JvmStatic
        fun logWithNumber(builder: StringBuilder, text: String?, number: Int, tag: String?) {
            builder.append(text)
            builder.append(number)
            zzeg.zzc(tag, builder.toString())
        }
    }
}
