/*
 * Passes audio device add and remove callbacks on to the AudioRouteController. Each event is
 * logged with the type and description of every device, then triggers refresh. While
 * enforceSpeaker is set, it also schedules reapply 200 ms later on the controller's handler.
 */
package app.audio.routing

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.util.Log

class DeviceChangeListener(private val engine: AudioRouteController) : AudioDeviceCallback() {
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
        Log.d("AudioRoutingEngine", "Devices added: ${addedDevices.map { it.type.toString() + ":" + engine.describeDevice(it) }}")
        engine.refresh()
        // While the speaker is forced, re-apply the routing shortly after the device list changed.
        if (engine.enforceSpeaker.value) {
            // The flag is read now, not when the task runs, so reapply still runs even if forcing
            // is switched off during the 200 ms wait.
            engine.handler().postDelayed({ engine.reapply() }, 200)
        }
    }

    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
        Log.d("AudioRoutingEngine", "Devices removed: ${removedDevices.map { it.type.toString() + ":" + engine.describeDevice(it) }}")
        engine.refresh()
        if (engine.enforceSpeaker.value) engine.handler().postDelayed({ engine.reapply() }, 200)
    }
}
