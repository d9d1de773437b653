package analytics.facade

import analytics.fetch.FeatureFlagManager
import android.content.Context
import android.os.Build
import android.util.Log
import app.analytics2.DeviceManager
import app.analytics2.EventTracker
import app.analytics2.SessionManager2
import app.analytics2.StartTrackingAction
import app.fallback.FallbackSender
import com.galtafen.core.analytics.GaltafenConfig
import com.galtafen.core.analytics.api.CrossPromoAd
import com.galtafen.core.analytics.api.GaltafenApi
import com.galtafen.core.analytics.api.UserProfile
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Entry point of the Galtafen analytics SDK: device registration, batched events, sessions,
 * feature flags, experiments, the server-side profile and cross-promo ads. Every call before
 * initialization is dropped (reads return their defaults); network failures are logged and never
 * thrown to the caller.
 */
object AnalyticsFacade {
    private const val TAG = "Galtafen"
    private const val PREFS_NAME = "galtafen_sdk"
    private const val SDK_KEY_HEADER = "X-SDK-Key"

    /** True once the SDK is set up. Java reads it as a static field. */
    @JvmField
    @Volatile
    var initialized = false

    /**
     * Same value as initialized, for Kotlin callers.
     */
    val isInitialized: Boolean
        get() = initialized

    /**
     * Mirrors initialized as a flow, for callers that wait for setup instead of polling.
     */
    private val initializedState = MutableStateFlow(false)
    val initializedFlow: StateFlow<Boolean> = initializedState.asStateFlow()

    /** The SDK's own scope; its network work runs on the IO dispatcher. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * These are assigned in the four-argument initWithSdkKey. Reading one before that throws
     * UninitializedPropertyAccessException, so every public call checks initialized first.
     */
    lateinit var api: GaltafenApi
        private set
    lateinit var deviceManager: DeviceManager
        private set
    lateinit var sessionManager: SessionManager2
        private set
    lateinit var featureFlagManager: FeatureFlagManager
        private set
    private lateinit var tracker: EventTracker

    /** The server the SDK reports to, null until initialized. */
    @Volatile
    var environment: String? = null
        private set

    @Volatile
    var userProfile: UserProfile? = null

    /**
     * Replaced as a whole map, so a reader never sees a half-filled one.
     */
    @Volatile
    private var experiments: Map<String, String?> = emptyMap()
    /**
     * Keeps flag refreshes from overlapping. The start-up refresh holds it too.
     */
    private val refreshingFlags = AtomicBoolean(false)
    /**
     * Set only at init; until then log prints nothing.
     */
    private var logLevel = LogLevel.NONE

    /**
     * Initializes with the SDK key cached by an earlier auto-registration, or registers the app
     * first to obtain one (AnalyticsInitCoroutine, which then calls the four-argument form).
     */
    @JvmStatic
    fun initWithSdkKey(context: Context, config: GaltafenConfig) {
        if (initialized) return
        val app = context.applicationContext
        val prefs = app.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val cachedKey = prefs.getString("cached_sdk_key", null)
        // An empty cached key counts as none, so the app registers again.
        if (!cachedKey.isNullOrEmpty()) {
            // No token: registration then sends the one DeviceManager stored last.
            initWithSdkKey(app, cachedKey, config, null)
            return
        }
        // Registration runs on the IO scope. The SDK stays uninitialized until
        // AnalyticsInitCoroutine completes it, so calls made in between are dropped.
        scope.launch {
            val api = buildApi(config, null)
            val device = DeviceManager(app, api)
            val fcmToken = device.prefs.getString("fcm_token", null)
            // A missing or unreadable version name is reported as "1.0.0".
            val appVersion = try {
                app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "1.0.0"
            } catch (_: Exception) {
                "1.0.0"
            }
            AnalyticsInitCoroutine(
                app.packageName,
                app.applicationInfo.loadLabel(app.packageManager).toString(),
                device.androidId,
                Build.MANUFACTURER,
                "Android API ${Build.VERSION.SDK_INT}",
                appVersion,
                fcmToken,
                "",
                api,
                prefs,
                app,
                config,
            ).run()
        }
    }

