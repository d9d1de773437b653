/*
 * Robolectric tests of the application start. They get the manifest's EarphoneModeOff through
 * ApplicationProvider and read its graph by casting generatedComponent to AppComponent. They then
 * check what the start leaves behind: the first-launch flag, injected singletons, flushed early
 * analytics events, a single app_create event, and the locale that attachBaseContext applies. The
 * analytics tests install RecordingFirebaseAnalytics as a shadow and clear its static list first.
 * The locale tests build a second, unattached application and attach it reflectively.
 */
package com.brisania.earphonemodeoffon

import analytics.pending.PendingEvents
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The app starts: the manifest's EarphoneModeOff, the DI graph it injects, and what its start does. */
@RunWith(AndroidJUnit4::class)
class AppStartTest {

    private fun app() = ApplicationProvider.getApplicationContext<EarphoneModeOff>()

    private fun component(app: EarphoneModeOff) = app.generatedComponent() as AppComponent

    @Test
    fun onCreateRunsToItsEnd() {
        val app = app()
        // The last thing onCreate starts is the cold-start job, which marks the first launch.
        val prefs = app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // Each round drains the main looper and then sleeps, so both posted work and other threads
        // get time. The loop gives up after 50 rounds of 100 ms, about 5 seconds, and the assert
        // below then fails.
        for (i in 0 until 50) {
            if (prefs.getBoolean("has_launched", false)) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertTrue(prefs.getBoolean("has_launched", false))
    }

    @Test
    fun injectedFieldsAreTheGraphsOwnObjects() {
        val app = app()
        val component = component(app)
        // Both casts must return the same graph object, or the identity checks below would compare
        // different graphs.
        assertSame(component, component(app))
        // assertSame passes only when each provider's get returns the very instance already
        // injected into the application.
        assertSame(component.analyticsEventHelper.get(), app.engagementManager)
        assertSame(component.analyticsReporter.get(), app.deviceAnalyticsIdentity)
    }

    @Test
    @LazyApplication(LazyLoad.ON)
    @Config(shadows = [RecordingFirebaseAnalytics::class])
    fun eventsQueuedBeforeStartReachTheTrackerOnce() {
        // The recorder's list is static and outlives each test, so it is emptied before anything
        // is queued.
        RecordingFirebaseAnalytics.events.clear()
        synchronized(PendingEvents.queue) {
            // With the lazy application switched on, no application exists yet, so these two
            // events wait in the queue without a tracker.
            PendingEvents.queue += "early_screen" to "splash"
            PendingEvents.queue += "early_count" to 3
        }
        val app = app() // the manifest's Application is created here, after the events were queued

        // Creating the app must install its analytics helper as the tracker and empty the queue.
        // The events must then reach Firebase in queue order, with each value stored in a Bundle
        // under the event's name. The Int 3 is read back as 3L.
        assertSame(app.analyticsHelper, PendingEvents.tracker)
        assertTrue(PendingEvents.queue.isEmpty())
        val early = synchronized(RecordingFirebaseAnalytics.events) {
            RecordingFirebaseAnalytics.events.filter { it.first.startsWith("early_") }
        }
        assertEquals(listOf("early_screen", "early_count"), early.map { it.first })
        assertEquals("splash", early[0].second!!.getString("early_screen"))
        assertEquals(3L, early[1].second!!.getLong("early_count"))
    }

    @Test
    @Config(shadows = [RecordingFirebaseAnalytics::class])
    fun appCreationIsLoggedOnceAcrossActivityResumes() {
        RecordingFirebaseAnalytics.events.clear()
        // Pausing and resuming the activity below must not log app_create again. It belongs to the
        // application's start, not the activity's.
        val screen = Robolectric.buildActivity(PermissionsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        // toList copies the synchronized list before counting, so counting does not iterate the
        // live list.
        assertEquals(1, RecordingFirebaseAnalytics.events.toList().count { it.first == "app_create" })
    }

    @Test
    fun savedLanguageIsAppliedToTheBaseContext() {
        val app = app()
        // This stores "fr" so that the next attach picks it up.
        component(app).localeSettings.get().setLanguage("fr", null)

        // Attaching a fresh application to the same base must wrap the base in a French
        // configuration, so the platform's cancel string becomes "Annuler".
        val fresh = attachFresh(app.baseContext)

        assertEquals("fr", fresh.resources.configuration.locales[0].language)
        assertEquals("Annuler", fresh.getString(android.R.string.cancel))
    }

    @Test
    fun withoutSavedLanguageTheSystemLocaleStays() {
        val app = app()

        val fresh = attachFresh(app.baseContext)

        // Without a stored language, the base is attached unchanged: the same object, and English
        // text.
        assertSame(app.baseContext, fresh.baseContext)
        assertEquals("Cancel", fresh.getString(android.R.string.cancel))
    }

    private fun attachFresh(base: Context): EarphoneModeOff {
        val fresh = EarphoneModeOff()
        // attachBaseContext is protected, so it is reached by reflection. EarphoneModeOff's
        // override still runs because Method.invoke dispatches virtually.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(fresh, base)
        return fresh
    }

    /** Records what reaches Firebase Analytics, the sink behind the app's tracker. */
    @Implements(FirebaseAnalytics::class, isInAndroidSdk = false)
    class RecordingFirebaseAnalytics {
        /**
         * Robolectric routes FirebaseAnalytics.logEvent here, so each event is recorded as its
         * name and params instead of being sent.
         */
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }

        companion object {
            @JvmField
            val events: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())
        }
    }
}
