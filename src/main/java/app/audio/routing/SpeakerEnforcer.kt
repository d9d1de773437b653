/*
 * Works as a periodic watchdog that checks the forced-speaker routing and calls reapply when the
 * routing has drifted. Each run posts itself again on the controller's handler after intervalMs.
 * The chain ends on the first run where the controller is inactive or enforceSpeaker is false,
 * because only the forced branch reposts; restarting it needs a new post.
 */
package app.audio.routing

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.util.Log

class SpeakerEnforcer(
    private val engine: AudioRouteController,
    private val intervalMs: Long,
) : Runnable {

    override fun run() {
        if (!engine.isActive) return
        val shouldForce = engine.enforceSpeaker.value
        if (shouldForce) {
            // If the routing drifted away from the forced speaker, re-apply it.
            val speakerOn = engine.audioManager.isSpeakerphoneOn
            // Before Android 12 the communication device API does not exist, so this check counts
            // as passed. The earpiece is accepted too, matching the fallback in
            // SpeakerphoneSwitch.
            val commDeviceOk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val cd = engine.audioManager.communicationDevice
                cd?.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER ||
                    cd?.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
            } else true
            val modeOk = engine.audioManager.mode == AudioManager.MODE_IN_COMMUNICATION ||
                engine.audioManager.mode == AudioManager.MODE_NORMAL
            // Example: speakerphone on and speaker selected, but mode MODE_IN_CALL, makes modeOk
            // false, so reapply runs.
            if (!speakerOn || !commDeviceOk || !modeOk) {
                Log.d("AudioRoutingEngine", "Force speaker drifted (speaker=$speakerOn, commDevice=$commDeviceOk, mode=${engine.audioManager.mode}) — re-applying")
                engine.reapply()
            }
            engine.handler().postDelayed(this, intervalMs)
        }
    }
}