    /**
     * Sets the SDK up with [sdkKey]; later calls are ignored. Registration, flags, experiments and
     * the profile are then fetched in the background, and queued events are sent every
     * [GaltafenConfig.batchIntervalMs] or once [GaltafenConfig.batchSize] are waiting.
     */
    @JvmStatic
    fun initWithSdkKey(context: Context, sdkKey: String, config: GaltafenConfig, fcmToken: String?) {
        // Checked before any field is written, so a second call keeps the first setup.
        if (initialized) return
        val app = context.applicationContext
        logLevel = config.logLevel
        val api = buildApi(config, sdkKey)
        this.api = api
        deviceManager = DeviceManager(app, api)
        val fallback = if (config.enableOfflineBuffer) FallbackSender(app) else null
        tracker = EventTracker(api, deviceManager, fallback, config.batchSize, config.batchIntervalMs)
        sessionManager = SessionManager2(app, tracker)
        featureFlagManager = FeatureFlagManager(api, deviceManager, config.flagCacheTtlMs)
        environment = config.baseUrl
        // Set only after every lateinit above is assigned. Because the field is volatile, a thread
        // that reads true also sees them.
        initialized = true
        initializedState.value = true
        sessionManager.getOrResolve()
        scope.launch { StartTrackingAction(tracker, scope).run() }
        scope.launch {
            // Registration comes first, then flags, experiments and the profile, each after the
            // one before. All of them are therefore fetched for a registered device.
            deviceManager.register(fcmToken)
            // While the flag is held, isFeatureEnabled cannot start a second refresh. finally
            // clears it even if the refresh throws.
            refreshingFlags.set(true)
            try {
                RefreshFlagsCoroutine().run()
            } finally {
                refreshingFlags.set(false)
            }
            refreshExperiments()
            refreshProfile()
        }
        log(LogLevel.DEBUG, "Initialized (${config.baseUrl})")
    }

    @JvmStatic
    fun trackEvent(action: String, label: String?) {
        // Dropped before init, since the tracker does not exist yet.
        if (!initialized) return
        tracker.track(action, label, null)
    }

    @JvmStatic
    fun track(action: String, label: String?) = trackEvent(action, label)

    @JvmStatic
    fun trackFeatureUsage(action: String, feature: String?) = trackEvent(action, feature)

    /** Sends a profile change (e.g. "update_country", "purchase_made") to the server. */
    @JvmStatic
    fun setUserProperty(key: String, value: String) {
        if (!initialized) return
        scope.launch { UpdateProfileCoroutine(key, value, null).run() }
    }

    @JvmStatic
    fun setFcmToken(token: String) {
        if (!initialized) return
        scope.launch { deviceManager.updateFcmToken(token) }
    }

    /** The device's Android id, which the server keys everything by; empty before init. */
    @JvmStatic
    fun getDeviceId(): String = if (initialized) deviceManager.androidId else ""

    @JvmStatic
    fun flush() {
        if (!initialized) return
        scope.launch { tracker.flush() }
    }

    @JvmStatic
    fun flushQueue() = flush()

    /** Marks the app as in the background (for the session timeout) and sends queued events. */
    @JvmStatic
    fun onBackground() {
        if (!initialized) return
        sessionManager.onBackground()
        flush()
    }

    /** The cached flag value; a stale cache is refreshed in the background for later reads. */
    @JvmStatic
    fun isFeatureEnabled(key: String, default: Boolean): Boolean {
        if (!initialized) return default
        // compareAndSet lets exactly one caller start a refresh. This read still gets the stale
        // value.
        if (featureFlagManager.isStale && refreshingFlags.compareAndSet(false, true)) {
            scope.launch {
                try {
                    RefreshFlagsCoroutine().run()
                } finally {
                    refreshingFlags.set(false)
                }
            }
        }
        return featureFlagManager.isEnabled(key, default)
    }

