package app.haptics

import androidx.compose.ui.platform.a_2

/**
 * Performs Android view haptic feedback.
 */
class HapticPerformer(val view: a_2) : HapticPerformable {
    override fun performHaptic() {
        // Passes the fixed feedback constant 9 to the view; the outcome depends on the view and
        // device.
        view.performHapticFeedback(9)
    }
}
