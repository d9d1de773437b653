/*
 * Robolectric tests of the home screen. Each test opens MainActivity fresh through openHome and
 * waits with idle. It then drives the Compose UI through semantics nodes found by text or content
 * description, and checks shared preferences, WorkManager, started services and started
 * activities. setUp installs a synchronous in-memory WorkManager and presets the dev-features
 * opt-out in app_settings. tearDown removes that WorkManager again. Clicks go to the nearest
 * ancestor with an OnClick action, because the node holding a text is often not the clickable one.
 */
package com.brisania.earphonemodeoffon

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.analytics.AdEventTracker
import app.di.AppComponent
import app.update.UpdateCheckHelper
import com.brisania.earphonemodeoffon.Screens.subtree
import com.brisania.earphonemodeoffon.Screens.texts
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.runBlocking
import app.widget.settings.FloatingWidgetSettingsViewModel
import app.widget.settings.WidgetSettings
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallErrorCode
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** The home screen (feature.home.MainActivity) and what its onCreate restores. */
@RunWith(AndroidJUnit4::class)
class HomeTest : LauncherFlow() {

    @Before
    fun setUp() {
        // A fresh in-memory WorkManager per test, running its work on the calling thread.
        val direct = Executor { it.run() }
        // setDelegate makes WorkManager.getInstance return this instance. Its executors run work
        // inline on the calling thread.
        WorkManagerImpl.setDelegate(
            TestWorkManagerImpl(
                app,
                Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build(),
                WorkManagerTaskExecutor(direct)
            )
        )
        // The dev-features dialog's own opt-out, so the first open shows the plain home screen.
        app.getSharedPreferences("app_settings", Context.MODE_PRIVATE).edit()
            .putBoolean("dev_features_dont_show", true).commit()
    }

    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun headsetStateFollowsTheWiredHeadset() {
        // With no headset reported, the weak-sound text shows and the strong one does not. An open
        // after the headset flag flips must show the reverse, so the state is read on each open.
        val off = openHome()
        assertNotNull(findText(off.get(), app.getString(R.string.weak_sound)))
        assertNull(findText(off.get(), app.getString(R.string.strong_sound)))

        // The device reports a wired headset.
        app.getSystemService(AudioManager::class.java)!!.isWiredHeadsetOn = true
        val on = openHome()
        assertNotNull(findText(on.get(), app.getString(R.string.strong_sound)))
        assertNull(findText(on.get(), app.getString(R.string.weak_sound)))
    }

    @Test
    fun reEngagementCheckIsEnqueuedOnceAcrossOpens() {
        val workManager = WorkManager.getInstance(app)
        openHome()
        // single fails if the unique name has no entry, or more than one, after the first open.
        val first = workManager.getWorkInfosForUniqueWork("re_engagement_check").get().single()
        openHome()
        // KEEP: the second open neither adds, replaces nor updates the scheduled check.
        val infos = workManager.getWorkInfosForUniqueWork("re_engagement_check").get()
        assertEquals(1, infos.size)
        assertEquals(first.id, infos[0].id)
        // Generation 0 means the scheduled request was never updated in place by the second open.
        assertEquals(0, infos[0].generation)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        // Each open also stores its time, so the value must be above the default of 0.
        assertTrue(
            app.getSharedPreferences("re_engagement_prefs", Context.MODE_PRIVATE)
                .getLong("last_app_open_ms", 0L) > 0L
        )
    }

    @Test
    fun floatingWidgetIsRestartedOnlyWithOverlayPermission() {
        val fixSettings = app.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)

        // Permission gone since the widget was switched on: the flag is turned off, nothing starts.
        switchWidgetOn()
        // Revoking the permission after the flag is set mimics a permission lost since the widget
        // was switched on.
        ShadowSettings.setCanDrawOverlays(false)
        openHome()
        assertFalse(fixSettings.getBoolean("floating_widget_enabled", true))
        assertNull(startedService(FloatingStatusService::class.java))

