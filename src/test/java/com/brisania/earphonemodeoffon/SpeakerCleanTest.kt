package com.brisania.earphonemodeoffon

import androidx.lifecycle.lifecycleScope
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity
import com.galtafen.core.premium.PremiumFeature
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAudioTrack

/** The speaker cleaner plays its tone with progress, stops on Stop and ends by itself; other tones are premium. */
@RunWith(AndroidJUnit4::class)
class SpeakerCleanTest : LauncherFlow() {

    /** The tone's frequency in each written buffer (16-bit mono), from its sign changes. */
    private val tones = CopyOnWriteArrayList<Int>()
    /**
     * For 16-bit little-endian mono, a tone crosses zero twice per period. For example, 33
     * crossings in 4,410 samples at 44,100 Hz give 33 * 44100 / 2 / 4410 = 165 Hz. The
     * multiplication comes first so integer division drops as little as possible.
     */
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, format ->
        val samples = IntArray(data.size / 2) { (data[it * 2].toInt() and 0xFF) or (data[it * 2 + 1].toInt() shl 8) }
        // A crossing is counted wherever two neighbouring samples differ in sign.
        val crossings = (1 until samples.size).count { (samples[it - 1] < 0) != (samples[it] < 0) }
        tones += crossings * format.sampleRate / 2 / samples.size
    }

    @Before
    fun listen() = ShadowAudioTrack.addAudioDataListener(listener)

    @After
    fun stopListening() = ShadowAudioTrack.removeAudioDataListener(listener)

    @Test
    fun cleanPlays165HzWithProgress_stopsOnStop_andEndsByItself() {
        val screen = open()
        val model = screen.viewModel
        var ended = 0
        // Counts every event the view model emits for as long as the screen lives.
        screen.lifecycleScope.launch { model.eventsFlow.collect { ended++ } }
        assertEquals(165, model.frequency.value)

        assertTrue(Screens.press("Start"))
        idleUntil("the tone") { tones.isNotEmpty() }
        // The range allows for the rounding of the crossing estimate.
        assertTrue(tones.first() in 160..170)
        idle(3_000)
        // 3 s of a 30 s run is about 0.1. The range leaves room for scheduling.
        assertTrue(model.progress.value in 0.05f..0.2f)
        assertTrue(Screens.texts().contains("Stop"))

        // Stop ends the tone and the run; nothing is announced.
        assertTrue(Screens.press("Stop"))
        idle(300)
        assertFalse(model.cleaningState.value || screen.albeDor.isCleaning)
        assertEquals(0f, model.progress.value)
        assertTrue(Screens.texts().contains("Start"))

        // A run left alone ends after its 30 s, back at Start, and is announced once.
        assertTrue(Screens.press("Start"))
        // One second past the 30 s run.
        idle(31_000)
        assertFalse(model.cleaningState.value || screen.albeDor.isCleaning)
        // Exactly one event: the run ended by Stop announced nothing.
        assertEquals(1, ended)
        assertTrue(Screens.texts().contains("Start"))
    }

    @Test
    fun lockedFrequenciesOfferTheUnlock_andApplyOnceUnlocked() {
        val screen = open()
        val premium = screen.premiumViewModelV2
        assertTrue(Screens.press(app.getString(R.string.speaker_freq_220)))
        idleUntil("the premium offer") { Screens.texts().contains("🔒 " + app.getString(R.string.premium_feature)) }
        assertEquals(PremiumFeature.ADVANCED_SPEAKER_CLEANER, premium.uiState.value.showAdForFeature)
        // While the frequency is locked it stays at the base 165 Hz.
        assertEquals(165, screen.viewModel.frequency.value)

        // A rewarded ad's reward and a picked 15-minute unlock apply the held frequency.
        premium.onAdWatchCompleteWithReward(true)
        premium.selectReward(15 * 60_000L)
        idleUntil("220 Hz") { screen.viewModel.frequency.value == 220 }
        // The base frequency never asks.
        screen.viewModel.selectFrequency(165, premium)
        assertEquals(165, screen.viewModel.frequency.value)
    }

    private fun open() = startPastGuide(SpeakerCleanActivity::class.java)
}
