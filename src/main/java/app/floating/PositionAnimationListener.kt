/*
 * Moves the overlay window sideways with a ValueAnimator: each frame's value goes into params.x,
 * then the service re-lays out the window.
 */
package app.floating

import android.animation.ValueAnimator
import android.view.WindowManager
import com.brisania.earphonemodeoffon.service.FloatingStatusService

internal class PositionAnimationListener(
    private val params: WindowManager.LayoutParams,
    private val service: FloatingStatusService
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        params.x = animation.animatedValue as Int
        service.updateLayout()
    }
}
