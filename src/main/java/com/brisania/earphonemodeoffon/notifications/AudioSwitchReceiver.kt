/*
 * Carries out the actions from the audio fix notification on a background coroutine, keeping the
 * broadcast alive until the work ends. onReceive passes each intent to handleAudioAction. That
 * method switches on the action string, sets AudioManager routing and writes the
 * "force_speaker_active" flag in the "fix_settings" preferences. Both FIX variants also report the
 * outcome to MelreTraManager. After any action, it cancels the fix notification.
 */
package com.brisania.earphonemodeoffon.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.monetization.MelreTraManager
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Handles the audio-related notification actions.
 *
 * On FIX actions: routes audio to the speaker and records the fix result
 * in [MelreTraManager].
 * On KEEP_EARPHONE action: resets the flag and the audio routing.
 * In every case the audio status notification is cancelled afterwards.
 */
class AudioSwitchReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // goAsync keeps the broadcast pending after onReceive returns, and the finally block calls
        // finish even if handleAudioAction throws, so the broadcast is always released.
        val pendingResult = goAsync()
        // Each broadcast gets a fresh scope that is never cancelled. ErrorLogger catches an
        // exception that escapes launch, so it is logged instead of crashing the process.
        val scope = CoroutineScope(
            SupervisorJob() + Dispatchers.IO + ErrorLogger()
        )
        scope.launch {
            try {
                // The application context is used because this work runs after onReceive has
                // returned.
                handleAudioAction(context.applicationContext, intent)
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun handleAudioAction(context: Context, intent: Intent) {
        val prefs = context.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)
        // Stays false only when a SecurityException from the routing calls aborts the try before
        // isSuccess is set to true.
        var isSuccess = false

        when (intent.action) {
            "com.brisania.earphonemodeoffon.FIX_V1" -> {
                try {
                    val audioManager = context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
                    audioManager.setWiredHeadsetOn(false)
                    audioManager.isSpeakerphoneOn = true
                    audioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
                    // Raise the music stream to its maximum volume
                    try {
                        // The volume change has its own catch, so a SecurityException here does
                        // not mark the fix as failed.
                        audioManager.setStreamVolume(
                            android.media.AudioManager.STREAM_MUSIC,
                            audioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC),
                            0,
                        )
                    } catch (_: SecurityException) {}
                    isSuccess = true
                } catch (e: SecurityException) {
                    isSuccess = false
                }
                // The flag is written as true even when isSuccess is false, and recordFix still
                // runs and records the failure.
                prefs.edit().putBoolean("force_speaker_active", true).apply()
                MelreTraManager.recordFix(
                    context = context,
                    type = "earphone_fix",
                    success = isSuccess
                )
            }
            "com.brisania.earphonemodeoffon.FIX_V2" -> {
                try {
                    val audioManager = context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
                    // Switch to communication mode, route to the speaker and turn Bluetooth SCO off.
                    audioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
                    audioManager.isSpeakerphoneOn = true
                    @Suppress("DEPRECATION")
                    audioManager.isBluetoothScoOn = false
                    // API 31+: also select the built-in speaker as communication device.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        // Takes the first built-in speaker in the list. If there is none, routing
                        // relies only on the speakerphone and SCO settings above.
                        val speaker = audioManager.availableCommunicationDevices
                            .firstOrNull { it.type == android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                        if (speaker != null) {
                            audioManager.setCommunicationDevice(speaker)
                        }
                    }
                    // Raise the music stream to its maximum volume
                    try {
                        audioManager.setStreamVolume(
                            android.media.AudioManager.STREAM_MUSIC,
                            audioManager.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC),
                            0,
                        )
                    } catch (_: SecurityException) {}
                    isSuccess = true
                } catch (e: SecurityException) {
                    isSuccess = false
                }
                prefs.edit().putBoolean("force_speaker_active", true).apply()
                // Both FIX variants report under the same type, "earphone_fix", so MelreTraManager
                // cannot tell them apart.
                MelreTraManager.recordFix(
                    context = context,
                    type = "earphone_fix",
                    success = isSuccess
                )
            }
            "com.brisania.earphonemodeoffon.KEEP_EARPHONE" -> {
                // The flag is cleared before the routing reset. Because any Exception from the
                // reset is swallowed, the flag ends up false even if the reset fails.
                prefs.edit().putBoolean("force_speaker_active", false).apply()
                // Undo the speaker routing (mode, speakerphone and communication device)
                try {
                    val audioManager = context.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager
                    audioManager.mode = android.media.AudioManager.MODE_NORMAL
                    audioManager.isSpeakerphoneOn = false
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        // Clears the communication device that FIX_V2 may have set on API 31 and
                        // above.
                        audioManager.clearCommunicationDevice()
                    }
                } catch (_: Exception) {}
            }
        }

        // Runs for every action, including one that matches no branch of the when.
        val notificationManager = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE)
                as android.app.NotificationManager
        notificationManager.cancel(AudioMonitoringService.FIX_NOTIFICATION_ID)
    }

    /**
     * Is a CoroutineExceptionHandler that only logs a warning with the exception. The finally
     * block in onReceive still finishes the pending result.
     */
    private class ErrorLogger : kotlin.coroutines.AbstractCoroutineContextElement(
        kotlinx.coroutines.CoroutineExceptionHandler
    ), kotlinx.coroutines.CoroutineExceptionHandler {
        override fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
            android.util.Log.w("AudioSwitchReceiver", "Notification action failed", exception)
        }
    }
}
