/*
 * Turns each vertical drag move into a brightness or volume step, depending on which side
 * SideGestureStart marked for the drag. Moving 60% of the view height spans the whole range, and
 * dragging up increases the value. Brightness is written to the activity window and reported
 * through onBrightnessChanged. Volume is stepped in whole units, sent on volumeChannel and
 * reported as a fraction of systemVolume.
 */
package app.player.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

class SideGestureDrag(
    private val scope: PointerInputScope,
    private val isBrightnessGesture: Ref.BooleanRef,
    private val context: Context,
    private val brightnessRef: Ref.FloatRef,
    private val onBrightnessChanged: (Float) -> Unit,
    private val volumeRef: Ref.IntRef,
    private val volumeChannel: Channel<Int>,
    private val onVolumeFraction: (Float) -> Unit,
    private val systemVolume: MutableIntState,
    private val volumeState: MutableIntState
) : (PointerInputChange, Float) -> Unit {
    /**
     * Fractional volume step left over from earlier moves; it lives as long as this handler,
     * across drags within one pointer input run.
     */
    private var volumeRemainder = 0f

    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        val height = scope.size.height
        // Upward drags give negative dragAmount, so negating it makes up positive; for example,
        // height 1000 px and dragAmount -60 gives delta 0.1.
        val delta = -dragAmount / (height * 0.6f)

        if (isBrightnessGesture.element) {
            val activity = context as? Activity ?: return
            var newBrightness = brightnessRef.element + delta
            if (newBrightness > 1f) newBrightness = 1f
            if (newBrightness < 0.01f) newBrightness = 0.01f
            brightnessRef.element = newBrightness
            
            // The attributes are read, changed and assigned back, because assigning them is what
            // makes the window apply the new brightness, kept within 0.01..1.
            val layoutParams = activity.window.attributes
            layoutParams.screenBrightness = brightnessRef.element
            activity.window.attributes = layoutParams
            
            onBrightnessChanged(brightnessRef.element)
        } else {
            // Scales the step by the maximum, e.g. delta 0.1 with a maximum of 15 gives 1; the
            // fractional part is carried over to the next step.
            val scaledVolume = delta * systemVolume.intValue + volumeRemainder
            val newVolume = scaledVolume.toInt()
            volumeRemainder = scaledVolume - newVolume
            var volumeTarget = volumeRef.element + newVolume
            if (volumeTarget > systemVolume.intValue) volumeTarget = systemVolume.intValue
            if (volumeTarget < 0) volumeTarget = 0
            
            // Only a changed target is sent, so repeated moves at a limit send nothing; trySend
            // does not suspend, and the shared state updates even if the send is not accepted.
            if (volumeTarget != volumeState.intValue) {
                volumeChannel.trySend(volumeTarget)
                volumeState.intValue = volumeTarget
                volumeRef.element = volumeTarget
            }
            // Reports the level as a fraction of systemVolume; for example, 7 with a maximum of 15
            // gives about 0.47.
            onVolumeFraction(volumeTarget.toFloat() / systemVolume.intValue)
        }
    }
}
