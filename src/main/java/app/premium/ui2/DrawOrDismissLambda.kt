package app.premium.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity

// Shared body of two callbacks: kind 0 draws the content only while the state holds true,
// any other kind runs the activity's pending callback once and clears it.
class DrawOrDismissLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // A non-ContentDrawScope argument throws ClassCastException here.
                val drawScope = argument as ContentDrawScope
                // The state is read at draw time, so flipping it redraws without rebuilding the
                // lambda; when false, layout still happens but nothing is drawn.
                if ((target as MutableState<*>).value as Boolean) {
                    drawScope.drawContent()
                }
            }
            else -> {
                val activity = target as MusicPlayerActivity
                val adCallback = activity.adCallback
                adCallback?.invoke()
                // Cleared after the call, so a second invoke does nothing; if the callback throws,
                // it stays set.
                activity.adCallback = null
            }
        }
    }
}
