/*
 * Switches the phone's audio between the speaker and a wired or earpiece route through
 * AudioManager, then records the choice. setRoute sets the routing flags and
 * MODE_IN_COMMUNICATION, and on Android 12+ picks a communication device. It then raises the music
 * and voice-call volumes to their maximum and stores "active". A toast appears only when the
 * hosting activity is SwitchActivity.
 */
package app.audio.routing

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.widget.Toast
import app.update.findActivityOrNull

class SpeakerphoneSwitch(private val context: Context) {

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The "active" key holds "speaker" or "earphone" for the last route that was applied.
     */
    private val sharedPreferences = context.getSharedPreferences("EarphoneApp", Context.MODE_PRIVATE)

    init {
        val isWiredHeadsetOn = audioManager.isWiredHeadsetOn
    }

    /**
     * The when has no else branch, so passing both flags true or both false changes no audio
     * setting, writes no preference and shows no toast.
     */
    fun setRoute(useSpeaker: Boolean, useEarphone: Boolean) {
        when {
            useSpeaker && !useEarphone -> {
                audioManager.isWiredHeadsetOn = false
                audioManager.isSpeakerphoneOn = true
                audioManager.isBluetoothScoOn = false
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // availableCommunicationDevices exists only on Android 12+, hence the version
                    // check; the first built-in speaker listed is used.
                    val builtinSpeaker = audioManager.availableCommunicationDevices
                        .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                    if (builtinSpeaker != null) {
                        audioManager.setCommunicationDevice(builtinSpeaker)
                    } else {
                        // No built-in speaker listed: fall back to the earpiece
                        // and keep the speakerphone flag on.
                        val builtinEarpiece = audioManager.availableCommunicationDevices
                            .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
                        if (builtinEarpiece != null) {
                            audioManager.setCommunicationDevice(builtinEarpiece)
                        }
                        // In this fallback the earpiece becomes the communication device while the
                        // speakerphone flag stays on, a state that SpeakerEnforcer treats as no
                        // drift.
                        audioManager.isSpeakerphoneOn = true
                    }
                }
                // Flag 0 sets each stream to its device maximum with no volume panel and no sound.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0)

                val editor = sharedPreferences.edit()
                editor.putString("active", "speaker")
                editor.apply()

                // A null result or any other activity name means no toast; localClassName is
                // relative to the app package, so only an exact "SwitchActivity" matches.
                val earPhoneActivity = context.findActivityOrNull()
                if (earPhoneActivity?.localClassName == "SwitchActivity") {
                    Toast.makeText(context, "Speaker mode activated, click test button to check...", Toast.LENGTH_LONG).show()
                }
            }

            !useSpeaker && useEarphone -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Clears any earlier choice, such as the speaker set by the other branch,
                    // before a new device is chosen below.
                    audioManager.clearCommunicationDevice()
                }
                audioManager.isWiredHeadsetOn = true
                audioManager.isSpeakerphoneOn = false
                audioManager.isBluetoothScoOn = false
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Priority is wired headset, then wired headphones, then built-in earpiece; if
                    // none are listed, the device stays cleared and the system default route
                    // applies.
                    val headset = audioManager.availableCommunicationDevices
                        .firstOrNull { it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET }
                        ?: audioManager.availableCommunicationDevices
                            .firstOrNull { it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES }
                        ?: audioManager.availableCommunicationDevices
                            .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
                    if (headset != null) {
                        audioManager.setCommunicationDevice(headset)
                    }
                }

                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0)


                // The route is recorded only after the volumes are set, just as in the speaker
                // branch.
                val editor = sharedPreferences.edit()
                editor.putString("active", "earphone")
                editor.apply()

                val earPhoneActivity = context.findActivityOrNull()
                if (earPhoneActivity?.localClassName == "SwitchActivity") {
                    Toast.makeText(context, "Earphone mode activated, click test button to check...", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

}
