package app.nativead

import android.content.Context
import android.view.LayoutInflater
import com.brisania.earphonemodeoffon.R
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.Locale

/**
 * One-argument lambda shared by the ad UI; [kind] selects the body and [target] is the captured value.
 */
class NativeAdLambda(val target: Any?, val kind: Int) : Function1<Any?, Any?> {override fun invoke(arg: Any?): Any? {
        // Each kind casts arg and target to its own types, so a wrong pairing throws
        // ClassCastException at call time.
        return when (kind) {
    0 -> {
            val context = arg as Context

            // Inflating with a null parent and attachToRoot false leaves the root unattached, so
            // it can be wrapped and handed to Compose.
            val view = LayoutInflater.from(context).inflate(R.layout.native_ad_card, null, false)

            // The NativeAdView inside the inflated layout
            val nativeView = view.findViewById<NativeAdView>(R.id.native_ad_view)!!

            // Populate the NativeAdView with data from the NativeAd
            bindNativeAd(target as NativeAd, nativeView)

            // The frame, not the NativeAdView, is what the caller receives as the view.
            AdContainers.wrapInFrame(nativeView)
        }

    1 -> {
            // graphicsLayer: scale both axes by the animated value
            val layer = arg as GraphicsLayerScope
            // Reading the State value here, inside the layer block, lets scale changes update the
            // layer without recomposing.
            val scale = target as State<Float>
            layer.scaleX = scale.value
            layer.scaleY = scale.value
            // Returns Unit explicitly because invoke must yield Any?.
            Unit
        }

    2 -> {
            val text = arg as String
            // Locale.ROOT keeps uppercasing independent of the device language.
            val upper = text.uppercase(Locale.ROOT)
            (target as MutableState<String>).value = upper
            Unit
        }
else -> { if (arg === target) "(this Collection)" else arg.toString() }
        }
    }
}
