/*
 * Runs FloatingStatusService, its settings screen, AudioMonitoringService's fix notification, the
 * fix broadcasts, boot handling and the phone-state receiver under Robolectric. Most tests grant
 * the overlay permission through ShadowSettings and write a widget style into the widget
 * DataStore. They then start the service with START_FLOATING_STATUS through runService, which
 * waits for a window owned by the service. Widget controls are clicked as Compose semantics nodes,
 * and drags are sent as MotionEvents whose last point is kept in lastX and lastY. The After step
 * destroys each recorded controller and clears the widget DataStore.
 */
package com.brisania.earphonemodeoffon

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.widget.settings.AudioMode
import app.widget.settings.WidgetSettings
import app.widget.settings.widgetDataStore
import com.brisania.earphonemodeoffon.Screens.subtree
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity
import com.brisania.earphonemodeoffon.notifications.AudioSwitchReceiver
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowSettings

/**
 * The floating widget, its settings screen, the notification fixes and the boot restore;
 * the auto monitoring and the call receiver.
 */
@RunWith(AndroidJUnit4::class)
class WidgetTest : LauncherFlow() {

    /**
     * A getter, so each read fetches the preferences again; the flags the code under test writes
     * are read from here.
     */
    private val fixSettings get() = app.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)
    /**
     * !! fails the test at once if there is no audio service.
     */
    private val audio get() = app.getSystemService(AudioManager::class.java)!!
    /**
     * Every service controller built here, so stopServices can destroy it; a test that destroys
     * one itself removes it first.
     */
    private val services = mutableListOf<ServiceController<*>>()

    @org.junit.After
    fun stopServices() {
        // runCatching keeps one failed destroy from skipping the rest.
        services.forEach { runCatching { it.destroy() } }
        // Drops the style and auto-hide keys tests write through the store.
        runBlocking { app.widgetDataStore.edit { it.clear() } }
    }

    @Test
    fun switchedOnWithThePermission_theWidgetShowsAndFollowsTheHeadset_switchedOffItStops() {
        // Granted up front, so the toggle starts the service rather than showing the permission
        // guide.
        ShadowSettings.setCanDrawOverlays(true)
        openPremiumSettings()
        pressText(app.getString(R.string.widget_enable_title))
        assertTrue(fixSettings.getBoolean("floating_widget_enabled", false))
        // The start request the toggle sent; the service itself is built later by runService.
        val start = startedService()
        assertEquals("START_FLOATING_STATUS", start?.action)

        // Written before the service starts, so its first window already uses the controls style.
        setStyle(AudioMode.CONTROLS)
        // !! fails the test here if the toggle sent no start request.
        val service = runService(start!!)
        assertTrue(Screens.texts().contains(app.getString(R.string.audio_idle)))
        // A USB headset comes in, and goes again.
        val headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_HEADSET).build()
        shadowOf(audio).addOutputDevice(headset, true)
        // Polls until the label follows the added device.
        idleUntil("the headset state") { Screens.texts().contains(app.getString(R.string.audio_usb)) }
        shadowOf(audio).removeOutputDevice(headset, true)
        idleUntil("the speaker state") { Screens.texts().contains(app.getString(R.string.audio_idle)) }

        pressText(app.getString(R.string.widget_enable_title))
        assertFalse(fixSettings.getBoolean("floating_widget_enabled", true))
        // Stopping is only recorded by Robolectric, so the test destroys the controller itself
        // next.
        assertEquals(FloatingStatusService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        // destroy() returns the same controller, so it leaves the list and stopServices does not
        // destroy it twice.
        services.remove(service.destroy())
        idle(200)
        // Once destroyed, no window with the service as its context is left.
        assertTrue(widgetWindows().isEmpty())
    }

    @Test
    fun withoutThePermission_theGuideShowsFirst_andOpensTheSystemSettings() {
        // Denied, so the toggle shows the guide instead of changing the flag.
        ShadowSettings.setCanDrawOverlays(false)
        val settings = openPremiumSettings()
        pressText(app.getString(R.string.widget_enable_title))
        idleUntil("the guide") { Screens.texts().contains(app.getString(R.string.btn_no_thanks)) }
        // The guide shows a text ending in a space and the app's name.
        idleUntil("the app's name") { Screens.texts().any { it.endsWith(" " + app.getString(R.string.app_name)) } }
        // Dismissed: the widget stays off.
        pressText(app.getString(R.string.btn_no_thanks))
        assertFalse(fixSettings.getBoolean("floating_widget_enabled", false))
        // null means no service start was requested.
        assertNull(startedService())

        pressText(app.getString(R.string.widget_enable_title))
        idleUntil("the guide again") { Screens.texts().contains(app.getString(R.string.upsell_confirm)) }
        pressText(app.getString(R.string.upsell_confirm))
        // The guide's confirm starts the overlay settings for a result, read through the settings
        // activity's shadow.
        val asked = shadowOf(settings.get()).nextStartedActivityForResult?.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked?.action)
    }

    @Test
    fun theQuickFixForcesTheSpeaker_andCloseTurnsTheWidgetOff() {
        ShadowSettings.setCanDrawOverlays(true)
        // Written directly, so the service starts as if the widget were already switched on.
        fixSettings.edit().putBoolean("floating_widget_enabled", true).apply()
        setStyle(AudioMode.CONTROLS)
        val service = runService(Intent(app, FloatingStatusService::class.java).setAction("START_FLOATING_STATUS"))
        // The bar's buttons: speaker once, quick fix (kept on), settings, close.
        val buttons = widgetButtons()
        // The indices used below depend on this count and order.
        assertEquals(4, buttons.size)
        buttons[1]()
        idleUntil("the speaker") { audio.isSpeakerphoneOn }
        assertTrue(fixSettings.getBoolean("force_speaker_active", false))
        // A further second of idling before the speaker is checked again.
        idle(1000)
        assertTrue("the speaker loop keeps it on", audio.isSpeakerphoneOn)

        // Nodes are read afresh before close, at index 3, is pressed.
        widgetButtons()[3]()
        idle(300)
        assertFalse(fixSettings.getBoolean("floating_widget_enabled", true))
        // Close stops the service from within, which its shadow records as stopped by itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun eachStyleOfTheSettingsDrawsItsVariant() {
        ShadowSettings.setCanDrawOverlays(true)
        val service = runService(Intent(app, FloatingStatusService::class.java).setAction("START_FLOATING_STATUS"))
        // Fetched once; each style change has to resize this same view for the widths to differ.
        val view = service.get().overlayView!!
        fun show(style: AudioMode): Int {
            setStyle(style)
            idle(1000)
            // Width in dp is pixels divided by density, rounded: 112 px at density 2 gives 56.
            return Math.round(view.width / app.resources.displayMetrics.density)
        }
        assertEquals("standard: the round card", 56, show(AudioMode.STANDARD))
        assertEquals("minimal: the icon", 40, show(AudioMode.MINIMAL))
        assertEquals("animated: the icon and its wave", 72, show(AudioMode.ANIMATED))
        // No width is checked for compact; the check passes if any node's text holds the idle
        // label.
        show(AudioMode.COMPACT)
        assertTrue("compact: icon and text", Screens.nodes().any { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.audio_idle) }
        })
        show(AudioMode.CONTROLS)
        assertEquals("controls: the bar's four buttons", 4, widgetButtons().size)
    }

    @Test
    fun theExpandedStandardWidgetsMenuButtonOpensHome() {
        ShadowSettings.setCanDrawOverlays(true)
        setStyle(AudioMode.STANDARD)
        val view = runService(Intent(app, FloatingStatusService::class.java).setAction("START_FLOATING_STATUS")).get().overlayView!!
        // The centre of the view; setting lastX and lastY makes release lift the finger where it
        // went down.
        lastX = view.width / 2f; lastY = view.height / 2f
        touch(view, MotionEvent.ACTION_DOWN, lastX, lastY)
        release(view)
        idle(500)
        // The expanded card's buttons: collapse, menu, close, then its two actions.
        widgetButtons()[1]()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun dragMovesTheWidget_releaseSnapsItToTheNearerEdge_resetForgetsThePlace() {
        ShadowSettings.setCanDrawOverlays(true)
        setStyle(AudioMode.CONTROLS)
        val service = runService(Intent(app, FloatingStatusService::class.java).setAction("START_FLOATING_STATUS"))
        val view = service.get().overlayView!!
        val params = view.layoutParams as WindowManager.LayoutParams
        // With no saved place the widget starts at x 0, y 100.
        assertEquals(0 to 100, params.x to params.y)
        // The width of the overlay area, the right limit the snap aims for.
        val width = service.get().getOverlayBounds().width

        // From (5, 5), ten moves of 0.08 width and 6 px end at 0.8 width plus 5, past the middle.
        drag(view, dx = width * 0.8f, dy = 60f)
        assertTrue("dragging holds off the auto-hide", service.get().isDraggingFlow.value)
        release(view)
        // Snapped right, the widget's right edge meets the area's: x is the area width minus the
        // view width.
        idleUntil("the snap") { params.x == width - view.width }
        assertFalse(service.get().isDraggingFlow.value)
        // The vertical move is kept, so y ends above its start of 100.
        assertTrue(params.y > 100)
        // runBlocking reads the stored place inside the poll until it equals the window's x and y.
        idleUntil("the saved place") { runBlocking { WidgetSettings(app).loadWidgetPosition() } == params.x to params.y }

        // A short drag to the left half snaps back to the left edge.
        drag(view, dx = -width * 0.9f, dy = 0f)
        release(view)
        // A move of 0.9 width leftwards from 5 px ends left of the middle, so x snaps to 0.
        idleUntil("the left edge") { params.x == 0 }

        openPremiumSettings()
        pressText(app.getString(R.string.widget_reset_position))
        // Reset brings the stored place back to the default 0, 100.
        idleUntil("the reset") { runBlocking { WidgetSettings(app).loadWidgetPosition() } == 0 to 100 }
    }

    @Test
    fun autoHideFadesTheWidgetAfterTenSecondsWithoutUse() {
        ShadowSettings.setCanDrawOverlays(true)
        // Written before the service starts.
        runBlocking { app.widgetDataStore.edit { it[WidgetSettings.AUTO_HIDE_KEY] = true } }
        val service = runService(Intent(app, FloatingStatusService::class.java).setAction("START_FLOATING_STATUS"))
        idle(5000)
        // Five seconds in, visibleState is still false.
        assertFalse(service.get().visibleState.value)
        // visibleState turning true is what this test waits for as the hide.
        idleUntil("auto-hide") { service.get().visibleState.value }
        // A touch wakes it and starts the timer again.
        val view = service.get().overlayView!!
        touch(view, MotionEvent.ACTION_DOWN, 5f, 5f)
        release(view)
        // After the touch, visibleState has to return to false.
        idleUntil("shown again") { !service.get().visibleState.value }
    }

    @Test
    fun notificationFixes_forceTheSpeakerOrGiveTheEarphonesBack() {
        for (fix in listOf("FIX_V1", "FIX_V2")) {
            // Each fix starts from the same state, reset at the top of the loop.
            audio.mode = AudioManager.MODE_NORMAL
            audio.isSpeakerphoneOn = false
            // Volume 1, so the check below sees the fix raise it to the stream maximum.
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
            // Cleared so the wait below passes only once this broadcast sets the flag again.
            fixSettings.edit().putBoolean("force_speaker_active", false).apply()
            broadcast("com.brisania.earphonemodeoffon.$fix")
            idleUntil(fix) { fixSettings.getBoolean("force_speaker_active", false) }
            assertTrue(fix, audio.isSpeakerphoneOn)
            assertEquals(fix, AudioManager.MODE_IN_COMMUNICATION, audio.mode)
            assertEquals(fix, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        }
        broadcast("com.brisania.earphonemodeoffon.KEEP_EARPHONE")
        // Both must hold: the flag off and the speaker off.
        idleUntil("KEEP_EARPHONE") { !fixSettings.getBoolean("force_speaker_active", true) && !audio.isSpeakerphoneOn }
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
    }

    @Test
    fun afterABootNothingComesBackUnlessAutoStartAndPremiumAskForIt() {
        ShadowSettings.setCanDrawOverlays(true)
        fixSettings.edit().putBoolean("floating_widget_enabled", true).apply()
        // Auto start off: nothing is restored.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        idle(500)
        // null means no service start was requested after the boot broadcast.
        assertNull(startedService())
        // Auto start on, but a free user: the entitlement checks refuse.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit().putBoolean("auto_start_enabled", true).apply()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // Ten seconds of idling before the check.
        idle(10000)
        assertNull(startedService())
    }

    @Test
    fun autoFixFromTheSwitchScreen_offersTheFixOnTheEarpiece_keepsTheSpeakerOn_andGoesOffAgain() {
        // Audio held on the earpiece: communication mode, the earpiece as the call device.
        val (earpiece, speaker) = listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
            .map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() }
        // The shadow lists both devices, so the speaker can later become the communication device.
        shadowOf(audio).setAvailableCommunicationDevices(listOf(earpiece, speaker))
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        audio.setCommunicationDevice(earpiece)
        Screens.installPlayBilling(app, ownedInApp = listOf("premium_lifetime_pro"))
        val switch = start(SwitchActivity::class.java)
        // Waits for billing to turn the switch screen premium before the toggle.
        idleUntil("premium") { switch.get().premiumViewModel.isPremium.value }
        // The premium card's arrow (the first control after the settings card) lists the features.
        fun toggleAutoFix() {
            pressControlAfter(app.getString(R.string.switch_monitoring_title))
            idle(300)
            // The item's text is the feature's iconRes, two spaces and the title.
            pressText("${PremiumFeature.AUTO_FIX.iconRes}  Auto fix")
        }
        toggleAutoFix()
        assertTrue(fixSettings.getBoolean("monitoring_enabled", false))
        val start = startedService(AudioMonitoringService::class.java)
        assertEquals("START_MONITORING", start?.action)
        // startCommand(0, 1) delivers the start intent with flags 0 and start id 1.
        services += Robolectric.buildService(AudioMonitoringService::class.java, start).create().startCommand(0, 1)
        idle(500)

        // Looked up by id in the shadow notification manager; the !! below fails the test if it
        // was not posted.
        val fix = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(AudioMonitoringService.FIX_NOTIFICATION_ID)
        // savedIntent is the intent each action's PendingIntent wraps.
        val actions = fix!!.actions.map { shadowOf(it.actionIntent).savedIntent }
        assertEquals(listOf("FIX_V1", "FIX_V2", "KEEP_EARPHONE").map { "com.brisania.earphonemodeoffon.$it" }, actions.map { it.action })
        assertTrue(actions.all { it.component?.className == AudioSwitchReceiver::class.java.name })
        // Sends the first action, FIX_V1, the same way a tap would.
        fix.actions[0].actionIntent.send()
        idleUntil("the fix") { fixSettings.getBoolean("force_speaker_active", false) }

        // Another app gives the sound back (the system tells of it): the service routes it to the speaker
        // again, and keeps it there.
        audio.mode = AudioManager.MODE_NORMAL
        audio.isSpeakerphoneOn = false
        // setPackage keeps the broadcast inside this app.
        app.sendBroadcast(Intent(AudioManager.ACTION_SPEAKERPHONE_STATE_CHANGED).setPackage(app.packageName))
        idleUntil("the speaker route") { audio.isSpeakerphoneOn && audio.mode == AudioManager.MODE_IN_COMMUNICATION }
        // The speaker, not the earpiece, is now the communication device.
        assertEquals(speaker, audio.communicationDevice)
        // Turned off again with no broadcast; the wait below needs the speaker back on.
        audio.isSpeakerphoneOn = false
        idleUntil("the speaker again") { audio.isSpeakerphoneOn }

        toggleAutoFix()
        assertFalse(fixSettings.getBoolean("monitoring_enabled", true))
        // The stop request names the monitoring service and STOP_MONITORING.
        val stop = shadowOf(app).nextStoppedService
        assertEquals(AudioMonitoringService::class.java.name to "STOP_MONITORING", stop?.component?.className to stop?.action)
    }

    @Test
    fun whenAutoFixHasEnded_theMonitoringRestartedByHomeStopsAndTurnsItselfOff() {
        // Switched on while AUTO_FIX was unlocked; this user has it no more.
        fixSettings.edit().putBoolean("monitoring_enabled", true).apply()
        // Home starts monitoring because the flag is on.
        start(MainActivity::class.java)
        idle(1000)
        val start = startedService(AudioMonitoringService::class.java)
        assertEquals("START_MONITORING", start?.action)
        val service = Robolectric.buildService(AudioMonitoringService::class.java, start).create().startCommand(0, 1).also { services += it }
        // Six seconds for the service to stop itself.
        idle(6000)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // The service also clears the flag it was started for.
        assertFalse(fixSettings.getBoolean("monitoring_enabled", true))
    }

    @Test
    fun anIncomingCallWithAHeadsetReportedMovesTheSoundToTheSpeaker_anOutgoingCallChangesNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val earphone = app.getSharedPreferences("Earphone", Context.MODE_PRIVATE)
        // The call state changes, and the system tells the PHONE_STATE receivers.
        fun call(state: Int, extra: String) {
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(state)
            // The shadow call state is set first, so it matches the broadcast's extra.
            app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, extra))
            idle(200)
        }
        // A wired headset reported before the incoming call.
        audio.isWiredHeadsetOn = true
        call(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING)
        call(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK)
        // OnOff true in the Earphone preferences marks the speaker route.
        idleUntil("the speaker") { earphone.getBoolean("OnOff", false) }
        assertEquals(Triple(false, true, AudioManager.MODE_IN_COMMUNICATION), Triple(audio.isWiredHeadsetOn, audio.isSpeakerphoneOn, audio.mode))
        call(TelephonyManager.CALL_STATE_IDLE, TelephonyManager.EXTRA_STATE_IDLE)
        // Back to idle, OnOff is false again.
        assertFalse(earphone.getBoolean("OnOff", true))

        // An outgoing call: off-hook with no ringing first. The receiver waits a second each time.
        audio.isWiredHeadsetOn = true
        audio.isSpeakerphoneOn = false
        call(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Real time passes as well as looper time: 1.5 s against the one-second wait.
        Thread.sleep(1500)
        idle(200)
        // Nothing moved: headset still on, speaker off, OnOff false.
        assertEquals(Triple(true, false, false), Triple(audio.isWiredHeadsetOn, audio.isSpeakerphoneOn, earphone.getBoolean("OnOff", false)))
    }

    // ---- helpers ----

    private fun openPremiumSettings() = run {
        // Owns the product in the fake billing, so the settings screen turns premium.
        Screens.installPlayBilling(app, ownedInApp = listOf("premium_lifetime_pro"))
        start(FloatingWidgetSettingsActivity::class.java).also { c ->
            idleUntil("premium") { c.get().premiumViewModel.isPremium.value }
            // Extra idling so the unlocked screen is drawn before anything is pressed.
            idle(500)
        }
    }

    private fun pressText(text: String) {
        // The assertion message names the text that was not found.
        assertTrue("nothing shows $text", Screens.press(text))
        idle(500)
    }

    /**
     * Stored by enum name under STYLE_KEY; runBlocking waits for the write.
     */
    private fun setStyle(style: AudioMode) = runBlocking { app.widgetDataStore.edit { it[WidgetSettings.STYLE_KEY] = style.name } }

    /** Starts the widget's service as the system would for [intent], and waits for its window. */
    private fun runService(intent: Intent): ServiceController<FloatingStatusService> {
        val controller = Robolectric.buildService(FloatingStatusService::class.java, intent).create().startCommand(0, 1)
        // Recorded before the wait, so stopServices destroys it even if the wait fails.
        services += controller
        idleUntil("the widget window") { widgetWindows().isNotEmpty() }
        idle(500)
        return controller
    }

    /**
     * Widget windows differ from activity windows by having the service as their context.
     */
    private fun widgetWindows() = Screens.windows().filter { it.context is FloatingStatusService }

    /**
     * Each clickable node, window by window in node order, becomes a lambda that clicks it and
     * idles 300 ms.
     */
    private fun widgetButtons(): List<() -> Unit> =
        widgetWindows().flatMap(Screens::nodesOf)
            .filter { SemanticsActions.OnClick in it.config }
            .map { node -> { node.config[SemanticsActions.OnClick].action?.invoke(); idle(300) } }

    private fun touch(view: android.view.View, action: Int, x: Float, y: Float) {
        // Down time and event time are both now; the last 0 is the meta state.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        idle(100)
    }

    /**
     * Last pointer point, shared by drag, release and the menu test so ACTION_UP lands where the
     * finger last was.
     */
    private var lastX = 0f
    private var lastY = 0f

    /** Presses the widget near its corner and moves the finger by (dx, dy) in steps. */
    private fun drag(view: android.view.View, dx: Float, dy: Float) {
        // Starts at (5, 5) with ten equal moves: dx 100 steps x through 15, 25, up to 105.
        lastX = 5f; lastY = 5f
        touch(view, MotionEvent.ACTION_DOWN, lastX, lastY)
        repeat(10) {
            lastX += dx / 10; lastY += dy / 10
            touch(view, MotionEvent.ACTION_MOVE, lastX, lastY)
        }
    }

    private fun release(view: android.view.View) = touch(view, MotionEvent.ACTION_UP, lastX, lastY)

    private fun broadcast(action: String) {
        // setPackage keeps the broadcast to this app's receivers.
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        idle(200)
    }
}
