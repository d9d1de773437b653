/*
 * Drives the onboarding activity under Robolectric. A splash run from LauncherFlow leads in, and
 * each step is walked by clicking the icon-only Next node found in the activity's Compose
 * semantics. Each permission request is answered the way the system screen would answer it. The
 * answered field carries over between calls of grantWhatWasAsked because lastRequestedPermission
 * keeps returning the last request, and comparing by identity stops the same request from being
 * answered twice. Other tests set currentStep directly and invoke OnboardingStepAction. They check
 * which permissions are asked on each SDK level, where the denial dialog's settings button leads,
 * and what the language sheet saves.
 */
package com.brisania.earphonemodeoffon

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.locale.LanguagePreferences
import com.brisania.earphonemodeoffon.Screens.subtree
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
import model.OnboardingStep
import onboarding.OnboardingStepAction
import onboarding2.onboardingDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/** The onboarding steps from the splash to home, its permission requests and language sheet. */
@RunWith(AndroidJUnit4::class)
class OnboardingTest : LauncherFlow() {

    @Test
    fun stepsFromSplashLeadHome_andNextStartSkipsOnboarding() {
        val onboarding = runSplash()
        assertEquals(OnboardingActivity::class.java.name, onboarding.component?.className)
        val controller = start(OnboardingActivity::class.java, onboarding)
        idle(300)

        // The list starts with the first step and adds the step after each of six Next clicks:
        // WELCOME, LANGUAGE, SETTINGS, FEATURES, PERMISSIONS. PERMISSIONS shows twice because Next
        // on it only asks for permissions and does not advance, and grantWhatWasAsked answers the
        // request without moving the step. The sixth click, with everything granted, reaches
        // COMPLETE.
        val seen = mutableListOf(controller.get().currentStep)
        repeat(6) {
            clickNext(controller.get())
            grantWhatWasAsked(controller.get())
            seen += controller.get().currentStep
        }
        assertEquals(
            listOf(OnboardingStep.WELCOME, OnboardingStep.LANGUAGE, OnboardingStep.SETTINGS,
                OnboardingStep.FEATURES, OnboardingStep.PERMISSIONS, OnboardingStep.PERMISSIONS,
                OnboardingStep.COMPLETE),
            seen,
        )

        // The seventh Next, on COMPLETE, finishes the activity, and the activity starts home.
        clickNext(controller.get())
        idleUntil("onboarding to finish") { controller.get().isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)

        // A second splash run goes straight to home, so finishing onboarding was kept across
        // starts.
        assertEquals(MainActivity::class.java.name, runSplash().component?.className)
    }

    private var answered: ShadowActivity.PermissionsRequest? = null

