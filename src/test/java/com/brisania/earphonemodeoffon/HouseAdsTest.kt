/*
 * Tests house ads, the DravoZo app grid, the SDK test screen and analytics batching under
 * Robolectric, using LauncherFlow's helpers for a fresh install, started activities and the looper
 * clock. Each house-ad test builds its own HouseAdLauncher, whose tracker writes into this test's
 * recording sink, so event names and params can be checked in order. The tests start activities,
 * take the intents they start from the shadows and start them again by hand, press texts through
 * Screens, and idle until a condition holds. The base class tears down every activity started
 * through start after each test.
 */
package com.brisania.earphonemodeoffon

import ads.house.AdSchedule
import ads.house.HouseAdLauncher
import analytics.facade.AnalyticsFacade
import analytics.server.AnalyticsServer
import android.content.Intent
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.AdEventTracker
import app.analytics.AnalyticsSink
import app.di.AppComponent
import com.brisania.earphonemodeoffon.ads.DravoZoActivity
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import com.galtafen.core.analytics.GaltafenConfig
import com.galtafen.core.analytics.sample.SdkTestActivity
import com.galtafen.core.dravozo.model.AppInfoDb
import com.galtafen.core.monetization.house.HouseAdActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import onboarding.ScreenLaunchActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * House ads over the bundled app list, the DravoZo app grid and the SDK test screen;
 * the analytics SDK over the server's stand-in.
 */
@RunWith(AndroidJUnit4::class)
class HouseAdsTest : LauncherFlow() {

    /**
     * Read from the app's generated component on each access; the cast gives access to the
     * house-ad provider and the app list repository.
     */
    private val component get() = app.generatedComponent() as AppComponent
    /**
     * Each logged event as a name and its params, in logging order; JUnit makes a new instance per
     * test, so the list starts empty in each.
     */
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    /**
     * Only logEvent records anything, so user properties and screen records never reach the
     * assertions.
     */
    private val sink = object : AnalyticsSink {
        override fun logEvent(name: String, params: Map<String, Any?>) { events += name to params }
        override fun setUserProperty(key: String?, value: String) {}
        override fun recordScreen(screenName: String) {}
    }

    /** A launcher as the DI builds it, over the bundled list, whose events this test reads. */
    private fun launcher(): HouseAdLauncher {
        // Built here rather than taken from the DI graph, so its AdEventTracker writes to this
        // test's sink.
        val launcher = HouseAdLauncher(app, component.houseAdProvider.get(), AdEventTracker(sink))
        // The inventory fills in the background, so the test waits until all four bundled apps are
        // cached before it selects or destructures them.
        idleUntil("the bundled apps") { launcher.inventory.cachedAds.size == BUNDLED.size }
        return launcher
    }

    @Test
    fun houseAdShowsAnAppOfTheListAndItsInstallOpensTheStoreAndCounts() {
        val launcher = launcher()
        // The controller is kept so the source screen can be destroyed once the overlay's intent
        // has been taken.
        val fromController = start(SoundTestActivity::class.java)
        val from = fromController.get()
        val results = mutableListOf<Boolean>()
        // Each value handed to the callback is collected; after the click and close the test
        // expects exactly one, false.
        assertTrue(launcher.showAd(from, AdSchedule.INTERSTITIAL, "test", null, 3_000) { results += it })
        // One overlay at a time: a second request while it is up is refused.
        assertFalse(launcher.showAd(from, AdSchedule.INTERSTITIAL, "test", null, 3_000) {})
        // Robolectric does not follow the start, so the overlay is built from this recorded
        // intent, which carries its request.
        val intent = shadowOf(from).nextStartedActivity
        fromController.pause().stop().destroy()
        val ad = start(HouseAdActivity::class.java, intent)
        idle(1_000)
        // The inventory stores the picked package under last_shown_package, which is how the test
        // learns which of the four apps is on screen.
        val shown = launcher.inventory.sharedPrefs.value.getString("last_shown_package", null)
        val app = launcher.inventory.cachedAds.single { it.package_name == shown }
        assertTrue(app.app_name!! in Screens.texts())
        // Install answers once the ad has been shown for a moment (0.8 s).
        var store: Intent? = null
        // A press before the 0.8 s delay starts nothing, so the test presses again on every step
        // until an intent is recorded.
        idleUntil("the store page") {
            assertTrue(Screens.press("Install"))
            store = shadowOf(ad.get()).nextStartedActivity
            store != null
        }
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        // The store link names the shown package and carries a referrer parameter.
        assertTrue(store!!.dataString!!.startsWith("market://details?id=$shown&referrer="))
        assertTrue(ad.get().isFinishing)
        ad.pause().stop().destroy()
        // The close event is logged only after the overlay is destroyed, and its clicked param is
        // 1L.
        assertEquals(listOf("house_ad_impression", "house_ad_click", "house_ad_close"), events.map { it.first })
        assertEquals(1L, events.last().second["clicked"])
        assertEquals(listOf(false), results)
        // The app just shown is not picked again while another one can be.
        repeat(10) { assertNotEquals(shown, launcher.inventory.selectAd()!!.package_name) }
    }

