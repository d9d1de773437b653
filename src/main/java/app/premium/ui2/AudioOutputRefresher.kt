/*
 * Works out the active audio output and whether the Bluetooth adapter is on, using a background
 * thread, then writes both into Compose state. The output is written only while still null, but
 * the Bluetooth flag is overwritten on every call.
 */
package app.premium.ui2

import android.bluetooth.BluetoothAdapter
import android.media.AudioManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioOutputRefresher(
    audioManager: AudioManager,
    detectedAudioOutput: MutableState<SwitchMode?>,
    isBluetoothEnabled: MutableState<Boolean>,
) {
    val (audioOutput, bluetoothEnabled) = withContext(Dispatchers.IO) {
        // The checks run in order, so with both A2DP and a wired headset on the result is
        // BLUETOOTH. SPEAKER is used when neither is on.
        val output = if (audioManager.isBluetoothA2dpOn) {
            SwitchMode.BLUETOOTH
        } else if (audioManager.isWiredHeadsetOn) {
            SwitchMode.EARPHONE
        } else {
            SwitchMode.SPEAKER
        }

        @Suppress("DEPRECATION")
        val bluetoothEnabled = try {
            // A missing adapter or any thrown exception counts as disabled.
            BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
        } catch (_: Exception) {
            false
        }

        output to bluetoothEnabled
    }

    if (detectedAudioOutput.value == null) {
        detectedAudioOutput.value = audioOutput
    }
    isBluetoothEnabled.value = bluetoothEnabled
}