    /** The system's permission screen, if the activity opened it: the user allows everything. */
    private fun grantWhatWasAsked(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission
        if (request == null || request === answered) return
        answered = request
        // This drains the permission screen's intent so that a later read of nextStartedActivity,
        // such as the home check, sees the activity's own start.
        shadowOf(activity).nextStartedActivity // the permission screen's intent
        // Permissions are granted to the app before the result callback, so any permission check
        // made inside the callback agrees with the granted results.
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED },
        )
        // The wait lets the step react to the result before the caller reads currentStep.
        idle(300)
    }

    @Test
    fun permissionsStepAsksMediaAndNotificationsFrom33_storageBelow() {
        val modern = listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(modern, permissionsAskedAndAccepted())

        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is set to 32 through reflection to take the pre-33 branch, which asks only for
        // storage.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionsAskedAndAccepted())
        } finally {
            // Restoring SDK_INT in finally keeps a failed assertion from leaving 32 behind for
            // later tests in the same process.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    /**
     * Next on the permissions step with nothing granted: returns what the activity asks for. Once
     * exactly that is granted, Next must go on to the last step without asking again.
     */
    private fun permissionsAskedAndAccepted(): List<String> {
        val controller = start(OnboardingActivity::class.java)
        val activity = controller.get()
        activity.currentStep = OnboardingStep.PERMISSIONS
        OnboardingStepAction(activity, false).invoke()
        val request = shadowOf(activity).lastRequestedPermission
        val asked = request.requestedPermissions.toList()
        assertEquals(OnboardingStep.PERMISSIONS, activity.currentStep)

        shadowOf(app).grantPermissions(*asked.toTypedArray())
        OnboardingStepAction(activity, false).invoke()
        assertEquals(OnboardingStep.COMPLETE, activity.currentStep)
        // The same request object is still the last one, so the second Next asked for nothing.
        assertSame(request, shadowOf(activity).lastRequestedPermission)

        // Denying the permissions again lets the SDK 32 call start with nothing granted.
        shadowOf(app).denyPermissions(*asked.toTypedArray())
        return asked
    }

    /** Audio refused: the rationale dialog's settings button closes it and opens the app's details. */
    @Test
    fun deniedAudioShowsRationale_settingsButtonOpensAppDetails() {
        val activity = start(OnboardingActivity::class.java).get()
        activity.currentStep = OnboardingStep.PERMISSIONS
        OnboardingStepAction(activity, false).invoke()
        val request = shadowOf(activity).lastRequestedPermission
        // Every requested permission is refused. The test then waits for showLanguageSheet, which
        // this denial raises for the dialog checked below.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idleUntil("the rationale dialog") { activity.showLanguageSheet }
        idle(300)
        // This drains every queued start, so after the click the only started intent is the one
        // the dialog sends.
        while (shadowOf(activity).nextStartedActivity != null) Unit // the permission screen

        // The confirm button is taken to be the last clickable node on the screen.
        val openSettings = Screens.nodes().last { SemanticsActions.OnClick in it.config } // the confirm button
        openSettings.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
        assertFalse(activity.showLanguageSheet)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.action)
        assertEquals("package:${activity.packageName}", sent.dataString)
    }

    @Test
    fun languageSheetSavesChoice_autoDetectAsksCoarseLocation() {
        val controller = start(OnboardingActivity::class.java)
        val activity = controller.get()
        activity.currentStep = OnboardingStep.LANGUAGE
        // The first entry of LanguagePreferences.languages is used, and its code is the text that
        // is searched for and clicked.
        val code = LanguagePreferences.languages.first().code
        idleUntil("the language list") { semantics(activity).any { it.hasText(code) } }

        click(activity) { it.hasText(code) }
        val prefs = LanguagePreferences(app).getPreferences()
        assertEquals(code, prefs.getString("selected_language", null))
        // The default is true, so the check fails unless a manual pick stored auto-detect as
        // false.
        assertFalse(prefs.getBoolean("is_auto_detect", true))

        // The toggleable node is the auto-detect switch, and turning it on requests only
        // ACCESS_COARSE_LOCATION.
        click(activity) { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    /** The Next button is icon-only: the last clickable node on the screen. */
    private fun clickNext(activity: Activity) {
        val node = semantics(activity).last { SemanticsActions.OnClick in it.config }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        try {
            idle(100)
        } catch (e: NullPointerException) {
            // The language step recreates the activity. Robolectric's recreate() ends by giving the
            // new window focus, which needs a drawn frame that a paused Choreographer has not made
            // yet; by then the new activity is created, resumed and visible, so the walk goes on.
            if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
        // The longer idle lets the next step compose before it is read.
        idle(300)
    }

    private fun click(activity: Activity, match: (SemanticsNode) -> Boolean) {
        // A match only needs to appear somewhere in the clickable node's subtree, because a row's
        // text usually sits on a child node rather than on the clickable node itself.
        val node = semantics(activity).first { SemanticsActions.OnClick in it.config && it.subtree().any(match) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    /**
     * The match is on whole text and any Text entry will do. `== true` turns a node with no Text
     * into false.
     */
    private fun SemanticsNode.hasText(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    private fun semantics(activity: Activity): List<SemanticsNode> = Screens.nodesOf(activity.window.decorView)
}