    @Test
    fun houseAdWithAnUnknownRequestClosesWithoutEvents() {
        launcher()
        // Request id 999 was never registered by showAd, so the overlay finishes during setup and
        // logs nothing.
        val ad = start(HouseAdActivity::class.java, Intent(app, HouseAdActivity::class.java).putExtra("house_ad_request_id", 999))
        assertTrue(ad.get().isFinishing)
        assertTrue(events.isEmpty())
    }

    @Test
    fun inventoryKeepsInstalledAndInactiveAppsOut() {
        val inventory = launcher().inventory
        val (first, second, third) = inventory.cachedAds
        // The first app is inactive (active "0"). The second claims this app's own installed
        // package. That leaves only the third eligible, and all five picks must return it.
        inventory.cachedAds = listOf(first.copy(active = "0"), second.copy(package_name = app.packageName), third)
        repeat(5) { assertEquals(third, inventory.selectAd()) }
        // When no entry is eligible, selectAd gives null rather than falling back to an excluded
        // app.
        inventory.cachedAds = listOf(first.copy(active = "0"))
        assertEquals(null, inventory.selectAd())
    }

    @Test
    fun dravoZoListsTheAppsAndOpensOne() {
        val controller = start(DravoZoActivity::class.java)
        val list = controller.get().findViewById<RecyclerView>(R.id.recyclerView_dravoZo)!!
        idleUntil("the app grid") { list.adapter?.itemCount == BUNDLED.size }
        // The extra idle lets the bound item views lay out their texts before the screen is read.
        idle(200)
        assertTrue(BUNDLED.all { it in Screens.texts() })
        assertTrue(list.getChildAt(0).performClick())
        val store = shadowOf(controller.get()).nextStartedActivity
        assertTrue(store.dataString!!.startsWith("market://details?id=com.example."))
    }

    /**
     * Native graphics mode makes icon bytes go through the platform's real bitmap decoding.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun dravoZoLeavesOutAStoredAppWhoseIconIsNoImage() {
        val repository = component.appListRepository()
        runBlocking {
            // The first emission is awaited before the extra row is inserted, so the insert comes
            // after the repository's initial load.
            repository.observeAllApps().first()
            repository.dao.insertAll(listOf(AppInfoDb(99, "99", "1", "", "", "", "Broken icon app", "", "", "", "", "com.example.broken", "", "", byteArrayOf(1, 2, 3))))
        }
        val list = start(DravoZoActivity::class.java).get().findViewById<RecyclerView>(R.id.recyclerView_dravoZo)!!
        // The grid still holds exactly the four bundled apps, so the row with three non-image icon
        // bytes was left out.
        idleUntil("the app grid") { list.adapter?.itemCount == BUNDLED.size }
        idle(200)
        assertTrue(BUNDLED.all { it in Screens.texts() })
    }

    @Test
    fun sdkTestScreenRunsEveryTestAndPrintsItsResult() {
        // The onboarding's launch action kind 1 opens the screen.
        val from = start(SoundTestActivity::class.java).get()
        ScreenLaunchActions(from, 1).invoke()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SdkTestActivity::class.java.name, intent.component!!.className)
        start(SdkTestActivity::class.java, intent)
        idle(500)
        assertTrue(Screens.press("▶ Run All Tests"))
        // The tests wait on real time (about 14 s in all).
        val end = System.currentTimeMillis() + 60_000
        // Waits up to 60 s of wall time; each idle(200) is two looper steps, each followed by a 20
        // ms sleep.
        while (Screens.texts().none { it.startsWith("═══ Tests complete") } && System.currentTimeMillis() < end) idle(200)
        val summary = Screens.texts().single { it.startsWith("═══ Tests complete") }
        // Each of the eight tests printed a passed or failed line.
        val (passed, failed) = Regex("(\\d+) passed, (\\d+) failed").find(summary)!!.destructured
        // Passed plus failed must be 8 whatever the outcome, so every test reported a result.
        assertEquals(8, passed.toInt() + failed.toInt())
    }

    @Test
    fun analyticsSdkRegistersAndSendsItsEventBatches() {
        val server = AnalyticsServer()
        val url = server.start()
        // An Android ID is set before the SDK is initialised, so that registration can read it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1d2c3b4a596877")
        // The app's start set the SDK up for its default server; it is set up again over the stand-in.
        AnalyticsFacade.initialized = false
        // A batchSize of 3 means the SDK sends once three events are queued.
        AnalyticsFacade.initWithSdkKey(app, "key", GaltafenConfig(url, batchSize = 3, enableEncryption = true), null)
        // The device id is the one that the server's answer gives.
        idleUntil("the registration") { AnalyticsFacade.deviceManager.prefs.getInt("device_id", 0) == 1 }
        // With the session's start, the second event fills a batch of three.
        AnalyticsFacade.trackEvent("feature_used", "speaker_cleaner")
        AnalyticsFacade.trackEvent("page_viewed", "settings")
        // A successful send is seen only through the SDK's log line under the tag GaltafenEvents.
        idleUntil("the accepted batch") { ShadowLog.getLogsForTag("GaltafenEvents").any { it.msg == "Sent 3 events" } }
        assertEquals(listOf("session_start", "feature_used", "page_viewed"), server.events.map { it.event_type })
    }

    private companion object {
        /**
         * These are the on-screen names of the bundled apps; their count, four, is also the
         * expected size of the inventory and the grid.
         */
        val BUNDLED = listOf("Sound test app", "Speaker cleaner app", "Music player app", "Media player app")
    }
}