        // Permission still granted: the flag stays on and the widget service is started again.
        switchWidgetOn()
        // switchWidgetOn cleared the recorded services, so any start checked below comes from this
        // open.
        openHome()
        assertTrue(fixSettings.getBoolean("floating_widget_enabled", false))
        assertEquals("START_FLOATING_STATUS", startedService(FloatingStatusService::class.java)?.action)
    }

    @Test
    fun musicPlayerTileOpensTheMusicPlayer_wallpaperBannerTheLiveWallpaperChooser() {
        val home = openHome().get()
        // The tile's text node is not clickable itself, so clickableOwner walks up to the node
        // that carries the click action.
        click(clickableOwner(findText(home, app.getString(R.string.music_player))!!))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MusicPlayerActivity::class.java.name, started?.component?.className)
        click(clickableOwner(findText(home, app.getString(R.string.dynamic_wallpaper))!!))
        // The banner opens the system's live-wallpaper chooser by its action, not by a component.
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(app).nextStartedActivity?.action)
    }

    @Test
    fun drawerShareSendsAShareIntent() {
        val home = openHome().get()
        click(clickableOwner(findDescription(home, app.getString(R.string.name_menu))!!))
        click(clickableOwner(findText(home, app.getString(R.string.drawer_share))!!))
        // All recorded starts are drained, because the share may be wrapped in a chooser. A
        // chooser's EXTRA_INTENT is unwrapped before searching for ACTION_SEND.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        val send = started.map { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else it }
            .firstOrNull { it.action == Intent.ACTION_SEND }
        assertNotNull("no ACTION_SEND among $started", send)
        assertTrue(send!!.getStringExtra(Intent.EXTRA_TEXT).orEmpty().contains(app.packageName))
    }

    @Test
    fun backClosesTheOpenDrawerFirst_thenClosesHome() {
        val home = openHome().get()
        click(clickableOwner(findDescription(home, app.getString(R.string.name_menu))!!))
        // The first back press is taken by the open drawer. idle lets the drawer finish closing
        // before checking that home is still alive.
        home.onBackPressedDispatcher.onBackPressed()
        idle(2000)
        assertFalse(home.isFinishing)
        // With the drawer closed, back reaches the activity and finishes it.
        home.onBackPressedDispatcher.onBackPressed()
        idle(2000)
        assertTrue(home.isFinishing)
    }

    @Test
    fun devFeaturesNoticeStaysAwayOnlyOnceDontShowAgainIsChecked() {
        val settings = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
        // setUp opted out of the notice, so removing the key brings it back for this test.
        settings.edit().remove("dev_features_dont_show").commit()
        val notice = app.getString(R.string.home_dev_features_message)

        // Closed without the box: it is gone, but the next open shows it again.
        openHome()
        assertTrue(notice in Screens.texts())
        Screens.press(app.getString(R.string.home_button_label))
        idle(2000)
        assertFalse(notice in Screens.texts())
        // Closing with the home button alone must not write the opt-out key at all, not even as
        // false.
        assertFalse(settings.contains("dev_features_dont_show"))

        openHome()
        assertTrue(notice in Screens.texts())
        // Checking the box and then closing stores true, after which later opens keep the notice
        // hidden.
        Screens.press(app.getString(R.string.home_dont_show_again))
        idle(2000)
        Screens.press(app.getString(R.string.home_button_label))
        idle(2000)
        assertTrue(settings.getBoolean("dev_features_dont_show", false))
        assertFalse(notice in Screens.texts())
    }

    @Test
    fun ratingPromptFromTheFifthLaunchOpensTheStoreOnce() {
        // The launch counter lives in the graph's settings repository, reached through the
        // application's component.
        val manager = ((app as EarphoneModeOff).generatedComponent() as AppComponent).appSettingsRepository.get()
        // Five launches are recorded before the open, whose own count may land after the prompt's check.
        runBlocking { repeat(5) { manager.incrementLaunchCount() } }
        val title = app.getString(R.string.home_rating_title)
        openHome()
        assertTrue(title in Screens.texts())
        // Rate must open the market link for this package. The prompt must not return on a later
        // open.
        Screens.press(app.getString(R.string.home_rating_rate))
        idle(2000)
        // Any other activity started along the way is skipped; the first VIEW intent is taken as
        // the store link.
        val store = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=${app.packageName}", store?.dataString)
        assertFalse(title in Screens.texts())
        openHome()
        assertFalse(title in Screens.texts())
    }

    @Test
    fun drawerPrivacyEntryOpensItsLink() {
        val home = openHome().get()
        click(clickableOwner(findDescription(home, app.getString(R.string.name_menu))!!))
        click(clickableOwner(findText(home, app.getString(R.string.drawer_privacy_policy))!!))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started?.action)
        // The link that the entry names is the id of its label.
        assertEquals(R.string.drawer_privacy_policy.toString(), started?.dataString)
    }

    @Test
    fun premiumSlotRewardPickerUnlocksTheLockedFeature_closingItGrantsFifteenMinutes() {
        val viewModel = openHome().get().premiumViewModel
        // Two still-locked, ad-unlockable features are taken, one for each branch of the loop. The
        // destructuring throws if fewer than two exist.
        val (chosen, closed) = PremiumFeature.entries.filter { it.canUnlockWithAd && !viewModel.isFeatureUnlocked(it) }.take(2)
        val milestones = app.getString(R.string.lbl_milestone_title)

        // A locked feature was asked for and its rewarded ad watched: the picker opens.
        for (feature in listOf(chosen, closed)) {
            viewModel.requestFeatureAccess(feature) {}
            idle(2000)
            // Reporting a rewarded view after the access request must open the milestone picker.
            viewModel.onAdWatchCompleteWithReward(true)
            idle(2000)
            assertTrue(Screens.texts().any { it.contains(milestones) })
            if (feature == chosen) {
                // This branch picks the three-minute option; the other closes the picker without
                // picking.
                Screens.press(app.getString(R.string.lbl_three_minute_winner))
            } else {
                // Its close button, the one control without a text.
                Screens.nodes().last { SemanticsActions.OnClick in it.config && it.subtree().all { n -> n.texts().isEmpty() } }
                    .config[SemanticsActions.OnClick].action!!.invoke()
            }
            idle(2000)
            // Both paths, picking and closing, must leave the feature unlocked and the picker
            // gone.
            assertTrue(viewModel.isFeatureUnlocked(feature))
            assertFalse(Screens.texts().any { it.contains(milestones) })
        }
    }

    @Test
    fun updateCheckStartsTheImmediateFlowOnEachResumeOnlyForAnUpdate_aFailedCheckShowsItsMessage() {
        // Play Core's fake manager, handed to the helper as the graph hands the real one.
        fun homeWith(play: FakeAppUpdateManager): ActivityController<MainActivity> {
            // The helper is swapped after create but before start and resume, so the resume-time
            // check uses the fake manager.
            val controller = Robolectric.buildActivity(MainActivity::class.java).create()
            controller.get().updateCheckViewModel = UpdateCheckHelper(play)
            controller.start().postCreate(null).resume().visible()
            idle(2000)
            return controller
        }
        // An available IMMEDIATE update makes both of the listener's conditions true, so the
        // immediate flow becomes visible.
        val update = FakeAppUpdateManager(app).apply { setUpdateAvailable(2, AppUpdateType.IMMEDIATE) }
        val home = homeWith(update)
        assertTrue(update.isImmediateFlowVisible)
        // Dismissed while Play still offers it, it is offered again when the user comes back.
        update.userRejectsUpdate()
        update.setUpdateAvailable(2, AppUpdateType.IMMEDIATE)
        home.pause().resume()
        idle(500)
        assertTrue(update.isImmediateFlowVisible)

        val none = FakeAppUpdateManager(app).apply { setUpdateNotAvailable() }
        // With no update available, there is no error flag and no flow.
        assertFalse(homeWith(none).get().updateCheckViewModel.updateError.value)
        assertFalse(none.isImmediateFlowVisible)

        // The test expects the fake install error to fail the check, which sets updateError and
        // shows the update_check_error toast.
        val failing = FakeAppUpdateManager(app).apply { setInstallErrorCode(InstallErrorCode.ERROR_API_NOT_AVAILABLE) }
        assertTrue(homeWith(failing).get().updateCheckViewModel.updateError.value)
        assertEquals(app.getString(R.string.update_check_error), ShadowToast.getTextOfLatestToast())
    }

    // ---- helpers ----

    /** Switches the widget on the way its settings screen does (needs the overlay permission). */
    private fun switchWidgetOn() {
        ShadowSettings.setCanDrawOverlays(true)
        // The toggle flips the stored flag, so this helper is only called while the flag is off.
        // The assert confirms it ended on.
        FloatingWidgetSettingsViewModel(app, WidgetSettings(app), AdEventTracker()).toggleFloatingWidget()
        assertTrue(app.getSharedPreferences("fix_settings", Context.MODE_PRIVATE).getBoolean("floating_widget_enabled", false))
        // Services started by the toggle are cleared, so later checks see only what the home open
        // started.
        shadowOf(app).clearStartedServices()
    }

    private fun openHome(): ActivityController<MainActivity> {
        // setup runs create, start, postCreate, resume and visible. idle then lets posted work and
        // composition settle.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(2000)
        return controller
    }

    private fun click(node: SemanticsNode) {
        // The click action is invoked directly rather than through a touch, then the UI gets time
        // to recompose.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle(2000)
    }

    private fun clickableOwner(node: SemanticsNode): SemanticsNode =
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun findText(activity: MainActivity, text: String) =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }

    private fun findDescription(activity: MainActivity, desc: String) =
        nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(desc) == true }

    /**
     * Nodes are collected from the window's decor view, which hosts the Compose content.
     */
    private fun nodes(activity: MainActivity) = Screens.nodesOf(activity.window.decorView)
}
