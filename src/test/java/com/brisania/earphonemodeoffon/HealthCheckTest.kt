package com.brisania.earphonemodeoffon

import android.media.AudioManager
import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.monetization.HealthResult
import app.monetization.MelreTraManager
import app.premium.ui2.HealthCheckRunEffect
import com.brisania.earphonemodeoffon.feature.healthcheck.HealthCheckActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The health check screen scores the audio state and records each check in the fix history. */
@RunWith(AndroidJUnit4::class)
class HealthCheckTest : LauncherFlow() {

    /**
     * The non-null assertion fails the test early if the system hands back no AudioManager.
     */
    private val audio = app.getSystemService(AudioManager::class.java)!!

    @Test
    fun checkShowsScoreAndBreakdown_twoDeviceStatesTwoScores() {
        // A clean state: loud streams, no headset, one route at most.
        setVolumes(music = 1f, ring = 1f)
        val first = check()
        assertTrue(Screens.texts().containsAll(listOf("100", "Base score", "Earphone mode", "Volume levels", "Audio routing")))
        assertFalse(Screens.texts().contains("Advice"))
        // The first screen is taken down before the second check, so the texts read next come from
        // the new screen alone.
        first.pause().stop().destroy()

        // The phone still reports a headset, the speaker is forced on too and the streams are muted.
        audio.isWiredHeadsetOn = true
        // isSpeakerphoneOn is deprecated on newer APIs but still sets the shadow's route.
        @Suppress("DEPRECATION")
        audio.isSpeakerphoneOn = true
        setVolumes(music = 0f, ring = 0f)
        check()
        // 25 base + earphone 15 + volume 10 + routing 15.
        assertTrue(Screens.texts().contains("65"))
        assertTrue(Screens.texts().containsAll(listOf("Earphone mode is stuck — use Fix button",
            "Volume is too low — check settings", "Audio routing issue detected — restart your device")))

        // Each check is logged to the fix history, newest first; 70 and above counts as a success.
        val history = MelreTraManager.loadHistory(app)
        // Newest first, so the second check comes first: its 65 is below 70 and counts as a
        // failure, while the first check's 100 counts as a success.
        assertEquals(listOf("health_check" to false, "health_check" to true), history.map { it.type to it.success })
    }

    @Test
    fun volumeRule_averagesBothStreams_andNothingRunsUnlessRequested() {
        val result = mutableStateOf<HealthResult?>(null)
        // Not requested: no result and no history entry.
        runBlocking { HealthCheckRunEffect(app, mutableStateOf(false), mutableStateOf(false), result, mutableStateOf(false)) }
        assertNull(result.value)
        assertTrue(MelreTraManager.loadHistory(app).isEmpty())

        // Music at a third and ring silent average to about 0.17: 20 points, no volume advice.
        val music = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Integer division: with a maximum of 15 this sets 5, a third. Averaged with a silent ring
        // that gives about 0.17.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, music / 3, 0)
        audio.setStreamVolume(AudioManager.STREAM_RING, 0, 0)
        val requested = mutableStateOf(true)
        val completed = mutableStateOf(false)
        runBlocking { HealthCheckRunEffect(app, requested, mutableStateOf(false), result, completed) }
        assertEquals(20, result.value!!.volumeScore)
        assertTrue(result.value!!.issues.isEmpty())
        assertTrue(completed.value)
        // The request flag is cleared after a run, so the same request does not start a second
        // check.
        assertFalse(requested.value)
    }

    private fun setVolumes(music: Float, ring: Float) {
        for ((stream, part) in listOf(AudioManager.STREAM_MUSIC to music, AudioManager.STREAM_RING to ring)) {
            // The product is truncated by toInt(), so part 0 sets 0 and part 1 sets the stream's
            // maximum.
            audio.setStreamVolume(stream, (audio.getStreamMaxVolume(stream) * part).toInt(), 0)
        }
    }

    /** Opens the health check as a new screen, starts a check and waits for its breakdown. */
    private fun check() = start(HealthCheckActivity::class.java).also {
        idle(300)
        // Fails at once when no node shows the start label, rather than waiting for a breakdown
        // that cannot come.
        assertTrue(Screens.press(app.getString(R.string.detail_start_health_check)))
        idleUntil("the breakdown") { Screens.texts().contains(app.getString(R.string.detail_properties)) }
    }
}
