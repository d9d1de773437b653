package com.brisania.earphonemodeoffon

import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.premium.PremiumFeature
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowAudioTrack
import soundtest.domain.SoundTestType
import soundtest.domain.TestStatus

/** The sound test plays its channels, warns of a low volume, locks its premium tests and switches the output. */
@RunWith(AndroidJUnit4::class)
class SoundTestTest : LauncherFlow() {

    /**
     * Requested once and kept for the whole test.
     */
    private val audio = app.getSystemService(AudioManager::class.java)!!

    /** The channels that each written stretch of stereo samples sounds on, in turn ("L", "R", "LR"). */
    private val sides = CopyOnWriteArrayList<String>()
    /**
     * The samples are 16-bit little-endian stereo, 4 bytes a frame, left then right. The high byte
     * is sign-extended. For example, bytes 0x10 0x00 0x00 0x00 give left 16 and right 0, which
     * reads as "L".
     */
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ ->
        var left = 0L
        var right = 0L
        // A trailing partial frame is ignored.
        for (frame in 0 until data.size / 4) {
            left += Math.abs((data[frame * 4].toInt() and 0xFF) or (data[frame * 4 + 1].toInt() shl 8))
            right += Math.abs((data[frame * 4 + 2].toInt() and 0xFF) or (data[frame * 4 + 3].toInt() shl 8))
        }
        val side = (if (left > 0) "L" else "") + (if (right > 0) "R" else "")
        // Silent buffers are skipped and repeats are collapsed, so the list holds only the changes
        // of side.
        if (side.isNotEmpty() && sides.lastOrNull() != side) sides += side
    }

    @Before
    fun listen() {
        ShadowAudioTrack.addAudioDataListener(listener)
        // Full volume by default, so the low-volume warning stays off the other tests' screens.
        loud(true)
    }

    @After
    fun stopListening() = ShadowAudioTrack.removeAudioDataListener(listener)

    @Test
    fun basicTestPlaysLeftRightThenBoth_andShowsItsResult() {
        val screen = open()
        assertTrue(Screens.press(app.getString(R.string.start)))
        idle(300)
        // Running: the button turns to Stop and shows the progress.
        assertTrue(Screens.texts().contains(app.getString(R.string.stop)))
        assertTrue(screen.viewModel.isRunning.value)
        // The tones take 30 s, part of it on the real clock.
        idleUntil("the three tones", steps = 2_000) { !screen.viewModel.isRunning.value }
        assertEquals(listOf("L", "R", "LR"), sides)
        val result = screen.viewModel.testResult.value!!
        // The type and the left channel's status are compared as one pair.
        assertEquals(SoundTestType.BASIC to TestStatus.GOOD, result.testType to result.leftChannelStatus)
        idle(300)
        assertTrue(Screens.texts().contains(app.getString(R.string.start)))
    }

    @Test
    fun volumeWarningShowsOnlyBelowHalfVolume() {
        // max / 4 is below half of the maximum, for example 15 / 4 = 3.
        loud(false)
        val quiet = open()
        val warning = app.getString(R.string.volume_setting_title)
        assertTrue(Screens.texts().contains(warning))
        assertTrue(Screens.press(app.getString(R.string.close)))
        idle(300)
        assertFalse(Screens.texts().contains(warning))
        // Finished, so the next open() builds a new screen that checks the volume again.
        quiet.finish()
        idle(300)

        loud(true)
        open()
        assertFalse(Screens.texts().contains(warning))
    }

    @Test
    fun premiumTestsAreLockedForAFreeUser_andRunOnceARewardUnlocksThem() {
        val screen = open()
        val premium = screen.premiumViewModelV2
        assertTrue(Screens.press(app.getString(R.string.stereo_test)))
        idleUntil("the premium offer") { Screens.texts().contains("🔒 " + app.getString(R.string.premium_feature)) }
        assertTrue(Screens.texts().contains(app.getString(R.string.watch_ad_button)))
        // While the test is locked, the selection stays on the basic test.
        assertEquals(SoundTestType.BASIC, screen.viewModel.testType.value)
        assertTrue(premium.getFeatureState(PremiumFeature.ADVANCED_SOUND_TEST) is FeatureAccessState.Locked)

        // The rewarded ad (a stand-in that never fills here) reports its reward, the picker opens
        // and a 15-minute unlock is picked: the held selection of the stereo test then runs.
        premium.onAdWatchCompleteWithReward(true)
        assertTrue(premium.uiState.value.showRewardOptions)
        // 15 * 60_000 ms = 900,000 ms, a 15-minute unlock.
        premium.selectReward(15 * 60_000L)
        idleUntil("the stereo test selected") { screen.viewModel.testType.value == SoundTestType.STEREO }
        assertTrue(premium.isFeatureUnlocked(PremiumFeature.ADVANCED_SOUND_TEST))

        idle(300)
        assertTrue(Screens.press(app.getString(R.string.start)))
        idleUntil("the stereo run") { screen.viewModel.testResult.value != null }
        assertEquals(SoundTestType.STEREO, screen.viewModel.testResult.value!!.testType)
        // The tone moves from the left channel to the right.
        assertEquals("L", sides.first())
        assertEquals("R", sides.last())
        // The unlocked screen shows the result card: "Success" under its title, the details once.
        idle(300)
        assertTrue(Screens.texts().contains(app.getString(R.string.status_success)))
        assertEquals(1, Screens.texts().count { it == screen.viewModel.testResult.value!!.details })
    }

    @Test
    fun outputPanelSwitchesSpeakerEarphoneAndBluetooth() {
        val speaker = device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
        val bluetooth = device(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
        // The speaker and Bluetooth are both listed as outputs and as communication devices; no
        // wired earphone is present.
        shadowOf(audio).setOutputDevices(listOf(speaker, bluetooth))
        shadowOf(audio).setAvailableCommunicationDevices(listOf(speaker, bluetooth))
        open()
        @Suppress("DEPRECATION")
        fun route() = Triple(audio.isSpeakerphoneOn, audio.mode, audio.communicationDevice?.type)

        assertTrue(Screens.press(app.getString(R.string.audio_speaker)))
        idleUntil("the speaker route") { route().first }
        assertEquals(Triple(true, AudioManager.MODE_IN_COMMUNICATION, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER), route())

        assertTrue(Screens.press(app.getString(R.string.audio_bluetooth)))
        idleUntil("the Bluetooth route") { route().third == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP }
        // Choosing Bluetooth clears the speakerphone flag.
        assertFalse(route().first)

        // No wired earphone is there: the call device is cleared and the mode is normal again.
        assertTrue(Screens.press(app.getString(R.string.audio_earphone)))
        idleUntil("the earphone route") { route().second == AudioManager.MODE_NORMAL }
        assertEquals(Triple(false, AudioManager.MODE_NORMAL, null), route())
    }

    private fun device(type: Int) = AudioDeviceInfoBuilder.newBuilder().setType(type).build()

    private fun loud(loud: Boolean) {
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Flags 0 mean no UI and no sound for the volume change.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, if (loud) max else max / 4, 0)
    }

    /**
     * startPastGuide opens the screen past its guide.
     */
    private fun open() = startPastGuide(SoundTestActivity::class.java)
}
