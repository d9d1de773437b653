/*
 * On each call, takes the window from the view's Activity and picks an insets controller class by
 * API level: 35+, 30+, 26+ or older. It then passes that controller one boolean built from the two
 * flags.
 */
package app.adaptive

import android.app.Activity
import android.os.Build
import android.view.View
import J8.a_2
import M1.H_2
import M1.J0_2
import M1.K0
import M1.L0_2
import M1.M0_2

class StatusBarAppearance(
    val view: View,
    val appearanceLight: Boolean,
    val invertAppearance: Boolean,
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException when the view's context is not itself an Activity.
        val activity = view.context as Activity
        val window = activity.window
        val insetsHolder = H_2(view)
        val sdkInt = Build.VERSION.SDK_INT
        // Pick the insets controller implementation for the running API level
        val insetsController: a_2 = when {
            sdkInt >= 35 -> M0_2(window, insetsHolder)
            sdkInt >= 30 -> L0_2(window, insetsHolder)
            sdkInt >= 26 -> K0(window, insetsHolder)
            else -> J0_2(window, insetsHolder)
        }
        // Acts as an exclusive or: light true with invert false gives true, and both true gives
        // false.
        var effectiveInvert = invertAppearance
        if (appearanceLight) {
            effectiveInvert = !effectiveInvert
        }
        insetsController.f(effectiveInvert)
        return Unit
    }
}
