/*
 * Runs a one-shot audio check while healthChecking is true. It marks the check as running and
 * waits 1.5 s, then scores the headset state, two stream volumes and the active output routes on
 * the IO dispatcher. It then publishes the result, clears the running flag, sets completion,
 * records the outcome and clears the trigger. The total is a fixed 25 plus three part scores, so
 * it ranges from 60 to 100.
 */
package app.premium.ui2

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.MutableState
import app.monetization.MelreTraManager
import app.monetization.HealthResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun HealthCheckRunEffect(
    context: Context,
    healthChecking: MutableState<Boolean>,
    checkingState: MutableState<Boolean>,
    resultState: MutableState<HealthResult?>,
    completedState: MutableState<Boolean>
) {
    if (healthChecking.value) {
        checkingState.value = true
        delay(1500)
        val result = withContext(Dispatchers.IO) {
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            val earphoneScore = if (!am.isWiredHeadsetOn) 25 else 15

            val maxMusic = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            val curMusic = am.getStreamVolume(AudioManager.STREAM_MUSIC)

            val maxRing = am.getStreamMaxVolume(AudioManager.STREAM_RING)
            val curRing = am.getStreamVolume(AudioManager.STREAM_RING)

            // When both maxima are zero the score is 10, and a single stream with a maximum of 0
            // counts as 0% in the average. Example: music at 6/15 = 0.4 and ring at 1/7 ≈ 0.14
            // average about 0.27, which lands in the 0.15 band and scores 20.
            val volumeScore = if (maxMusic != 0 || maxRing != 0) {
                val musicPct = if (maxMusic > 0) curMusic.toFloat() / maxMusic else 0f
                val ringPct = if (maxRing > 0) curRing.toFloat() / maxRing else 0f
                val avgVolumePct = (musicPct + ringPct) / 2f

                if (avgVolumePct >= 0.3f) 25
                else if (avgVolumePct >= 0.15f) 20
                else if (avgVolumePct > 0f) 15
                else 10
            } else 10

            @Suppress("DEPRECATION")
            val bgScore = run {
                val speakerOn = am.isSpeakerphoneOn
                val bluetoothOn = am.isBluetoothA2dpOn || am.isBluetoothScoOn
                val wiredOn = am.isWiredHeadsetOn

                // More than one active output route counts as a routing conflict
                val activeCount = listOf(speakerOn, bluetoothOn, wiredOn).count { it }
                // Example: the speaker and Bluetooth both on gives a count of 2, which scores 15.
                if (activeCount <= 1) 25
                else if (activeCount == 2) 15
                else 10
            }

            val issues = mutableListOf<String>()
            if (earphoneScore < 25) issues.add("Earphone mode is stuck — use Fix button")
            if (volumeScore < 20) issues.add("Volume is too low — check settings")
            if (bgScore < 20) issues.add("Audio routing issue detected — restart your device")

            // Example: no wired headset (25), volume score 20 and a single route (25) give 25 + 25
            // + 20 + 25 = 95.
            val baseScore = 25
            HealthResult(
                earphoneScore = earphoneScore,
                volumeScore = volumeScore,
                bgScore = bgScore,
                totalScore = baseScore + earphoneScore + volumeScore + bgScore,
                issues = issues
            )
        }
        resultState.value = result
        checkingState.value = false
        completedState.value = true

        // A total of 70 or more is recorded as a passing check.
        MelreTraManager.recordFix(context, "health_check", result.totalScore >= 70)

        // The trigger is cleared last, so later calls skip the whole block until healthChecking is
        // set true again.
        healthChecking.value = false
    }
}
