package app.floating

import android.view.WindowManager
import com.brisania.earphonemodeoffon.service.FloatingStatusService

/** A drag step of the floating widget: moves its window by the step and pushes the layout. */
internal class SwitchMode(
    private val params: WindowManager.LayoutParams,
    private val service: FloatingStatusService
) : (Float, Float) -> Unit {
    override fun invoke(dx: Float, dy: Float) {
        // toInt truncates toward zero, so a 0.9 px step does not move the window.
        params.x += dx.toInt()
        params.y += dy.toInt()
        // Without this call the changed params do not reach the window.
        service.updateLayout()
    }
}
