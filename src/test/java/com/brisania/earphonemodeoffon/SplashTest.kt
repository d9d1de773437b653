/*
 * Drives the splash screen through runSplash and checks which screen it opens next, and whether
 * the app-open ad step ran. The first test writes the onboarding-completed flag through the app
 * settings repository between two runs. The same splash then goes to onboarding on the first run
 * and to home on the second. The ad tests read the ad throttle's shared preferences afterwards. A
 * free user's run leaves a count of one and a positive last-shown time. A premium user's run
 * leaves both at the defaults the reads fall back to.
 */
package com.brisania.earphonemodeoffon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ads.throttle.AdThrottle
import app.di.AppComponent
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import onboarding2.onboardingDataStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/** The splash picks onboarding or home, and premium users skip the app-open ad. */
@RunWith(AndroidJUnit4::class)
class SplashTest : LauncherFlow() {

    /**
     * A getter, so each use asks the application for its component again. The cast lets the tests
     * reach the settings repository and the ad controller.
     */
    private val component get() = app.generatedComponent() as AppComponent

    @Test
    fun firstRunOpensOnboarding_completedOnboardingOpensHome() {
        val first = runSplash()
        assertEquals(OnboardingActivity::class.java.name, first.component?.className)

        // runBlocking makes the flag write finish before the second splash run reads it.
        runBlocking { component.appSettingsRepository.get().trackOnboardingCompleted() }

        val second = runSplash()
        assertEquals(MainActivity::class.java.name, second.component?.className)
        // Only the extra's presence is checked, not its value.
        assertTrue(second.hasExtra("isAvailable"))
    }

    @Test
    fun freeUserGoesThroughAppOpenAd() {
        markUserInteracted()
        val next = runSplash()
        assertNotNull(next.component)
        // SplashOpenAction, the app-open ad's completion step, counts the attempt.
        assertEquals(1, throttlePrefs().getInt("daily_app_open_count", 0))
        // The read falls back to 0, so any positive value means a shown time was stored.
        assertTrue(throttlePrefs().getLong("last_app_open_shown_time", 0L) > 0L)
    }

    @Test
    fun premiumUserSkipsAppOpenAd() {
        // The Play billing service reports a lifetime purchase; BillingRepositoryV2 turns it into
        // the tier that the ad strategy's PremiumManagerV2 reads.
        Screens.installPlayBilling(app, ownedInApp = listOf("premium_lifetime_pro"))
        val premium = component.adController.get().premiumManager.isPremium
        // The splash runs only after the premium flag reads true.
        idleUntil("premium from billing") { premium.value }
        markUserInteracted()

        val next = runSplash()
        assertNotNull(next.component)
        // Both reads return their fallbacks, so no app-open attempt was stored.
        assertEquals(0, throttlePrefs().getInt("daily_app_open_count", 0))
        assertEquals(0L, throttlePrefs().getLong("last_app_open_shown_time", 0L))
    }

    private fun throttlePrefs() = AdThrottle.getThrottlePrefs(app)

    /** What MainActivity records on the first visit (DeferredTask); app-open ads wait for it. */
    private fun markUserInteracted() {
        // commit() writes at once, so the flag is already stored when runSplash starts.
        throttlePrefs().edit().putBoolean("user_has_interacted", true).commit()
    }
}
