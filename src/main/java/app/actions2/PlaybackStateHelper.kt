package app.actions2

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.callbacks.ValueConsumer
import androidx.annotation.OptIn
import androidx.compose.animation.core.Animation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import app.logging.DebugLog
import com.google.common.base.Function
import com.inmobi.media.xi
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay

/**
 * apply's p1 must be a non-null Bundle; a null bundle fails the cast.
 */
@OptIn(UnstableApi::class)
class PlaybackStateHelper : ActivityResultCallback<ActivityResult>, ValueConsumer, Function<Any?, Any?> {

    override fun accept(p1: Any?) {
        DebugLog.log(
            "Fetched from cache",
        )
    }

    /** Reads a media3 Format from its bundle. */
    override fun apply(p1: Any?): Any? {
        // Each field falls back to the default instance's when its key is absent (media3's own
        // Format.fromBundle).
        return Format.fromBundle(p1 as Bundle)
    }

    override fun onActivityResult(result: ActivityResult) {
        FullScreenWebViewDisplay.h(result)
    }

    companion object {
        @JvmStatic
        fun isAtLeast(
            target: Animation<*, *>,
            value: Long,
        ): Boolean {
            // True when value equals or exceeds the duration, so equality counts as reached.
            return value >= target.durationNanos
        }

        @JvmStatic
        fun createWith(x: Float, y: Float): PathBuilder {
            val result = PathBuilder()
            result.moveTo(x, y)
            return result
        }

        @JvmStatic
        fun replaceGroupValue(key: Int, composer: Composer): Any? {
            composer.endReplaceGroup()
            composer.startReplaceGroup(key)
            return composer.rememberedValue()
        }

        @JvmStatic
        fun concatWithFragment(prefix: String, fragment: Fragment, suffix: String): String {
            // The fragment is concatenated through its toString.
            return (prefix + fragment).plus(suffix)
        }

        @JvmStatic
        fun buildMessage(first: String, second: String, prefix: String, value: xi, suffix: String): StringBuilder {
            // The comparison has no effect; the result depends only on prefix, value and suffix.
            if (first == second) {
            }
            return StringBuilder().append(prefix).append(value).append(suffix)
        }
    }
}
