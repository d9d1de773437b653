package com.brisania.earphonemodeoffon

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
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

/** Issue 4: the splash picks onboarding or home, and premium users skip the app-open ad. */
@RunWith(AndroidJUnit4::class)
class SplashTest : LauncherFlow() {

    private val component get() = app.generatedComponent() as AppComponent

    @Test
    fun firstRunOpensOnboarding_completedOnboardingOpensHome() {
        val first = runSplash()
        assertEquals(OnboardingActivity::class.java.name, first.component?.className)

        runBlocking { component.appSettingsRepository.get().trackOnboardingCompleted() }

        val second = runSplash()
        assertEquals(MainActivity::class.java.name, second.component?.className)
        assertTrue(second.hasExtra("isAvailable"))
    }

    @Test
    fun freeUserGoesThroughAppOpenAd() {
        markUserInteracted()
        val next = runSplash()
        assertNotNull(next.component)
        // SplashOpenAction, the app-open ad's completion step, counts the attempt.
        assertEquals(1, throttlePrefs().getInt("daily_app_open_count", 0))
        assertTrue(throttlePrefs().getLong("last_app_open_shown_time", 0L) > 0L)
    }

    @Test
    fun premiumUserSkipsAppOpenAd() {
        // The Play billing service reports a lifetime purchase; BillingRepositoryV2 turns it into
        // the tier that the ad strategy's PremiumManagerV2 reads.
        installPlayBilling(ownedInApp = listOf("premium_lifetime_pro"))
        val premium = component.adController.get().premiumManager.isPremium
        idleUntil("premium from billing") { premium.value }
        markUserInteracted()

        val next = runSplash()
        assertNotNull(next.component)
        assertEquals(0, throttlePrefs().getInt("daily_app_open_count", 0))
        assertEquals(0L, throttlePrefs().getLong("last_app_open_shown_time", 0L))
    }

    private fun throttlePrefs() = AdThrottle.getThrottlePrefs(app)

    /** What MainActivity records on the first visit (DeferredTask); app-open ads wait for it. */
    private fun markUserInteracted() {
        throttlePrefs().edit().putBoolean("user_has_interacted", true).commit()
    }

    /**
     * A Play Store billing service on the device (the Play Billing AIDL, answered by a Binder) that
     * reports the given in-app products as bought and acknowledged.
     */
    private fun installPlayBilling(ownedInApp: List<String>) {
        val service = ComponentName("com.android.vending", "FakeBillingService")
        val pm = shadowOf(app.packageManager)
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter("com.android.vending.billing.InAppBillingService.BIND"))
        shadowOf(app).setComponentNameAndServiceForBindService(service, FakeBillingBinder(app.packageName, ownedInApp))
    }

    private class FakeBillingBinder(private val pkg: String, private val owned: List<String>) : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code == INTERFACE_TRANSACTION) {
                reply?.writeString(DESCRIPTOR)
                return true
            }
            data.enforceInterface(DESCRIPTOR)
            if (reply == null) return true
            reply.writeNoException()
            when (code) {
                1, 5, 10 -> reply.writeInt(0) // isBillingSupported(ExtraParams), consume: OK
                11 -> { // getPurchasesExtraParams(api, package, type, token, extras)
                    data.readInt(); data.readString()
                    val type = data.readString()
                    writeBundle(reply, purchases(if (type == "inapp") owned else emptyList()))
                }
                else -> writeBundle(reply, Bundle().apply { putInt("RESPONSE_CODE", 0) })
            }
            return true
        }

        private fun purchases(products: List<String>) = Bundle().apply {
            putInt("RESPONSE_CODE", 0)
            putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(products))
            putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(products.map {
                """{"orderId":"GPA.0","packageName":"$pkg","productId":"$it","purchaseTime":1,""" +
                    """"purchaseState":0,"purchaseToken":"token-$it","acknowledged":true}"""
            }))
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(products.map { "" }))
        }

        private fun writeBundle(reply: Parcel, bundle: Bundle) {
            reply.writeInt(1)
            bundle.writeToParcel(reply, 0)
        }

        private companion object {
            const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        }
    }
}
