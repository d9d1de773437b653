/*
 * Runs one fix attempt. VolumeApplyRoutine first sets the volume and output route on the IO
 * dispatcher. AudioSwitchRoutine then steps a progress bar from 1% to 100% while the status text
 * cycles through the device names, and finally sets NA_PERMANENT.
 */
package ads.preshow

import android.content.Context
import android.media.AudioManager
import app.audio.routing.AudioRouteController
import app.audio.routing.SpeakerphoneSwitch
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AudioSwitchRoutine(
    private val deviceNames: List<String>,
    private val methodState: MutableState<FixMethod?>,
    private val audioManager: AudioManager,
    private val context: Context,
    private val useSpeaker: Boolean,
    private val progress: MutableFloatState,
    private val statusText: MutableState<String>,
    private val status: MutableState<FixState>,
) {

    suspend fun run() {
        // Nothing happens when no method is picked, and the method is read once, so later changes
        // to methodState don't affect this run.
        val method = methodState.value ?: return

        withContext(Dispatchers.IO) {
            VolumeApplyRoutine(
                audioManager = audioManager,
                method = method,
                context = context,
                useSpeaker = useSpeaker,
            ).invoke()
        }

        val itemCount = deviceNames.size
        // deviceNames must hold 1 to 100 entries; with none, or more than 100, a divisor here or
        // below is zero and the division throws.
        val stepSize = 100 / itemCount
        val totalProgress = 100
        var progressIndex = 1

        // The 100 ticks at 40 ms each take about 4 s before the final 200 ms hold.
        delay(40)
        do {
            progress.floatValue = progressIndex / totalProgress.toFloat()

            // Each name covers stepSize ticks. With 3 names stepSize is 33, so ticks 1–33 show
            // name 0, 34–66 name 1 and 67–99 name 2, while tick 100 gives 3, clamped to 2.
            val index = ((progressIndex - 1) / stepSize).coerceAtMost(itemCount - 1)
            statusText.value = deviceNames[index]

            // The last tick holds the full bar for 200 ms, then hands over to NA_PERMANENT and ends
            // the loop.
            if (progressIndex == totalProgress) {
                delay(200)
                status.value = FixState.NA_PERMANENT
                return
            }

            progressIndex++
            delay(40)
        } while (true)
    }
}

class VolumeApplyRoutine(
    private val audioManager: AudioManager,
    private val method: FixMethod,
    private val context: Context,
    private val useSpeaker: Boolean,
) {

    /**
     * Raises music to its maximum and then switches the output for the chosen method. Ordinal 0
     * uses SpeakerphoneSwitch and ordinal 1 uses AudioRouteController.
     */
    suspend operator fun invoke(): Any {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
            0,
        )
        // Any other ordinal throws NoWhenBranchMatchedException after the volume has already been
        // raised.
        return when (method.ordinal) {
            0 -> {
                val switcher = SpeakerphoneSwitch(context)
                try {
                    switcher.setRoute(useSpeaker, !useSpeaker)
                } catch (e: Exception) {
                    // Switching is best effort; failures are ignored.
                }
                Unit
            }
            1 -> {
                val controller = AudioRouteController(context.applicationContext)
                // Errors from setRoute reach the caller, but the controller is released either
                // way; this branch returns whatever setRoute returns.
                try {
                    controller.setRoute(
                        if (useSpeaker) AudioRouteController.Route.SPEAKER else AudioRouteController.Route.EARPIECE
                    )
                } finally {
                    controller.release()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
