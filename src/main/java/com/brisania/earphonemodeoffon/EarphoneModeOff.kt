/*
 * Sets up the application process. A saved language is applied before any resources load, and
 * WorkManager gets a factory that builds the two premium workers from the DI component. onCreate
 * first does synchronous work on the main thread: event replay, lifecycle and crash hooks, locale,
 * notification channels and analytics setup. It then launches background coroutines for the ad
 * stack, ad-config warmup, segmentation and campaign sync. All of those coroutines share one scope
 * with a SupervisorJob on the IO dispatcher, so they run concurrently and in no fixed order.
 */
package com.brisania.earphonemodeoffon

import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.appComponent
import com.brisania.earphonemodeoffon.service.PremiumStatusWorker
import com.brisania.earphonemodeoffon.service.SubscriptionMonitorWorker
import notifications.AppNotificationManager
import app.analytics.AdEventTracker
import app.actions2.ChannelFactory
import app.country.CountryDetector
import app.di.AdMobInitListener
import app.di.adStackInitCoroutine
import app.di.AppContext
import app.engagement.AdUnitSelector
import app.engagement.FirebaseEngagementManager
import app.engagement.FirebaseViewModel
import app.errors.ErrorReporter
import app.monetization.SegmentationRepository
import app.monitor.NotificationChannelFactory
import app.session.SessionLifecycleObserver
import app.session.SessionManager2
import ads.hybrid.HybridAdStrategy
import ads.tracking.ActionCallbackTracker
import analytics.facade.AnalyticsFacade
import analytics.facade.LogLevel
import analytics.identity.DeviceAnalyticsIdentity
import analytics.pending.PendingEvents
import app.ads.throttle.AdThrottle
import app.settings2.SettingsChannels
import util.ConnectivityChecker
import kotlinx.coroutines.CoroutineName
import videos.MediaDependencies
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.AudienceNetworkAds.InitListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.galtafen.core.analytics.GaltafenConfig
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * Implementing Configuration.Provider makes WorkManager take its settings from
 * workManagerConfiguration. The injected lateinit fields are read only after super.onCreate(), so
 * they must be set by then.
 */