    @JvmStatic
    fun isEnabled(key: String, default: Boolean): Boolean = isFeatureEnabled(key, default)

    /**
     * Not gated on initialized. Before init, or before experiments load, it returns null, as it
     * does for an unknown key.
     */
    @JvmStatic
    fun getExperimentVariant(key: String): String? = experiments[key]

    /** Fetches a cross-promo ad; [callback] gets it, or null, on the main thread. */
    @JvmStatic
    fun getCrossPromoAd(callback: (CrossPromoAd?) -> Unit) {
        // Launched even before init; the callback then gets null.
        scope.launch {
            val ad = if (!initialized) null else try {
                // A stored id of 0 or less counts as none and is sent as null.
                val deviceId = deviceManager.prefs.getInt("device_id", 0).takeIf { it > 0 }
                api.getCrossPromoAd(deviceManager.androidId, deviceId).body()?.ad
            } catch (e: Exception) {
                log(LogLevel.ERROR, "Cross-promo fetch error: ${e.message}")
                null
            }
            // Delivered on the main dispatcher, so the callback may touch views.
            withContext(Dispatchers.Main) { callback(ad) }
        }
    }

    private suspend fun refreshExperiments() {
        try {
            // A response without a body keeps the previous experiments, while an empty list clears
            // them. If a key repeats, its last variant wins.
            val body = api.getExperiments(deviceManager.androidId).body() ?: return
            experiments = body.experiments.associate { it.key to it.variant }
        } catch (e: Exception) {
            log(LogLevel.ERROR, "Experiments fetch error: ${e.message}")
        }
    }

    private suspend fun refreshProfile() {
        try {
            val body = api.getProfile(deviceManager.androidId).body()
            // The profile is replaced only on success with a profile, so a failure keeps the
            // earlier one.
            if (body?.success == true && body.profile != null) userProfile = body.profile
        } catch (e: Exception) {
            log(LogLevel.ERROR, "Profile fetch error: ${e.message}")
        }
    }

    private fun buildApi(config: GaltafenConfig, sdkKey: String?): GaltafenApi {
        val logging = HttpLoggingInterceptor().apply {
            level = when (config.logLevel) {
                // VERBOSE logs full bodies and DEBUG only request and response lines. The key
                // header is redacted at both levels.
                LogLevel.VERBOSE -> HttpLoggingInterceptor.Level.BODY
                LogLevel.DEBUG -> HttpLoggingInterceptor.Level.BASIC
                else -> HttpLoggingInterceptor.Level.NONE
            }
            redactHeader(SDK_KEY_HEADER)
        }
        // 15 s to connect and 15 s per read, so a stalled server fails the call instead of holding
        // the IO coroutine.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .apply { if (config.enableEncryption) connectionSpecs(listOf(ConnectionSpec.MODERN_TLS)) }
            .apply {
                // Without a key, as in the registration call, no key header is sent.
                if (sdkKey != null) {
                    addInterceptor { chain ->
                        chain.proceed(chain.request().newBuilder().header(SDK_KEY_HEADER, sdkKey).build())
                    }
                }
            }
            .addInterceptor(logging)
            .build()
        return Retrofit.Builder()
            // -Danalytics.baseUrl points the SDK at another server (the start runner's stand-in).
            .baseUrl(System.getProperty("analytics.baseUrl") ?: config.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(GaltafenApi::class.java)
    }

    private fun log(level: LogLevel, message: String) {
        // A message is printed only when its level is at least the configured one; NONE silences
        // everything.
        if (logLevel == LogLevel.NONE || level < logLevel) return
        if (level == LogLevel.ERROR) Log.e(TAG, message) else Log.d(TAG, message)
    }
}
