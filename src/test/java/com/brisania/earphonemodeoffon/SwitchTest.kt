package com.brisania.earphonemodeoffon

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.provider.Settings
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.monetization.MelreTraManager
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * The switch screen (SwitchActivity), its fix and feedback dialogs, the overlay
 * permission; the old switch screen (NextActivity).
 */
@RunWith(AndroidJUnit4::class)
class SwitchTest : LauncherFlow() {

    /**
     * Held for the whole test; the routing flags are read from it.
     */
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun pressAndWait(text: String) {
        // Dialogs appear after a delay, so the text is waited for, ignoring case, before the
        // press.
        idleUntil("\"$text\" on screen") { Screens.texts().any { it.contains(text, ignoreCase = true) } }
        // check throws IllegalStateException, naming the missing text.
        check(Screens.press(text)) { "nothing shows $text" }
        idle(300)
    }

    /** Opens the fix dialog, picks [method], and answers whether the test sound was heard. */
    private fun fix(method: String, heard: Boolean) {
        pressAndWait("Help")
        pressAndWait(method)
        // The result dialog is there once a text contains "test sound".
        idleUntil("the fix to finish") { Screens.texts().any { it.contains("test sound") } }
        // The result buttons are the result dialog's two icon buttons: the second is "heard".
        val buttons = Screens.nodes().filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        buttons[buttons.size - if (heard) 1 else 2].config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    @Test
    fun fixMovesTheSoundToTheEarphonesAndBackToTheSpeakerAndLogsIt() {
        start(SwitchActivity::class.java)
        fix("Quick switch", heard = true)
        // The wired headset flag was off, so the sound went to the earphones.
        assertTrue(audio.isWiredHeadsetOn)
        assertFalse(audio.isSpeakerphoneOn)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
        pressAndWait("Done")
        // A second fix takes it back to the speaker, through the route controller this time.
        fix("Route control", heard = true)
        assertTrue(audio.isSpeakerphoneOn)
        pressAndWait("Done")
        val history = MelreTraManager.loadHistory(app)
        // Two successful fixes, both recorded with the "earphone_fix" type.
        assertEquals(listOf(true, true), history.map { it.success })
        assertEquals(setOf("earphone_fix"), history.map { it.type }.toSet())
    }

    @Test
    fun aFixThatFailsAsksForFeedbackWhichNeedsARating() {
        start(SwitchActivity::class.java)
        fix("Quick switch", heard = false)
        pressAndWait("Give feedback")
        assertTrue(Screens.texts().contains("How well did the fix work?"))
        // Sending without a rating is not possible: the button stays disabled.
        Screens.press("How well did the fix work?")
        assertTrue(Screens.texts().contains("How well did the fix work?"))
        assertTrue(Screens.press("4 stars"))
        idle(200)
        // The send button is the last clickable node once a rating is chosen.
        val send = Screens.nodes().last { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        send.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        idle(300)
        assertFalse(Screens.texts().contains("How well did the fix work?"))
        // A single record, and it is a failure.
        assertEquals(listOf(false), MelreTraManager.loadHistory(app).map { it.success })
    }

    @Test
    fun thePremiumCardsArrowOpensTheFeaturesDialogAlone() {
        start(SwitchActivity::class.java)
        // The premium card's arrow is the first control after the settings card.
        pressControlAfter(app.getString(R.string.switch_monitoring_title))
        idle(300)
        assertTrue(Screens.texts().contains(app.getString(R.string.premium_features_title)))
        assertFalse(Screens.texts().contains("How well did the fix work?"))
    }

    @Test
    fun theFloatingWidgetAsksForTheOverlayPermissionAndGoesOnWhenItIsGiven() {
        val activity = start(SwitchActivity::class.java).get()
        idle(500)
        // Called on the view model directly rather than through a press.
        activity.viewModel.toggleFloatingWidget()
        pressAndWait("Open settings")
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.action)
        assertTrue(activity.awaitingOverlayPermission)
        // Granted before the result is delivered. Result code 0 still counts, because the screen
        // goes by the setting.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(opened, 0, Intent())
        idle(500)
        assertFalse(activity.awaitingOverlayPermission)
        // Granted: the view model goes on and starts the floating widget.
        assertEquals("START_FLOATING_STATUS", shadowOf(app).nextStartedService?.action)
    }

    @Test
    fun theOldScreensSwitchesAndLogoRouteTheSound() {
        val activity = start(NextActivity::class.java).get()
        idle(300)
        // No wired headset: the speaker switch shows on, the earphone switch off.
        assertTrue(Screens.press("Earphones"))
        idle(300)
        assertTrue(audio.isWiredHeadsetOn)
        assertFalse(audio.isSpeakerphoneOn)
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
        // Choosing the earphones stores OnOff as false.
        assertFalse(app.getSharedPreferences("Earphone", Context.MODE_PRIVATE).getBoolean("OnOff", true))
        // Turning the speaker switch on takes the sound back; the logo forces the speaker as well.
        assertTrue(Screens.press("Speaker"))
        idle(300)
        assertFalse(audio.isWiredHeadsetOn)
        assertTrue(audio.isSpeakerphoneOn)
        assertTrue(Screens.press("Earphones"))
        idle(300)
        // The logo click is handled on the view, not through Compose.
        activity.findViewById<android.view.View>(R.id.logo)!!.performClick()
        idle(300)
        assertTrue(audio.isSpeakerphoneOn)
        assertTrue(app.getSharedPreferences("Earphone", Context.MODE_PRIVATE).getBoolean("OnOff", false))
    }
}
