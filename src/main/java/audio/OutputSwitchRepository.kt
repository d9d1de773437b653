package audio

import android.content.Context
import app.audio.routing.AudioRouteController
import app.premium.ui2.SwitchMode
import app.premium.ui2.switch

/** Moves the sound to the output that the audio-output panel's choice names. */
class OutputSwitchRepository(context: Context) {
    /**
     * The application context, so holding the controller does not keep an activity alive.
     */
    private val controller = AudioRouteController(context.applicationContext)

    fun switchTo(mode: SwitchMode) = controller.switch(mode)
}
