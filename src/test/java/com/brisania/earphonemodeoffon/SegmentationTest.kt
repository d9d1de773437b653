package com.brisania.earphonemodeoffon

import analytics.server.AnalyticsServer
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.appComponent
import app.segmentation.UserSegmentationRepository
import com.galtafen.core.monetization.segmentation.UserSegment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start and the segmentation server, on the analytics server's stand-in. The
 * start runner's graphics mode gives it a sandbox of its own, whose BuildConfig is first read after
 * the setting is set (another test's app may have read it without).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SegmentationTest : LauncherFlow() {

    @Test
    fun startReportsTheInstallAndASessionAndStoresTheSyncedProfile() {
        // The start's last step sends the country, after its profile sync.
        idleUntil("the start's country") { server.segmentationEvents.any { it.eventType == "update_country" } }
        // The first start of the install is reported as fresh.
        assertEquals(listOf("fresh"), server.installs.map { it.installType })
        assertTrue(server.segmentationEvents.any { it.eventType == "session_start" && it.deviceId == ANDROID_ID })
        val stored = runBlocking { app.segmentationRepository.profileFlow.first() }
        // The stored profile is the server's, with the country the start stores.
        assertEquals(server.segmentationProfile(ANDROID_ID)!!.copy(country = "UNKNOWN"), stored)
        // A second start in the same install (onCreate again) reports an update.
        app.onCreate()
        idleUntil("the second install report") { server.installs.size == 2 }
        assertEquals("update", server.installs[1].installType)
        // Ten hours over thirty days and one session make a casual user.
        runBlocking {
            app.appComponent.userDataStore.get().edit {
                // Thirty days since install, ten hours of use and one session.
                it[UserSegmentationRepository.INSTALL_TIME_KEY] = System.currentTimeMillis() - Duration.ofDays(30).toMillis()
                it[UserSegmentationRepository.TOTAL_USAGE_TIME_KEY] = Duration.ofHours(10).toMillis()
                it[UserSegmentationRepository.SESSION_COUNT_KEY] = 1
            }
            val profile = app.appComponent.segmentationRepository.get().getCurrentSegmentProfile()
            assertEquals(setOf(UserSegment.CASUAL_USER), profile.segments)
        }
    }

    private companion object {
        const val ANDROID_ID = "9f8e7d6c5b4a3921"
        val server = AnalyticsServer()

        /** Before the app is created: the stand-in, the setting that points the app at it, and an Android ID. */
        @BeforeClass @JvmStatic
        fun beforeTheAppStarts() {
            server.start()
            // Read when the app is built, so it must be set before the first test's app.
            System.setProperty("segmentation.baseUrl", server.segmentationUrl)
            // A fixed ID, so the server's events and profile can be matched to this device.
            Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID)
        }

        @AfterClass @JvmStatic
        fun afterTheApp() {
            // Cleared so test classes that run later do not point their apps at this server.
            System.clearProperty("segmentation.baseUrl")
        }
    }
}
