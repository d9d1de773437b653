package com.brisania.earphonemodeoffon

import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.di.AppComponent
import app.premium.PromoCodeViewModel
import app.premium.PurchaseState
import app.premium.ui2.SwitchActionHandler
import billing2.PromoCodeManager
import billing2.PromoCodeManager.PromoState
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity
import com.brisania.earphonemodeoffon.feature.home.MainActivity
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity
import com.brisania.earphonemodeoffon.service.PremiumStatusWorker
import com.brisania.earphonemodeoffon.service.SubscriptionMonitorWorker
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.premium.PremiumFeature
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The paywall, purchases, promo codes and the premium workers. */
@RunWith(AndroidJUnit4::class)
class PremiumTest : LauncherFlow() {

    /**
     * Read on each use, not stored, since each test runs on an app instance of its own.
     */
    private val component get() = app.generatedComponent() as AppComponent

    @Test
    fun settingsOpenThePaywall_buyingAsksBillingAndTheCodeAnswers() {
        start(SettingsActivity::class.java).also { idle(500) }
        // The "Premium" entry of the settings list (its subtitle "Status").
        assertTrue(Screens.press("Status"))
        idle(300)
        // Read from the application's shadow, which records starts made from any context; the
        // paywall is then started directly below.
        assertEquals(PremiumActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        start(PremiumActivity::class.java).also { idle(500) }
        assertTrue(Screens.texts().contains(app.getString(R.string.premium_subscribe_to_unlock)))
        // A locked feature with a product: offline, the purchase stops at the network check.
        assertTrue(Screens.press("FLOATING_WIDGET"))
        idle(300)
        assertEquals(app.getString(R.string.error_no_network), ShadowToast.getTextOfLatestToast())
        // Online, the purchase flag (off while Remote Config has no backend) answers first.
        Screens.goOnline(app)
        idle(300)
        assertTrue(Screens.press("FLOATING_WIDGET"))
        idle(500)
        assertEquals(app.getString(R.string.purchase_coming_soon), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPurchaseShowsOnThePaywall() {
        Screens.installPlayBilling(app, ownedInApp = listOf("premium_lifetime_pro"))
        val premium = start(PremiumActivity::class.java)
        // Billing answers asynchronously, so the wait is on the premium flag, not on a fixed time.
        idleUntil("premium from billing") { premium.get().viewModel.isPremium.value }
        idle(500)
        assertTrue(Screens.texts().contains(app.getString(R.string.premium_lifetime_active)))
    }

    // A tall screen, so the plan dialog's list lays out all its items.
    @Test
    @Config(qualifiers = "h2400dp")
    fun thePaywallsPlanDialogListsThePlansThatBillingReturns() {
        Screens.installPlayBilling(app, ownedInApp = emptyList())
        start(PremiumActivity::class.java).also { idle(500) }
        // The dialog asks billing once, when it opens: it opens here once billing is connected.
        val billing = component.cleanupRepository.get().promoCodes
        idleUntil("billing connected") { billing.billingClient?.isReady == true }
        assertTrue(Screens.press(app.getString(R.string.guide_upgrade_plans_title)))
        idleUntil("the plans") { Screens.texts().contains("premium_lifetime_no_ads") }
        // All eight plans are held; the list shows those that fit its window.
        assertEquals(8, component.cleanupRepository.get().segmentState.value.size)
        assertTrue(Screens.texts().containsAll(listOf("premium_all_features_monthly", "\$1.99")))
        // A plan's tap (ProductDetailsCallback) marks the purchase failed, as the code has it (the
        // view model's status check of each second sets a free user back to idle).
        assertTrue(Screens.press("premium_lifetime_no_ads"))
        // Read right after the press, before the once-a-second status check can set it back to
        // idle.
        assertEquals(PurchaseState.Error(), component.cleanupRepository.get().purchaseStateFlow.value)
    }

    @Test
    @Config(qualifiers = "h2400dp")
    fun withoutPlayBillingThePlanDialogListsNoPlan() {
        start(PremiumActivity::class.java).also { idle(500) }
        assertTrue(Screens.press(app.getString(R.string.guide_upgrade_plans_title)))
        // Time for the dialog's billing request to come back with nothing.
        idle(2000)
        assertTrue(Screens.texts().containsAll(listOf(app.getString(R.string.premium_choose_plan), app.getString(R.string.plans_updated))))
        // Every plan's product id starts with "premium_", so no such text means no plan is listed.
        assertFalse(Screens.texts().any { it.startsWith("premium_") })
    }

    @Test
    fun thePromoBannerOpensThePaywall() {
        startPastGuide(SpeakerCleanActivity::class.java)
        assertTrue(Screens.press(app.getString(R.string.beta_promo_ok)))
        idle(500)
        assertEquals(PremiumActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        // The banner closes as it opens the paywall.
        assertFalse(Screens.texts().contains(app.getString(R.string.beta_promo_title)))
    }

    @Test
    fun homeRedeemsAPromoCode_anUnknownCodeIsRefused() {
        start(MainActivity::class.java).also { idle(1000) }
        assertTrue(Screens.press(app.getString(R.string.action_redeem_promo_code)))
        // The dialog counts as open once a node that takes text is on screen.
        idleUntil("the promo dialog") { Screens.nodes().any { SemanticsActions.SetText in it.config } }
        assertTrue(Screens.type("Enter promo code", "summer99"))
        idle(200)
        assertTrue(Screens.press("Redeem"))
        idleUntil("the promo answer") { Screens.texts().contains("Invalid promo code") }
        // A refused code grants nothing: the subscription is still expired.
        assertTrue(runBlocking { component.premiumRepository.get().isSubscriptionExpired() })
    }

    @Test
    fun aChosenRewardUnlocksTheLockedFeatureForItsMinutes() {
        val viewModel = start(MainActivity::class.java).also { idle(1000) }.get().premiumViewModel
        // A locked feature asks for access; home shows its dialog, then the reward picker.
        viewModel.requestFeatureAccess(PremiumFeature.AUTO_FIX) {}
        idleUntil("the feature dialog") { viewModel.uiState.value.showAdForFeature == PremiumFeature.AUTO_FIX }
        viewModel.requestRewardOptions()
        idle(300)
        // Taken just before the press. The expiry is then about 180,000 ms (three minutes) after
        // it, and the 170,000 to 190,000 range allows for the idling around it.
        val before = System.currentTimeMillis()
        assertTrue(Screens.press(app.getString(R.string.lbl_three_minute_winner)))
        idleUntil("the unlock") { viewModel.getFeatureState(PremiumFeature.AUTO_FIX) is FeatureAccessState.TemporarilyUnlocked }
        val expiry = (viewModel.getFeatureState(PremiumFeature.AUTO_FIX) as FeatureAccessState.TemporarilyUnlocked).expiryTime
        assertTrue(expiry - before in 170_000L..190_000L)
        // The unlock also closes the feature dialog.
        assertNull(viewModel.uiState.value.showAdForFeature)
    }

    @Test
    fun promoCodeRules_blankExpiredAndUsedCodesAreRefused() {
        // A manager of its own over the app's repository, so its state starts at IdleState and
        // only this test's calls move it.
        val manager = PromoCodeManager(app, component.premiumRepository.get(), component.analyticsHelper.get())
        val viewModel = PromoCodeViewModel(manager)
        // A blank field sends no request.
        SwitchActionHandler(0, viewModel, mutableStateOf("   ")).invoke(null)
        idle(200)
        assertEquals(PromoState.IdleState, manager.state.value)

        // The code is trimmed and upper-cased; the table's WELCOME2024 ended on 1 January 2025.
        assertFalse(runBlocking { manager.redeemPromoCode(" welcome2024 ") })
        assertEquals(PromoState.Error("Code has expired"), manager.state.value)

        // A code whose hash this device has stored was already used.
        app.getSharedPreferences("promo_codes", Context.MODE_PRIVATE).edit()
            .putStringSet("used_codes", setOf(PromoCodeManager.sha256Of("BETA100"))).commit()
        assertFalse(runBlocking { manager.redeemPromoCode("BETA100") })
        assertEquals(PromoState.Error("Code already used"), manager.state.value)
        // Neither refusal granted premium.
        assertTrue(runBlocking { component.premiumRepository.get().isSubscriptionExpired() })
    }

    @Test
    fun premiumStatusWorker_stopsTheServicesOfAFreeUser_keepsThoseOfABuyer() {
        val fixSettings = app.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)
        // Both halves start with the two switches on, so the worker's effect alone is what is
        // checked.
        fun switchOn() = fixSettings.edit().putBoolean("floating_widget_enabled", true).putBoolean("monitoring_enabled", true).commit()

        switchOn()
        // A free user: the worker succeeds and turns both switches off.
        assertEquals(ListenableWorker.Result.success(), runWorker(PremiumStatusWorker::class.java))
        assertFalse(fixSettings.getBoolean("floating_widget_enabled", true))
        assertFalse(fixSettings.getBoolean("monitoring_enabled", true))

        // With a bought product, the same worker leaves both switches on.
        Screens.installPlayBilling(app, ownedInApp = listOf("premium_lifetime_no_ads"))
        switchOn()
        assertEquals(ListenableWorker.Result.success(), runWorker(PremiumStatusWorker::class.java))
        assertTrue(fixSettings.getBoolean("floating_widget_enabled", false))
        assertTrue(fixSettings.getBoolean("monitoring_enabled", false))
    }

    @Test
    fun subscriptionMonitor_warnsInTheLastHoursOfAGrant() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // No premium: nothing to warn about.
        assertEquals(ListenableWorker.Result.success(), runWorker(SubscriptionMonitorWorker::class.java))
        assertTrue(notifications.allNotifications.isEmpty())

        // A grant (what a redeemed code gives) with ten hours left: 9 whole hours, in the 7–12 window.
        runBlocking { component.premiumRepository.get().grantPremium(TimeUnit.HOURS.toMillis(10)) }
        assertEquals(ListenableWorker.Result.success(), runWorker(SubscriptionMonitorWorker::class.java))
        val shown = notifications.allNotifications.single()
        // Time passes between the grant and the worker's read, so 10 hours left floors to 9 whole
        // hours.
        assertEquals(app.getString(R.string.premium_expiring_text, 9L), shadowOf(shown).contentText)
        runBlocking { component.premiumRepository.get().grantPremium(0L) }
    }

    /** Builds the worker as WorkManager would, through the app's Configuration.Provider, and runs it. */
    private fun runWorker(type: Class<out ListenableWorker>): ListenableWorker.Result {
        // The app's own worker factory, so the worker gets its dependencies as it would in the
        // app.
        val worker = TestListenableWorkerBuilder.from(app, type)
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .build()
        // The factory built the requested type, not some fallback.
        assertEquals(type, worker.javaClass)
        // The worker's own billing connection answers on the main looper.
        idle(1500)
        val result = worker.startWork()
        // The future completes only as the main looper runs, and this thread drives that looper:
        // get() alone would block it forever.
        idleUntil("the worker") { result.isDone }
        return result.get()
    }
}
