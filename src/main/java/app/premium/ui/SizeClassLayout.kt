package app.premium.ui

import android.app.Activity

/**
 * The close callback a settings-like screen gets from its content (PremiumScreenContent): kind 0
 * for the premium screen, kind 2 for the floating widget settings. Both leave the screen.
 */
class SizeClassLayout(
    private val activity: Activity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Any other kind throws, so a new screen needs its kind listed here.
            0, 2 -> activity.finish()
            else -> throw IllegalArgumentException("SizeClassLayout kind $kind")
        }
    }
}
