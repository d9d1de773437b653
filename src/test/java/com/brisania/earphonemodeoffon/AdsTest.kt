/*
 * Drives each ad format through the app's ad controller inside a Robolectric test, then checks the
 * outcome in callback results, per-unit state flows, throttle preferences, the revenue DataStore,
 * toasts and started activities. Each test starts a screen, calls the controller, and advances
 * time with idle or idleUntil before asserting, so most checks depend on that ordering. Throttle
 * counters and timestamps are written straight into the preferences beforehand to force caps and
 * cooldowns. Helpers at the end read the cross-promo list and the revenue snapshot.
 */
package com.brisania.earphonemodeoffon

import ads.config.AdUnitProvider
import ads.preshow.AdPreShowDialog
import ads.rewarded.ConsentManager
import ads.rewarded.LoadState
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.view.MotionEvent
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ads.throttle.AdThrottle
import app.analytics.revenueDataStore
import app.di.AppComponent
import app.errors.AdStateIdle
import app.errors.Failure
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import com.facebook.ads.InterstitialAd
import com.galtafen.core.monetization.house.HouseAdActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Each ad format through the app's own managers, against stand-ins that never fill. */
@RunWith(AndroidJUnit4::class)
class AdsTest : LauncherFlow() {

    private val component get() = app.generatedComponent() as AppComponent
    /**
     * A getter, so every read calls adController.get() again; tests that inspect one manager
     * several times keep it in a local first.
     */
    private val strategy get() = component.adController.get()

    /**
     * Runs before every test, so each one starts with Screens.goOnline applied to the app.
     */
    @Before
    fun online() = Screens.goOnline(app)

