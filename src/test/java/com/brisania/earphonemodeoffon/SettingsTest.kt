/*
 * Drives the settings screen through Robolectric activity controllers: each step presses a shown
 * text, waits 500 ms, then checks what it should change. The checks read the "app_settings"
 * preferences, the BootReceiver's enabled state, the locale of the activity, the cache directory,
 * the window count and the intents the app starts. Tests that need a fresh screen destroy the old
 * one before opening another, so the new one reads only what was saved. Permission answers are
 * delivered by hand, because no system dialog answers the switch's request.
 */
package com.brisania.earphonemodeoffon

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.locale.LanguagePreferences
import com.brisania.earphonemodeoffon.Screens.subtree
import com.brisania.earphonemodeoffon.Screens.texts
import com.brisania.earphonemodeoffon.feature.premium.ui.BootReceiver
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.galtafen.core.premium.PremiumFeature
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The settings screen's switches, language, cache and links. */
@RunWith(AndroidJUnit4::class)
class SettingsTest : LauncherFlow() {

    private val prefs get() = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    @Test
    fun togglesAreSavedAndReadBackOnTheNextStart() {
        val first = open()
        for (title in listOf("Sound", "Vibration", "Notifications")) {
            assertEquals(ToggleableState.On, switchOf(title))
            press(title)
        }
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check just as a wrong value does.
        assertFalse(prefs.getBoolean("sound_enabled", true))
        assertFalse(prefs.getBoolean("vibration_enabled", true))
        assertFalse(prefs.getBoolean("notifications_enabled", true))
        // The first screen is destroyed before the second opens, so the second shows only what the
        // preferences kept.
        first.pause().stop().destroy()

        open()
        for (title in listOf("Sound", "Vibration", "Notifications")) assertEquals(ToggleableState.Off, switchOf(title))
    }

    @Test
    fun autoStartNeedsPremium_thenSwitchesBootReceiver() {
        val boot = ComponentName(app, BootReceiver::class.java)
        val free = open()
        press(app.getString(R.string.auto_start_title))
        // A free user is asked to unlock the feature; nothing changes.
        assertEquals(PremiumFeature.AUTO_START, free.get().premiumViewModelV2.uiState.value.showAdForFeature)
        assertFalse(prefs.getBoolean("auto_start_enabled", false))
        // DEFAULT means the free press never touched the receiver's component state.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, app.packageManager.getComponentEnabledSetting(boot))
        free.pause().stop().destroy()

        // Billing is installed before the second screen opens, so that screen's billing reports
        // the lifetime product as bought.
        Screens.installPlayBilling(app, ownedInApp = listOf("premium_lifetime_pro"))
        val premium = open()
        idleUntil("premium") { premium.get().premiumViewModelV2.isPremium.value }
        // After the premium flag turns true, the screen still needs a moment to recompose before
        // the press reaches the unlocked switch.
        idle(300)
        press(app.getString(R.string.auto_start_title))
        assertTrue(prefs.getBoolean("auto_start_enabled", false))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.packageManager.getComponentEnabledSetting(boot))
        press(app.getString(R.string.auto_start_title))
        assertFalse(prefs.getBoolean("auto_start_enabled", true))
        // Turning the feature off leaves the receiver DISABLED rather than back at DEFAULT.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.packageManager.getComponentEnabledSetting(boot))
    }

    @Test
    fun notificationsAskForThePermission_deniedStaysOff_grantedTurnsOn() {
        val activity = open().get()
        // The switch starts on, so this press only turns it off; the next press, turning it on, is
        // the one that requests the permission.
        press("Notifications")
        assertFalse(prefs.getBoolean("notifications_enabled", true))

        press("Notifications")
        answerPermission(activity, granted = false)
        assertFalse(prefs.getBoolean("notifications_enabled", true))
        assertEquals(ToggleableState.Off, switchOf("Notifications"))

        press("Notifications")
        answerPermission(activity, granted = true)
        idleUntil("notifications on") { prefs.getBoolean("notifications_enabled", false) }
        idle(300)
        assertEquals(ToggleableState.On, switchOf("Notifications"))
        // The confirmation notification of ToggleNotificationsAction.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty())
    }

    @Test
    fun languageChoiceAppliesOnTheNextScreen() {
        // BaseActivity applies the language to the whole process; later tests get theirs back.
        val processLocale = Locale.getDefault()
        // The finally block restores the locale even when an assertion fails.
        try {
            chooseEnglishOverFrench()
        } finally {
            Locale.setDefault(processLocale)
        }
    }

    private fun chooseEnglishOverFrench() {
        // Saved before the screen opens, so the activity starts in French and the press has a real
        // change to make.
        LanguagePreferences(app).apply { autoDetectLanguage = false; language = "fr" }
        val controller = open()
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        press("Language")
        try {
            press(LanguagePreferences.languages.first { it.code == "en" }.label)
        } catch (e: NullPointerException) {
            // Robolectric's recreate() ends by focusing the new window before a frame is drawn.
            if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
        idle(500)
        assertEquals("en", LanguagePreferences(app).language)
        assertFalse(LanguagePreferences(app).autoDetectLanguage)
        // The activity is read again from the controller after the recreate, not taken from before
        // the press.
        val next = controller.get()
        assertEquals("en", next.resources.configuration.locales[0].language)
    }

    @Test
    fun clearCacheAbout_andLinksOpenWhatTheyName() {
        // 4096 bytes is the 4 KB that the screen is expected to show.
        File(app.cacheDir, "tracks.tmp").writeBytes(ByteArray(4096))
        open()
        idleUntil("the cache size") { texts().contains("4 KB") }
        press("Clear cache")
        assertFalse(app.cacheDir.exists() && app.cacheDir.list()!!.isNotEmpty())
        assertTrue(texts().contains("0 MB"))

        // About adds one window, its dialog, and OK removes it again, bringing the count back.
        val windows = Screens.windows().size
        press("About")
        assertEquals(windows + 1, Screens.windows().size)
        assertTrue(texts().contains(app.getString(R.string.drawer_version, BuildConfig.VERSION_NAME)))
        press(app.getString(android.R.string.ok))
        assertEquals(windows, Screens.windows().size)

        // Clearing the queue makes each nextStartedActivity return the intent that the press just
        // before it started.
        shadowOf(app).clearNextStartedActivities()
        press("Contact support")
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        press("Privacy policy")
        assertEquals("https://apps.example/privacy_policy.html", shadowOf(app).nextStartedActivity.dataString)
        press("Terms of service")
        assertEquals("https://apps.example/terms_of_service.html", shadowOf(app).nextStartedActivity.dataString)
    }

    private fun open() = start(SettingsActivity::class.java).also { idle(500) }

    private fun press(text: String) {
        // A label that no window shows fails here with its text, instead of failing at a later
        // check.
        assertTrue("nothing shows $text", Screens.press(text))
        idle(500)
    }

    /** The state of the switch in the row that [title] labels. */
    private fun switchOf(title: String): ToggleableState? {
        val label = Screens.nodes().first { it.texts().contains(title) }
        // Climbs from the label's parent until a subtree holds a toggleable state, for example the
        // Switch beside the label in its row; it throws if no ancestor has one.
        return generateSequence(label.parent) { it.parent }.firstNotNullOf { row ->
            row.subtree().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
        }
    }

    /** The system's answer to the POST_NOTIFICATIONS request that the switch made. */
    private fun answerPermission(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // The check requires exactly one permission in the request.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The permission is granted only for a yes, so the app's own permission check agrees with
        // the answer it is given.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // As Activity.dispatchRequestPermissionsResult does, the pending request is cleared first.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle(500)
    }
}