class EarphoneModeOff : AppContext(), Configuration.Provider {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings. Nothing in
     * this class cancels the scope, so it lives as long as the process.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("EarphoneModeOff"))

    @Inject lateinit var firebaseViewModel: FirebaseViewModel
    /**
     * dagger.Lazy defers building the ad strategy until get() is called.
     */
    @Inject lateinit var adStrategy: Lazy<HybridAdStrategy>
    @Inject lateinit var adIdManager: AdUnitSelector
    @Inject lateinit var analyticsHelper: AdEventTracker
    @Inject lateinit var segmentationRepository: SegmentationRepository
    @Inject lateinit var sessionManager: SessionManager2
    @Inject lateinit var engagementManager: FirebaseEngagementManager
    @Inject lateinit var deviceAnalyticsIdentity: DeviceAnalyticsIdentity
    @Inject lateinit var mediaDependencies: MediaDependencies
    /**
     * Guards analyticsHelper.app.onCreate() so it fires only on the first resumed activity of the
     * process. It is only read and written inside decorView.post runnables, which run on the main
     * thread.
     */
    var initialized = false

    /**
     * The getter builds a fresh Configuration on each read. WorkManager initialization exceptions
     * go to an empty handler, so they do not propagate.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setInitializationExceptionHandler { }
            .setWorkerFactory(PremiumWorkerFactory())
            .build()

    /**
     * Builds the premium workers with what the DI graph holds; any other worker is left to
     * WorkManager's default (reflective) construction.
     */
    private inner class PremiumWorkerFactory : WorkerFactory() {
        // Matches on the fully qualified class name. Each call reads appComponent again, so every
        // worker receives the premium repository and analytics helper from the component at
        // creation time. SubscriptionMonitorWorker also gets a new AppNotificationManager.
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
            val component = appComponent
            return when (workerClassName) {
                PremiumStatusWorker::class.java.name -> PremiumStatusWorker(
                    appContext, workerParameters, component.premiumRepository.get(), component.analyticsHelper.get(),
                )
                SubscriptionMonitorWorker::class.java.name -> SubscriptionMonitorWorker(
                    appContext, workerParameters, component.premiumRepository.get(), AppNotificationManager(), component.analyticsHelper.get(),
                )
                else -> null
            }
        }
    }

    /**
     * Runs before onCreate and before any injection, so it reads the preferences straight from the
     * base context. The wrapped context from createConfigurationContext carries the saved locale.
     * For example, a saved "ar" gives Locale("ar") and a right-to-left layout direction.
     */
    override fun attachBaseContext(base: Context) {
        // Apply persisted locale to the base context
        val prefs = base.getSharedPreferences("app_locale", Context.MODE_PRIVATE)
        // Null means no language was ever chosen; the base context is then passed on unchanged and
        // the system locale applies.
        val lang  = prefs.getString("selected_language", null)
        if (lang != null) {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = base.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            super.attachBaseContext(base.createConfigurationContext(config))
        } else {
            super.attachBaseContext(base)
        }
    }

    override fun onCreate() {
        // super.onCreate() comes first, because everything below uses the injected fields.
        super.onCreate()

        // ════════════════════════════════════════════════════════════════════
        // WAVE 1 — synchronous setup on the main thread
        // ════════════════════════════════════════════════════════════════════

        // ── Drain any pre-tracker events into the real tracker ────────────────
        // Events queued before the tracker existed are replayed into it.
        val tracker = analyticsHelper
        // The tracker is published before the queue is drained. The copy and clear run as one step
        // under the queue's lock, so the list taken here is removed from the queue in the same
        // step.
        PendingEvents.tracker = tracker
        val pending = synchronized(PendingEvents.queue) {
            if (PendingEvents.queue.isEmpty()) {
                emptyList()
            } else {
                PendingEvents.queue.toList().also { PendingEvents.queue.clear() }
            }
        }
        // Each queued pair becomes an event named by its first element, with a one-entry parameter
        // map keyed by that same name. For example, ("x", 3) logs event "x" with {"x": 3}.
        pending.forEach { (name, value) ->
            tracker.logEvent(name, mapOf(name to value))
        }

        // ── Register ads tracker with ads module ──────────────────────────────
        ActionCallbackTracker.tracker = analyticsHelper

        // ── Firebase In-App Messaging (cold start) ────────────────────────────
        setupFirebaseInAppMessaging()

        // ── Lifecycle tracking ────────────────────────────────────────────────
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                // decorView.post runs the runnable once the view is attached to the window.
                activity.window.decorView.post {
                    // The first resume in the process calls app onCreate and then onResume. Later
                    // resumes call only onResume and the engagement foreground hook.
                    if (!initialized) { initialized = true; analyticsHelper.app.onCreate() }
                    analyticsHelper.app.onResume()
                    engagementManager.onForeground()
                }
            }
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

        // ── Crash handler — wraps the default handler ─────────────────────────
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Reports the throwable to the ads tracker and to analytics as fatal, then hands it to the
        // handler that was installed before. That keeps the platform's normal crash handling, such
        // as killing the process, in place.
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            ActionCallbackTracker.onCrash(throwable)
            analyticsHelper.app.onCrash(throwable, isFatal = true)
            defaultHandler?.uncaughtException(thread, throwable)
        }

        // ── Session lifecycle tracking ────────────────────────────────────────
        // Observes the process lifecycle so sessions are tracked regardless of
        // which Activity is active.
        ProcessLifecycleOwner.get().lifecycle.addObserver(SessionLifecycleObserver(scope, sessionManager))

        // ── Apply persisted locale to the application resources ───────────────
        val localePrefs = getSharedPreferences("app_locale", Context.MODE_PRIVATE)
        // attachBaseContext only covered the base context. This step also updates the
        // Application's own resources in place, so getString on the Application, including the
        // channel texts below, resolves in the saved language.
        val savedLang   = localePrefs.getString("selected_language", null)
        if (savedLang != null) {
            val locale = Locale(savedLang)
            Locale.setDefault(locale)
            val config = resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        Log.d("EarphoneModeOff", "Application onCreate")

        // ── Notification Channels ─────────────────────────────────────────────
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26. The platform accepts
            // createNotificationChannel for an id that is already registered, so running this on
            // every start is allowed.
            val nm = getSystemService(NotificationManager::class.java)!!

            // Channel 1
            nm.createNotificationChannel(
                NotificationChannelFactory.create(getString(R.string.channel_monitor_id)).apply {
                    // The description is set before registration, because the channel is applied
                    // when it is passed to the manager.
                    description = getString(R.string.channel_monitor_desc)
                }
            )

            // Channel 2
            nm.createNotificationChannel(
                SettingsChannels.create(getString(R.string.channel_settings_id)).apply {
                    description = getString(R.string.channel_settings_desc)
                }
            )

            // Channel 3 — default notification channel
            nm.createNotificationChannel(
                ChannelFactory.createChannel(
                    getString(R.string.default_notification_channel_id),
                    getString(R.string.channel_campaigns_name)
                ).apply {
                    description = getString(R.string.channel_campaigns_desc)
                }
            )
        }

        // ── Galtafen SDK v4 ────────────────────────────────────────────────
        // Debuggable build → dev endpoint, DEBUG logging
        // Otherwise        → prod endpoint, ERROR logging
        try {
            // Kotlin's infix `and` binds tighter than `!=`, so this tests whether the debuggable
            // bit is set in the flags.
            val dev = applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0
            val baseUrl = if (dev)
                "https://analytics.example/dev/api/v4/"
            else
                "https://analytics.example/api/v4/"

            // If this throws, the failure is only logged and startup goes on. handleFirstLaunch
            // checks AnalyticsFacade.initialized before pushing the messaging token.
            AnalyticsFacade.initWithSdkKey(this, GaltafenConfig(
                baseUrl           = baseUrl,
                batchSize         = 20,
                batchIntervalMs   = 30_000L,  // 30s
                enableEncryption  = true,
                logLevel          = if (dev) LogLevel.DEBUG else LogLevel.ERROR,
            ))
            Log.d("EarphoneModeOff", "Galtafen SDK v4 initialized (env=${if (dev) "dev" else "prod"})")
        } catch (e: Exception) {
            Log.e("EarphoneModeOff", "Galtafen SDK init failed: ${e.message}")
        }

        // ── Device analytics identity ─────────────────────────────────────────
        // Follows the analytics SDK state for the lifetime of the app scope.
        deviceAnalyticsIdentity.start(scope)

        // ════════════════════════════════════════════════════════════════════
        // WAVE 2 — asynchronous setup on the app scope
        // ════════════════════════════════════════════════════════════════════

        scope.launch { adStackInitCoroutine(this, this@EarphoneModeOff) }

        // The warmup calls are made only for their side effects, and their return values are
        // dropped. 1500 is the fallback passed when the remote key is absent. runCatching discards
        // any failure so that segmentation still runs.
        scope.launch {
            // ── Warm ad config caches ─────────────────────────────────────────
            runCatching {
                AdThrottle.refreshRemoteConfig()
                AdThrottle.getRemoteIntOr(1500, "ad_pre_show_delay_ms")
                AdThrottle.getThrottlePrefs(this@EarphoneModeOff).getBoolean("user_has_interacted", false)
                AdThrottle.loadState(this@EarphoneModeOff)
                Log.d("AdThrottleUtil", "Ad config caches warmed")
            }

            // The steps run in order, and the first exception skips the rest. For example, if
            // resolveAdConfig throws, the session, profile, country sync and country property are
            // all skipped. CancellationException is rethrown so that scope cancellation is not
            // reported as an error.
            try {
                // Segmentation
                segmentationRepository.reportAppInstall(getAppVersion(), handleFirstLaunch())

                adIdManager.resolveAdConfig(this@EarphoneModeOff)

                segmentationRepository.trackSession()
                segmentationRepository.syncProfile()
                segmentationRepository.updateCountry()
                val countryCode = CountryDetector.detect(this@EarphoneModeOff)
                // "UNKNOWN" is the detector's no-result value; in that case no user property is
                // set.
                if (countryCode != "UNKNOWN") {
                    AnalyticsFacade.setUserProperty("update_country", countryCode)
                    android.util.Log.d("EarphoneModeOff", "Country detected: $countryCode")
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("EarphoneModeOff", "Cold-start initialisation failed", e)
                // Wrapped in runCatching so a failing reporter cannot throw out of the catch block
                // and end the coroutine with an exception.
                runCatching { ErrorReporter.getInstance().report(e) }
            }
        }

        // Sync campaign audiences in the background.
        scope.launch {
            // Kept in its own coroutine so a slow or failing audience sync does not delay the
            // segmentation work, or the other way round.
            runCatching {
                engagementManager.syncCampaignAudience()
            }.onFailure {
                Log.e("EarphoneModeOff", "Campaign audience sync failed", it)
            }
        }
    }

    /**
     * Sets up the in-app messaging listeners at cold start.
     */
    private fun setupFirebaseInAppMessaging() {
        // Called before the listeners are configured. It sits outside the try, so only
        // configureDialogListeners is guarded, and that guard catches any Throwable.
        engagementManager.onBackground("cold_start")
        try {
            engagementManager.configureDialogListeners()
        } catch (e: Throwable) {
            android.util.Log.e("FirebaseEngagement", "In-App Messaging setup failed", e)
        }
    }

    /**
     * Prefixes the package's versionName with "v ", so "2.3" gives "v 2.3". Any exception from the
     * package lookup gives the fixed "v 1.0.0".
     */
    private fun getAppVersion(): String {
        return try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            "v ${pInfo.versionName}"
        } catch (e: Exception) {
            "v 1.0.0"
        }
    }

    /**
     * The two try blocks are separate, so the mute and content-rating settings are still applied
     * if initialize throws. Ad audio is muted only in debuggable builds.
     */
    fun initAdMob() {
        try {
            MobileAds.initialize(this, AdMobInitListener(this))
        } catch (e: Exception) {
            Log.e("EarphoneModeOff", "AdMob init failed — GMS corrupted?", e)
        }
        try {
            if (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                MobileAds.setAppMuted(true)
            }
            // Cap content rating to T (Teen) — prevents MA/Adult ads from loading.
            // Supported: "G" = General, "PG" = Parental Guidance, "T" = Teen, "MA" = Mature
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_T)
                    .build()
            )
        } catch (e: Exception) {
            Log.e("EarphoneModeOff", "AdMob config failed", e)
        }
    }

    /**
     * The init listener logs only when BuildConfig.DEBUG is set, while test mode follows the
     * FLAG_DEBUGGABLE bit of the installed package. These are two separate checks.
     */
    fun initAudienceNetwork() {
        AudienceNetworkAds.buildInitSettings(this)
            .withInitListener(InitListener {
                if (BuildConfig.DEBUG) {
                    if (it.isSuccess) Log.d("FacebookAds", "Initialized: ${it.message}")
                    else Log.e("FacebookAds", "Init failed: ${it.message}")
                }
            })
            .initialize()
        if (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            AdSettings.setTestMode(true)
        }
    }

    /**
     * Pushes the stored FCM token to the analytics SDK when online, then marks
     * the app as launched. Returns true only on the very first launch.
     */
    private fun handleFirstLaunch(): Boolean {
        // The stored messaging token is pushed only when the device is online and the analytics
        // SDK reports itself initialized. Otherwise the token is skipped for this launch, and the
        // launch flag is still updated.
        if (ConnectivityChecker.check(this)) {
            val token = firebaseViewModel.messagingHelper.prefs.getString("fcm_token", null)
            if (token != null && AnalyticsFacade.initialized) {
                AnalyticsFacade.setFcmToken(token)
            }
        }
        val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // On the first run the stored flag reads false, true is written and the method returns
        // true. Every later call finds true and returns false. The edit is applied without waiting
        // for it to reach disk.
        val hasLaunched = prefs.getBoolean("has_launched", false)
        if (!hasLaunched) {
            prefs.edit { putBoolean("has_launched", true) }
            return true
        }
        return false
    }
}
