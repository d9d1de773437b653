package app.ads.throttle

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Ad throttling backed by SharedPreferences and Remote Config.
 *
 * 8 built-in placements with per-placement cooldowns, session caps, daily caps and show-every
 * defaults; Remote Config values override them. Global interstitial caps apply on top.
 *
 *   show_every_ok = (phaseWithEntry && hadEntryAd) ? count % N == 0 : (count-1) % N == 0
 */
object AdThrottle {

    private const val TAG = "AdThrottleUtil"

    /** Firebase Remote Config client for ad control flags and throttle parameters. */
    val lazyClient = lazy { FirebaseRemoteConfig.getInstance() }
    fun client(): FirebaseRemoteConfig = lazyClient.value

    // ========== ALL AVAILABLE PLACEMENTS (built-in + from RC) ==========

    /** All built-in ad placements. More placements are read from pf_app_features. */
    @get:JvmName("builtInPlacements")
    val placements = listOf(
        "switch_done",
        "speaker_cleaner",
        "sound_test",
        "health_check_exit",
        "video_player",
        "music_player",
        "health_check",
        "entry_nav",
    )

    /**
     * All placements: the entries of the comma-separated `pf_app_features` value,
     * followed by the built-in [placements], without duplicates.
     * Returns built-in placements when `pf_app_features` is empty/missing.
     */
    fun getPlacements(): List<String> {
        // Only values actually fetched from Remote Config count; in-app defaults and failures
        // yield an empty list.
        val appFeatures = safeRemote {
            getValue("pf_app_features").takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }?.asString()
        } ?: ""
        // A value like " a, ,b" gives [a, b]: blanks and whitespace are dropped.
        val rcPlacements = appFeatures.split(',')
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        // Remote Config entries come first, which matters for matchPlacement's prefix fallback,
        // where the first hit wins.
        return if (rcPlacements.isEmpty()) placements
        else (rcPlacements + placements).distinct()
    }

    /** Show-every-N defaults per placement. */
    val showEveryDefaults = mapOf(
        "switch_done" to 2,
        "sound_test" to 2,
        "speaker_cleaner" to 2,
        "music_player" to 5,
        "video_player" to 2,
        "health_check" to 2,
        "entry_nav" to 2,
    )

    /**
     * This is overwritten on every updateClickCap call, so it reflects the last check and not a
     * sticky latch.
     */
    val dailyClickCapState = MutableStateFlow(false)
    val dailyClickCap = dailyClickCapState.asStateFlow()

    private const val PREFS_NAME = "ad_throttle_prefs"
    private const val KEY_DAILY_CLICK_DATE = "daily_ad_click_date"
    private const val KEY_DAILY_CLICK_COUNT = "daily_ad_click_count"
    private const val KEY_DAILY_COUNT_DATE = "daily_count_date"
    private const val KEY_DAILY_INTERSTITIAL_COUNT = "daily_interstitial_count"
    private const val KEY_DAILY_APP_OPEN_COUNT = "daily_app_open_count"
    private const val KEY_DAILY_REWARDED_COUNT = "daily_rewarded_count"
    private const val KEY_DAILY_REWARDED_DATE = "daily_rewarded_date"

    /**
     * True only while the current entry navigation is the one that triggered an interstitial;
     * HybridAdStrategy.onFeatureEntry sets it on every entry (as isEntryAdTurn) and
     * AdThrottleCallback clears it when that turn showed no ad.
     */
    @JvmField
    @Volatile
    var initialized = false

    var isEntryAdTurn: Boolean
        get() = initialized
        set(value) { initialized = value }

    /**
     * Locale.US keeps the digits ASCII, so the stored date compares equal across device locales.
     * Any change of local date resets the counters, including a clock moved backwards.
     */
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @JvmStatic
    fun getThrottlePrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Any exception from the client, such as Firebase not being initialised, becomes null, and
     * callers then apply their default.
     */
    private inline fun <T> safeRemote(block: FirebaseRemoteConfig.() -> T): T? =
        try { client().run { block() } } catch (_: Exception) { null }

    // ========== REMOTE CONFIG HELPERS ==========

    /**
     * Starts a fetch-and-activate of Remote Config without waiting for it; until it completes,
     * reads use the values already active. Failures (offline, Firebase not set up) are ignored.
     */
    fun refreshRemoteConfig() {
        safeRemote { fetchAndActivate() }
    }

    /**
     * Brings the stored daily counters up to today and publishes the click-cap state, so the first
     * ad decision of the process reads settled state.
     */
    fun loadState(context: Context) {
        val prefs = getThrottlePrefs(context)
        resetDailyCountsIfNeeded(prefs)
        resetDailyRewardedIfNeeded(prefs)
        updateClickCap(context)
    }

    fun getRemoteBoolean(key: String, default: Boolean): Boolean =
        runCatching {
            // Unlike getRemoteBooleanOrNull and getRemoteInt, this respects the use_remote_config
            // master switch.
            if (!useRemoteConfig()) return@runCatching default
            val v = client().getValue(key)
            if (v.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) v.asBoolean()
            else default
        }.getOrDefault(default)

    /** Returns null if key is missing (not set in RC) — so callers can apply a different default. */
    fun getRemoteBooleanOrNull(key: String): Boolean? =
        safeRemote { getValue(key).takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }?.asBoolean() }

    /** Reads a long from the active or default config; non-positive values fall back to [default]. */
    fun getRemoteIntOr(default: Int, key: String): Int =
        runCatching {
            if (!useRemoteConfig()) return@runCatching default
            // getLong also returns in-app defaults, or 0 for an unknown key. A 0 or negative value
            // falls back to the default, so Remote Config cannot set this to zero.
            client().getLong(key).toInt()
        }.getOrDefault(default).takeIf { it > 0 } ?: default

    /**
     * A missing or non-remote value gives 0. Callers treat 0 as "use the built-in default".
     */
    fun getRemoteInt(key: String): Int = safeRemote { getValue(key).takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }?.asLong()?.toInt() } ?: 0

    /** Master switch for all Remote Config lookups; true unless set otherwise in RC. */
    fun useRemoteConfig(): Boolean =
        safeRemote { getValue("use_remote_config").takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }?.asBoolean() } ?: true

    fun isAdsEnabled() = getRemoteBoolean("ads_enabled", true)
    /**
     * This already includes isAdsEnabled, so checking both is harmless.
     */
    fun isInterstitialEnabled() = isAdsEnabled() && getRemoteBoolean("interstitial_enabled", true)
    fun isRewardedEnabled() = isAdsEnabled() && getRemoteBoolean("rewarded_enabled", true)
    fun isAppOpenEnabled() = isAdsEnabled() && getRemoteBoolean("app_open_enabled", true)
    fun isNativeEnabled() = isAdsEnabled() && getRemoteBoolean("native_enabled", true)
    /** Master caps switch — caps are enforced unless caps_enabled=false in RC. */
    fun isCapsEnabled(): Boolean = getRemoteBoolean("caps_enabled", true)

    // ========== INTERSTITIAL CAPS ==========

    fun canLoadInterstitial(context: Context): Boolean {
        if (!isAdsEnabled() || !isInterstitialEnabled()) return false
        // The click cap is checked before caps_enabled, so it still applies when the other caps
        // are switched off.
        if (updateClickCap(context)) {
            Log.d(TAG, "Interstitial load skipped: daily click cap")
            return false
        }
        if (!isCapsEnabled()) return true
        val prefs = getThrottlePrefs(context)
        resetDailyCountsIfNeeded(prefs)
        // getRemoteIntOr never returns 0 or less here, so the dailyCap > 0 guard always passes.
        val dailyCap = getRemoteIntOr(12, "ad_interstitial_daily_cap")
        if (dailyCap > 0 && prefs.getInt(KEY_DAILY_INTERSTITIAL_COUNT, 0) >= dailyCap) {
            Log.d(TAG, "Interstitial load skipped: daily cap reached")
            return false
        }
        val sessionCap = getRemoteIntOr(6, "ad_interstitial_session_cap")
        // The session counter is not cleared by the daily reset, so its lifetime depends on
        // whoever clears it elsewhere.
        if (sessionCap > 0 && prefs.getInt("session_interstitial_count", 0) >= sessionCap) {
            Log.d(TAG, "Interstitial load skipped: session cap reached")
            return false
        }
        return true
    }

    // ========== DAILY CLICK CAP ==========

    /** Reset + check daily click cap. Returns true if click-limited. Also updates [dailyClickCap] StateFlow. */
    fun updateClickCap(context: Context): Boolean {
        // When the click cap is disabled, the date reset and the pref read are skipped entirely,
        // and the result is false.
        val hit = getRemoteBoolean("ad_click_cap_enabled", true) && run {
            val prefs = getThrottlePrefs(context)
            resetDailyClickIfNeeded(prefs)
            prefs.getInt(KEY_DAILY_CLICK_COUNT, 0) >= getRemoteIntOr(3, "ad_daily_click_cap")
        }
        dailyClickCapState.value = hit
        return hit
    }

    fun resetDailyClickIfNeeded(prefs: SharedPreferences) {
        val today = today()
        // A missing date reads as "", which never equals today, so the first call always
        // initialises the counters.
        if (prefs.getString(KEY_DAILY_CLICK_DATE, "") != today) {
            prefs.edit {
                putString(KEY_DAILY_CLICK_DATE, today)
                putInt(KEY_DAILY_CLICK_COUNT, 0)
            }
        }
    }

    /**
     * Check if an ad should be shown for the given placement.
     *
     * Uses matchPlacement() for placement discovery (built-in + RC custom);
     * unknown placements are always allowed.
     * Per-placement RC override: pf_enabled_{placement} checked before cooldown.
     *
     * @param placement Placement key (built-in or from pf_app_features)
     * @return true if ad may be shown
     */
    fun canShowAd(context: Activity, placement: String): Boolean {
        // Unknown placements bypass every check, including the pf_enabled switch.
        val p = matchPlacement(placement) ?: return true

        // Per-placement Remote Config master switch — check before cooldown logic
        getRemoteBooleanOrNull("pf_enabled_$p")?.let { enabled ->
            if (!enabled) { Log.d(TAG, "[$p] blocked: pf_enabled_$p=false"); return false }
        }

        val prefs = getThrottlePrefs(context)
        resetDailyCountsIfNeeded(prefs)

        // Check cooldown
        val cooldownMs = getCooldownMillis(p)
        if (cooldownMs > 0) {
            val lastShown = prefs.getLong("pf_last_$p", 0L)
            val elapsed = System.currentTimeMillis() - lastShown
            // lastShown == 0 means the placement was never shown, so it is not blocked.
            if (lastShown > 0 && elapsed < cooldownMs) {
                Log.d(TAG, "[$p] blocked: cooldown (${elapsed/1000}s < ${cooldownMs/1000}s)")
                return false
            }
        }

        // Check session cap
        val sessionCap = getSessionCap(p)
        if (sessionCap > 0) {
            val session = prefs.getInt("pf_session_$p", 0)
            if (session >= sessionCap) {
                Log.d(TAG, "[$p] blocked: session cap ($session/$sessionCap)")
                return false
            }
        }

        // Check daily cap
        val dailyCap = getDailyCap(p)
        if (dailyCap > 0) {
            val daily = prefs.getInt("pf_daily_$p", 0)
            if (daily >= dailyCap) {
                Log.d(TAG, "[$p] blocked: daily cap ($daily/$dailyCap)")
                return false
            }
        }

        Log.d(TAG, "[$p] allowed")
        return true
    }

    /**
     * Determine if an ad should be shown for this completion count.
     *
     *   When RC "pf_phase_with_entry_{placement}" is true (default):
     *     - After entry ad (hadEntryAd=true): show on count % N == 0
     *     - Without entry ad (hadEntryAd=false): show on (count-1) % N == 0
     *   When false: simple (count-1) % N == 0
     *
     * With N=2: entry ad path → counts 2,4,6,... | no entry → counts 1,3,5,...
     *
     * @param completionCount 1-based index of this completion
     * @param placement       Placement key
     * @param hadEntryAd      Whether the entry ad was shown before this
     * @return true if an ad should be displayed
     */
    fun shouldShowOnCompletion(completionCount: Int, placement: String, hadEntryAd: Boolean): Boolean {
        // Completion counts are 1-based, so 0 or negative never shows an ad.
        if (completionCount <= 0) return false

        val showEvery = getShowEvery(placement)
        val usePhasedShow = getRemoteBooleanOrNull("pf_phase_with_entry_$placement") ?: true
        // With N=5 after an entry ad, ads show on counts 5 and 10. Without one, they show on 1, 6
        // and 11, so the first completion shows an ad.
        val result = if (usePhasedShow && hadEntryAd) {
            completionCount % showEvery == 0
        } else {
            (completionCount - 1) % showEvery == 0
        }
        Log.d(TAG, "[$placement] completion #$completionCount (every $showEvery, phased=$usePhasedShow, entryAd=$hadEntryAd) → ${if (result) "AD" else "skip"}")
        return result
    }

    /** Record that an ad was shown for the given placement. */
    @JvmStatic
    fun recordAdShown(context: Context, placement: String) {
        // Unmatched placements record nothing, which mirrors canShowAd letting them through.
        val p = matchPlacement(placement) ?: return
        val prefs = getThrottlePrefs(context)
        // The counters are incremented without a daily reset first, so canShowAd's reset must run
        // before this on a new day.
        prefs.edit {
            putLong("pf_last_$p", System.currentTimeMillis())
            putInt("pf_session_$p", prefs.getInt("pf_session_$p", 0) + 1)
            putInt("pf_daily_$p", prefs.getInt("pf_daily_$p", 0) + 1)
        }
    }

    /** Record that an interstitial ad was shown in the global counters shared by all placements. */
    @JvmStatic
    fun recordInterstitialShown(context: Context) {
        val prefs = getThrottlePrefs(context)
        resetDailyCountsIfNeeded(prefs)
        prefs.edit {
            putLong("last_interstitial_shown_time", System.currentTimeMillis())
            putInt("session_interstitial_count",
                prefs.getInt("session_interstitial_count", 0) + 1)
            putInt(KEY_DAILY_INTERSTITIAL_COUNT,
                prefs.getInt(KEY_DAILY_INTERSTITIAL_COUNT, 0) + 1)
        }
    }

    /** Per-placement override for reloading interstitials post-dismiss; defaults to !(demand loading). */
    @JvmStatic
    fun isReloadOnDismiss(placement: String): Boolean =
        getRemoteBoolean("ad_reload_on_dismiss_$placement",
            !getRemoteBoolean("ad_demand_loading_enabled", true))

    // ========== PLACEMENT MATCHING ==========

    /**
     * Match a raw placement string to a known placement key.
     *
     * First tries an exact match against the full list (built-in + RC custom),
     * then falls back to the first placement the string starts with.
     */
    fun matchPlacement(raw: String): String? {
        // An exact match wins first. Otherwise the first placement that is a prefix is used:
        // "health_check_exit_2" maps to health_check_exit, because it comes before health_check in
        // the list.
        if (raw in getPlacements()) return raw
        // getPlacements is re-read here, so Remote Config is queried twice on a miss.
        return getPlacements().firstOrNull { raw.startsWith(it) }
    }

    // ========== CONFIG HELPERS ==========

    fun getCooldownMillis(placement: String): Long {
        val rcValue = getRemoteInt("pf_cooldown_$placement")
        // A positive Remote Config value wins, else the built-in default; zero = no cooldown
        val seconds = rcValue.takeIf { it > 0 } ?: ThrottleDefaults.COOLDOWN_DEFAULTS[placement] ?: 0
        return seconds * 1000L
    }

    fun getDailyCap(placement: String): Int {
        val rcValue = getRemoteInt("pf_daily_cap_$placement")
        return rcValue.takeIf { it > 0 } ?: ThrottleDefaults.DAILY_CAP_DEFAULTS[placement] ?: 0
    }

    /** 0 = disabled (unlimited impressions per session). */
    fun getSessionCap(placement: String): Int {
        val rcValue = getRemoteInt("pf_session_cap_$placement")
        return rcValue.takeIf { it > 0 } ?: ThrottleDefaults.SESSION_CAP_DEFAULTS[placement] ?: 0
    }

    @JvmStatic
    fun getShowEvery(placement: String): Int {
        val rcValue = getRemoteInt("pf_show_every_$placement")
        val raw = rcValue.takeIf { it > 0 } ?: showEveryDefaults[placement] ?: 2
        // Remote Config 1 becomes 2 and 15 becomes 10, so an ad can never show on every
        // completion.
        return raw.coerceIn(2, 10)
    }

    // ========== GLOBAL INTERSTITIAL HELPERS ==========

    fun getMinSessionSeconds(placement: String): Int {
        val p = matchPlacement(placement) ?: return getRemoteIntOr(
            30, "ad_interstitial_min_session_sec")
        val key = "pf_min_session_sec_$p"
        // A per-placement value of 0 is kept here and disables the check. The global fallback
        // cannot be 0.
        return safeRemote { getValue(key).takeIf { it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE }?.asLong()?.toInt() }
            ?.coerceIn(0, 600)
            ?: getRemoteIntOr(30, "ad_interstitial_min_session_sec")
    }

    fun getGlobalBlockReason(context: Activity, placement: String): String? {
        if (!isCapsEnabled()) return null
        val prefs = getThrottlePrefs(context)
        resetDailyCountsIfNeeded(prefs)
        val cooldownMs = getRemoteIntOr(60, "ad_interstitial_cooldown_sec") * 1000L
        if (cooldownMs > 0) {
            val lastShown = prefs.getLong(
                "last_interstitial_shown_time", 0L
            )
            val elapsed = System.currentTimeMillis() - lastShown
            if (lastShown > 0 && elapsed < cooldownMs) {
                Log.d(TAG, "Global blocked: cooldown (${elapsed / 1000}s < ${cooldownMs / 1000}s)")
                return "global_cooldown"
            }
        }
        val sessionCap = getRemoteIntOr(6, "ad_interstitial_session_cap")
        if (sessionCap > 0) {
            val session = prefs.getInt("session_interstitial_count", 0)
            if (session >= sessionCap) {
                Log.d(TAG, "Global blocked: session cap ($session/$sessionCap)")
                return "global_session_cap"
            }
        }
        val dailyCap = getRemoteIntOr(12, "ad_interstitial_daily_cap")
        if (dailyCap > 0) {
            val daily = prefs.getInt(KEY_DAILY_INTERSTITIAL_COUNT, 0)
            if (daily >= dailyCap) {
                Log.d(TAG, "Global blocked: daily cap ($daily/$dailyCap)")
                return "global_daily_cap"
            }
        }
        val minSessionMs = getMinSessionSeconds(placement) * 1000L
        if (minSessionMs > 0) {
            val sessionStart = prefs.getLong("session_start_time", 0L)
            // A missing session start counts as an infinitely old session, so this check never
            // blocks it.
            val sessionAge = if (sessionStart == 0L) Long.MAX_VALUE else System.currentTimeMillis() - sessionStart
            if (sessionAge < minSessionMs) {
                Log.d(TAG, "Global blocked: session too short (${sessionAge / 1000}s < ${minSessionMs / 1000}s)")
                return "global_min_session"
            }
        }
        return null
    }

    /**
     * Milliseconds until an interstitial for [placement] clears every time-based cap (global
     * cooldown, minimum session age, placement cooldown); 0 when it may load now. Null when a cap
     * that no wait lifts blocks it: the switches, the click cap, a session or daily cap, or
     * pf_enabled_{placement}=false. The same rules as canLoadInterstitial, getGlobalBlockReason and
     * canShowAd apply.
     */
    fun getTimeUntilBroadInterstitialAllowedMs(context: Context, placement: String): Long? {
        if (!canLoadInterstitial(context)) return null
        val prefs = getThrottlePrefs(context)
        resetDailyCountsIfNeeded(prefs)
        val now = System.currentTimeMillis()
        var waitMs = 0L
        if (isCapsEnabled()) {
            val lastShown = prefs.getLong("last_interstitial_shown_time", 0L)
            if (lastShown > 0) {
                waitMs = maxOf(waitMs, lastShown + getRemoteIntOr(60, "ad_interstitial_cooldown_sec") * 1000L - now)
            }
            val minSessionMs = getMinSessionSeconds(placement) * 1000L
            val sessionStart = prefs.getLong("session_start_time", 0L)
            if (minSessionMs > 0 && sessionStart > 0) {
                waitMs = maxOf(waitMs, sessionStart + minSessionMs - now)
            }
        }
        val p = matchPlacement(placement) ?: return waitMs
        if (getRemoteBooleanOrNull("pf_enabled_$p") == false) return null
        val sessionCap = getSessionCap(p)
        if (sessionCap > 0 && prefs.getInt("pf_session_$p", 0) >= sessionCap) return null
        val dailyCap = getDailyCap(p)
        if (dailyCap > 0 && prefs.getInt("pf_daily_$p", 0) >= dailyCap) return null
        val cooldownMs = getCooldownMillis(p)
        val lastShown = prefs.getLong("pf_last_$p", 0L)
        if (cooldownMs > 0 && lastShown > 0) {
            waitMs = maxOf(waitMs, lastShown + cooldownMs - now)
        }
        return waitMs
    }

    fun resetDailyCountsIfNeeded(prefs: SharedPreferences) {
        val today = today()
        if (prefs.getString(KEY_DAILY_COUNT_DATE, "") != today) {
            prefs.edit {
                putString(KEY_DAILY_COUNT_DATE, today)
                putInt(KEY_DAILY_INTERSTITIAL_COUNT, 0)
                putInt(KEY_DAILY_APP_OPEN_COUNT, 0)
                // Only placements known at reset time are zeroed. A placement added to Remote
                // Config later keeps its old pf_daily count until the next day.
                for (p in getPlacements()) putInt("pf_daily_$p", 0)
            }
        }
    }

    /**
     * Rewarded ads keep their own date key, so their reset is independent of
     * resetDailyCountsIfNeeded.
     */
    fun resetDailyRewardedIfNeeded(prefs: SharedPreferences) {
        val today = today()
        if (prefs.getString(KEY_DAILY_REWARDED_DATE, "") != today) {
            prefs.edit {
                putString(KEY_DAILY_REWARDED_DATE, today)
                putInt(KEY_DAILY_REWARDED_COUNT, 0)
            }
        }
    }

    /** Built-in per-placement defaults used when Remote Config has no positive value. */
    object ThrottleDefaults {
        /** Cooldown in seconds. */
        val COOLDOWN_DEFAULTS = mapOf(
            "switch_done" to 60,
            "speaker_cleaner" to 60,
            "sound_test" to 60,
            "health_check_exit" to 120,
            "video_player" to 60,
            "entry_nav" to 60,
            "music_player" to 150,
            "health_check" to 120,
        )

        val SESSION_CAP_DEFAULTS = mapOf(
            "switch_done" to 5,
            "speaker_cleaner" to 3,
            "sound_test" to 3,
            "health_check_exit" to 2,
            "video_player" to 4,
            "music_player" to 4,
            "health_check" to 2,
            "entry_nav" to 4,
        )

        val DAILY_CAP_DEFAULTS = mapOf(
            "switch_done" to 10,
            "speaker_cleaner" to 6,
            "sound_test" to 6,
            "health_check_exit" to 3,
            "video_player" to 8,
            "music_player" to 8,
            "health_check" to 3,
            "entry_nav" to 8,
        )
    }
}