    @Test
    fun appOpenWithoutFillLetsTheSplashGoOnAndCountsTheImpression() {
        // Clearing the store first means the impression count of 1 awaited below can only come
        // from this splash.
        runBlocking { app.revenueDataStore.edit { it.clear() } }
        // commit() writes synchronously, so the flag is stored before the splash reads it.
        AdThrottle.getThrottlePrefs(app).edit().putBoolean("user_has_interacted", true).commit()
        // A non-null component shows the splash produced an explicit intent onward despite no ad
        // being shown.
        assertTrue(runSplash().component != null)
        idleUntil("the app-open impression") { revenue()[intPreferencesKey("total_impressions")] == 1 }
        // A double, compared with a 1e-9 tolerance instead of exact equality.
        assertEquals(0.006, revenue()[doublePreferencesKey("total_ad_revenue")]!!, 1e-9)
        // The day's count starts from the reset that records today's date.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date()),
            revenue()[stringPreferencesKey("last_reset_date")])
        // The stand-in answered the load with "no fill", so nothing is held for the next start.
        assertEquals(null, strategy.appOpenAdManager.appOpenAd)
    }

    @Test
    fun interstitialWithoutFillReleasesTheScreenAndLoadsForNextTime() {
        val activity = start(SoundTestActivity::class.java).get()
        val results = mutableListOf<Boolean>()
        // The callback appends its Boolean; a single false within 300 ms is the expected answer.
        strategy.showInterstitial(activity, "sound_test") { results += it }
        idle(300)
        assertEquals(listOf(false), results)
        val manager = strategy.interstitialAdManager
        // The unit id is looked up by format and placement, so the state read below is the flow
        // for that same unit.
        val unit = manager.adUnits.getAdUnitId(AdUnitProvider.AdFormat.INTERSTITIAL, "sound_test")
        assertEquals(Failure(3), manager.getStateFlow(unit).value)
        // No ad was shown, so no interstitial counts against the caps.
        assertEquals(0, AdThrottle.getThrottlePrefs(app).getInt("daily_interstitial_count", 0))
    }

    @Test
    fun aMetaFillAloneIsTheInterstitialThatShows() {
        val activity = start(SoundTestActivity::class.java).get()
        var shown = 0
        // Meta's stand-in never fills, so the loaded ad is the test's own; AdMob has none.
        strategy.metaInterstitialAdManager.interstitialAd = object : InterstitialAd(app, "meta") {
            override fun isAdLoaded() = true
            override fun show(): Boolean { shown++; return true }
        }
        strategy.showInterstitial(activity, "sound_test") {}
        // Passes once show() has been called exactly once.
        idleUntil("the Meta interstitial") { shown == 1 }
    }

    @Test
    fun rewardedWithoutFillTellsTheUserAndGrantsNothing() {
        // Every app of the cross-promo list is installed, so no house ad stands in.
        installCrossPromotedApps()
        val activity = start(SoundTestActivity::class.java).get()
        val results = mutableListOf<Boolean>()
        strategy.showRewardedAd(activity, "reward_options_ADVANCED_SOUND_TEST") { results += it }
        // A second tap while the first still waits for a fill is answered at once, with no reward.
        strategy.showRewardedAd(activity, "reward_options_ADVANCED_SOUND_TEST") { results += it }
        // Right after both calls, only the second has answered; the first is still pending.
        assertEquals(listOf(false), results)
        // Waits until the first call has also resolved.
        idleUntil("the rewarded wait") { results.size == 2 }
        assertEquals(listOf(false, false), results)
        assertEquals(app.getString(R.string.ad_toast_rewarded_not_ready), ShadowToast.getTextOfLatestToast())
        assertEquals(0, AdThrottle.getThrottlePrefs(app).getInt("daily_rewarded_count", 0))
    }

    @Test
    fun premiumUserLoadsNoAds() {
        // Billing reports the lifetime product as owned.
        Screens.installPlayBilling(app, ownedInApp = listOf("premium_lifetime_pro"))
        // Waiting here ensures the calls below see isPremium already true.
        idleUntil("premium from billing") { strategy.premiumManager.isPremium.value }
        val activity = start(SoundTestActivity::class.java).get()
        val results = mutableListOf<Boolean>()
        strategy.showInterstitial(activity, "sound_test") { results += it }
        strategy.showRewardedAd(activity, "reward_options_ADVANCED_SOUND_TEST") { results += it }
        strategy.preloadAllAds2("main_screen")
        idle(1000)
        // The interstitial is skipped and the reward is granted without an ad.
        assertEquals(listOf(false, true), results)
        // The pool never left Idle, so the preload started no native load.
        assertEquals(LoadState.Idle, strategy.nativeAdManager.poolState.value)
        val rewardedUnit = strategy.rewardedAdManager.adUnits.getAdUnitId(AdUnitProvider.AdFormat.REWARDED, null)
        assertEquals(AdStateIdle, strategy.rewardedAdManager.adState(rewardedUnit).value)
    }

    @Test
    fun nativeSlotFallsBackToTheHouseAdWhenNothingFills() {
        start(SoundTestActivity::class.java)
        // The house card is awaited only after the pool has failed.
        idleUntil("the native pool to fail") { strategy.nativeAdManager.poolState.value is LoadState.Failed }
        val names = crossPromotedApps().map { it.app_name }
        // The house card is recognised by any on-screen text equal to a cross-promoted app name.
        idleUntil("the house card") { Screens.texts().any { it in names } }
    }

    @Test
    fun consentIsNotRequiredAndTheStepEnds() {
        val activity = start(OnboardingActivity::class.java).get()
        var gathered = 0
        // The trailing lambda is the completion callback; gathered counts how often it runs.
        ConsentManager(activity) { gathered++ }
        idle(300)
        assertEquals(1, gathered)
    }

    @Test
    fun interstitialCooldownBlocksTheNextOneUntilItEnds() {
        val activity = start(SoundTestActivity::class.java).get()
        val manager = strategy.interstitialAdManager
        val unit = manager.adUnits.getAdUnitId(AdUnitProvider.AdFormat.INTERSTITIAL, "sound_test")
        // An interstitial was shown a moment ago: the 60 s global cooldown holds the next one back
        // before any load.
        AdThrottle.recordInterstitialShown(app)
        strategy.showInterstitial(activity, "sound_test") {}
        idle(300)
        // Still Idle: the cooldown refused before any load for the unit began.
        assertEquals(AdStateIdle, manager.getStateFlow(unit).value)
        // A minute later (the shown time set back) the next one goes to the network.
        AdThrottle.getThrottlePrefs(app).edit()
            .putLong("last_interstitial_shown_time", System.currentTimeMillis() - 61_000).commit()
        strategy.showInterstitial(activity, "sound_test") {}
        idle(300)
        // This time the load ran and failed, leaving the same Failure(3) as the no-fill test.
        assertEquals(Failure(3), manager.getStateFlow(unit).value)
    }

    @Test
    fun rewardedWithoutFillFallsBackToAHouseAd() {
        val activity = start(SoundTestActivity::class.java).get()
        // Without cached house ads there would be nothing to fall back on.
        idleUntil("the house inventory") { strategy.houseAdLauncher.inventory.cachedAds.isNotEmpty() }
        strategy.showRewardedAd(activity, "reward_options_ADVANCED_SOUND_TEST") {}
        // The house ad is an activity launched from the sound-test screen, seen through its
        // shadow's next started activity.
        idleUntil("the house ad") {
            shadowOf(activity).nextStartedActivity?.component?.className == HouseAdActivity::class.java.name
        }
    }

    @Test
    fun rewardedDailyCapRefusesWithoutLoading() {
        val activity = start(SoundTestActivity::class.java).get()
        val prefs = AdThrottle.getThrottlePrefs(app)
        // Run before writing the count, so the 25 written next is not followed by this reset.
        AdThrottle.resetDailyRewardedIfNeeded(prefs)
        // 25 rewarded shows today is enough for the refusal asserted below.
        prefs.edit().putInt("daily_rewarded_count", 25).commit()
        val results = mutableListOf<Boolean>()
        strategy.showRewardedAd(activity, "reward_options_ADVANCED_SOUND_TEST") { results += it }
        // Checked without idling: the refusal is answered synchronously.
        assertEquals(listOf(false), results)
        assertEquals(app.getString(R.string.ad_toast_rewarded_not_ready), ShadowToast.getTextOfLatestToast())
        val unit = strategy.rewardedAdManager.adUnits.getAdUnitId(AdUnitProvider.AdFormat.REWARDED, null)
        // Still Idle, so no rewarded load was started.
        assertEquals(AdStateIdle, strategy.rewardedAdManager.adState(unit).value)
    }

    @Test
    fun metaReloadsCanBeScheduledAgainOnceTheyRan() {
        val interstitial = strategy.metaInterstitialAdManager
        val rewarded = strategy.metaRewardedVideoAdManager
        interstitial.scheduleReload(1_000)
        rewarded.scheduleReload(1_000)
        // Both flags are set as soon as the reloads are scheduled.
        assertTrue(interstitial.reloadScheduled && rewarded.reloadScheduled)
        // 1 100 ms passes the 1 000 ms delay, so both reloads have run and cleared their flags.
        idle(1_100)
        assertFalse(interstitial.reloadScheduled || rewarded.reloadScheduled)
    }

    @Test
    fun preShowBlockHeldByAFingerAtTheCeilingGivesUpTheAd() {
        val activity = start(SoundTestActivity::class.java).get()
        var proceeded = 0
        var aborted = 0
        // The second argument counts aborts; the trailing lambda counts proceeds.
        AdPreShowDialog.show(activity, { aborted++ }) { proceeded++ }
        idle(100)
        val dialog = Screens.windows().last()
        // An ACTION_DOWN at (1, 1), the top-left corner, with no ACTION_UP afterwards, so the
        // touch stays held.
        dialog.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        idle(5_000)
        // Compared as a pair: no proceed and exactly one abort.
        assertEquals(0 to 1, proceeded to aborted)
        // The dialog has been dismissed from its window.
        assertFalse(dialog.isAttachedToWindow)
    }

    /** The bundled cross-promo list, as the app's repository stores it. */
    private fun crossPromotedApps() = runBlocking { component.appListRepository().observeAllApps().first() }

    /**
     * Registers a launcher activity named "Main" for each listed package, so the package manager
     * reports every cross-promoted app as installed and launchable.
     */
    private fun installCrossPromotedApps() = crossPromotedApps().forEach {
        // The !! throws if any listed app has no package name.
        val main = ComponentName(it.package_name!!, "Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        val launcher = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        shadowOf(app.packageManager).addIntentFilterForActivity(main, launcher)
    }

    /**
     * Blocks for the current revenue snapshot; each call reads afresh, so repeated reads inside
     * idleUntil see new writes.
     */
    private fun revenue() = runBlocking { app.revenueDataStore.data.first() }
}
