package app.monetization

import android.content.Context
import android.media.AudioManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scores the current audio state on the IO dispatcher, with the same rules as the health-check
 * screen's HealthCheckRunEffect: earphone mode, stream volumes and conflicting output routes.
 */
suspend fun runHealthCheck(context: Context): HealthResult = withContext(Dispatchers.IO) {
    val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Scores 25 unless a wired headset is reported as on, then 15.
    @Suppress("DEPRECATION")
    val earphoneScore = if (!am.isWiredHeadsetOn) 25 else 15

    val maxMusic = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    val curMusic = am.getStreamVolume(AudioManager.STREAM_MUSIC)
    val maxRing = am.getStreamMaxVolume(AudioManager.STREAM_RING)
    val curRing = am.getStreamVolume(AudioManager.STREAM_RING)

    // If both streams report a max of 0, the volume score is 10.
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
        // More than one active output route counts as a routing conflict.
        val activeCount = listOf(speakerOn, bluetoothOn, wiredOn).count { it }
        if (activeCount <= 1) 25
        else if (activeCount == 2) 15
        else 10
    }

    val issues = mutableListOf<String>()
    if (earphoneScore < 25) issues.add("Earphone mode is stuck — use Fix button")
    if (volumeScore < 20) issues.add("Volume is too low — check settings")
    if (bgScore < 20) issues.add("Audio routing issue detected — restart your device")

    val baseScore = 25
    HealthResult(
        earphoneScore = earphoneScore,
        volumeScore = volumeScore,
        bgScore = bgScore,
        totalScore = baseScore + earphoneScore + volumeScore + bgScore,
        issues = issues,
    )
}
