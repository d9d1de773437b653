/*
 * Runs one action on target, picked by kind. Each branch first casts target to the type it needs,
 * so a target of the wrong type throws ClassCastException from run. Kinds 0, 2 and 3 make a single
 * call with the target. Kind 1 runs a traced layout and semantics pass on the delegate. Every
 * other kind re-checks speaker routing.
 */
package app.tasks3

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import app.audio.AudioRoutingEngine
import app.premium.AudioDeviceHelper
import com.google.android.material.carousel.CarouselLayoutManager
import com.inmobi.media.xa_2
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

/**
 * Runnable whose work is chosen by [kind]; [target] is the object it acts on.
 * Any kind above 3 re-applies speaker routing when the system has reverted it.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Values outside 0 to 3, including negative ones, fall into the audio branch.
        when (kind) {
            0 -> {
                val manager = target as CarouselLayoutManager
                manager.r()
            }
            1 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                Trace.beginSection("measureAndLayout")
                // try/finally keeps each beginSection paired with its endSection even when the
                // traced call throws.
                try {
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both the layout pass and the semantics check have
                // returned.
                delegate.checkingForSemanticsChanges = false
            }
            2 -> {
                xa_2.b(target as xa_2)
            }
            3 -> {
                BiddingBaseManager.c(target as BiddingBaseManager)
            }
            else -> {
                val engine = target as AudioRoutingEngine
                try {
                    val forceSpeaker = engine.forceSpeaker
                    val audioManager = engine.audioManager
                    // Acts only when forcing is requested and routing has drifted, meaning the
                    // speakerphone is off or the mode is no longer MODE_IN_COMMUNICATION.
                    if (forceSpeaker.value &&
                        (!audioManager.isSpeakerphoneOn || audioManager.mode != AudioManager.MODE_IN_COMMUNICATION)
                    ) {
                        Log.d("AudioRoutingEngine", "System reverted speaker \u2014 re-forcing")
                        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                        audioManager.isSpeakerphoneOn = true
                        // From API 31 the first listed built-in speaker is also set as the
                        // communication device. If none is listed, only the mode and speakerphone
                        // flags are changed.
                        if (Build.VERSION.SDK_INT >= 31) {
                            val speaker = audioManager.availableCommunicationDevices
                                .firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                            if (speaker != null) {
                                AudioDeviceHelper.setCommunicationDevice(audioManager, speaker)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from the audio calls is logged here and not rethrown, so run
                    // returns normally.
                    Log.w("AudioRoutingEngine", "Re-force failed (OEM bug)")
                }
            }
        }
    }
}
