/*
 * Called when a drag begins. A start on the left half selects brightness and a start on the right
 * half selects volume. It then seeds the shared holders: brightness from the window's current
 * screenBrightness, and volume from volumeState.
 */
package app.player.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

class SideGestureStart(
    private val scope: PointerInputScope,
    private val isBrightnessGesture: Ref.BooleanRef,
    private val context: Context,
    private val brightnessRef: Ref.FloatRef,
    private val volumeRef: Ref.IntRef,
    private val volumeState: MutableIntState
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val screenWidth = scope.size.width
        isBrightnessGesture.element = offset.x < screenWidth / 2

        if (isBrightnessGesture.element) {
            val activity = context as? Activity
            val window = activity?.window
            val layoutParams = window?.attributes
            // Falls back to 0.5 when the context is not an Activity.
            val currentBrightness = layoutParams?.screenBrightness ?: 0.5f
            brightnessRef.element = currentBrightness
            // A negative screenBrightness means the window sets no override of its own, so the
            // drag starts from 0.5 instead.
            if (brightnessRef.element < 0f) {
                brightnessRef.element = 0.5f
            }
        } else {
            volumeRef.element = volumeState.intValue
        }
    }
}
