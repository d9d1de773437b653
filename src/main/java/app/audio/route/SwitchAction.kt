package app.audio.route

import android.app.Activity
import androidx.compose.runtime.MutableState

/**
 * What follows a fix result (TelmeRaResultHandler), once the "switch_done" interstitial has
 * closed or at once: the switch state takes the outcome, every third counted fix
 * ([throttleEnabled]) leaves the follow-up pending, and the throttle is lifted for the next fix.
 */
class SwitchAction(
    private val success: Boolean,
    private val activity: Activity,
    private val throttleEnabled: Boolean,
    private val throttleState: MutableState<Boolean>,
    private val switchState: MutableState<Boolean>,
    private val pendingState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The outcome is written first and unconditionally, whether or not the follow-up is held
        // back.
        switchState.value = success
        if (throttleEnabled) pendingState.value = true
        // Cleared last, whatever the outcome, so the next fix starts without the throttle.
        throttleState.value = false
    }
}
