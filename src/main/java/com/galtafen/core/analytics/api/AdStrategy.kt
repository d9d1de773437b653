package com.galtafen.core.analytics.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Remote ad configuration: per-format toggles, frequency caps and
 * timing parameters, each with a local default.
 */
@Keep
data class AdStrategy(
    // ── Format toggles ────────────────────────────────────────────
    @SerializedName("ads_enabled")
    val adsEnabled: Boolean = true,
    @SerializedName("interstitial_enabled")
    val interstitialEnabled: Boolean = true,
    @SerializedName("rewarded_enabled")
    val rewardedEnabled: Boolean = true,
    @SerializedName("banner_enabled")
    val bannerEnabled: Boolean = true,
    @SerializedName("native_enabled")
    val nativeEnabled: Boolean = true,
    @SerializedName("app_open_enabled")
    val appOpenEnabled: Boolean = true,
    @SerializedName("midroll_enabled")
    val midrollEnabled: Boolean = true,
    @SerializedName("caps_enabled")
    val capsEnabled: Boolean = false,

    // ── Global ────────────────────────────────────────────────────
    @SerializedName("ad_cooldown_sec")
    val adCooldownSec: Int = 90,

    // ── Interstitial caps ─────────────────────────────────────────
    @SerializedName("interstitial_cap")
    val interstitialCap: Int = 6,
    @SerializedName("interstitial_daily_cap")
    val interstitialDailyCap: Int = 10,
    @SerializedName("interstitial_hourly_cap")
    val interstitialHourlyCap: Int = 4,
    @SerializedName("interstitial_min_session_sec")
    val interstitialMinSessionSec: Int = 30,
    @SerializedName("interstitial_skip_ratio")
    val interstitialSkipRatio: Int = 2,

    // ── Rewarded caps ─────────────────────────────────────────────
    @SerializedName("rewarded_cap")
    val rewardedCap: Int = 25,
    @SerializedName("rewarded_opt_in_enabled")
    val rewardedOptInEnabled: Boolean = true,

    // ── App-open tuning ───────────────────────────────────────────
    @SerializedName("app_open_cooldown_sec")
    val appOpenCooldownSec: Int = 3600,
    @SerializedName("app_open_daily_cap")
    val appOpenDailyCap: Int = 3,
    @SerializedName("app_open_min_background_sec")
    val appOpenMinBackgroundSec: Int = 30,

    // ── Banner tuning ─────────────────────────────────────────────
    @SerializedName("banner_refresh_sec")
    val bannerRefreshSec: Int = 55,

    // ── Native tuning ─────────────────────────────────────────────
    @SerializedName("native_feed_interval")
    val nativeFeedInterval: Int = 5,

    // ── Ad-experience guardrails ──────────────────────────────────
    @SerializedName("midroll_min_video_sec")
    val midrollMinVideoSec: Int = 480,
    @SerializedName("midroll_interval_sec")
    val midrollIntervalSec: Int = 300,
    @SerializedName("midroll_first_offset_sec")
    val midrollFirstOffsetSec: Int = 180,
    @SerializedName("midroll_max_per_video")
    val midrollMaxPerVideo: Int = 2,
    @SerializedName("pre_show_delay_ms")
    val preShowDelayMs: Int = 1500,
    @SerializedName("ad_loading_dialog_ms")
    val adLoadingDialogMs: Int = 2000,
    @SerializedName("new_user_grace_sessions")
    val newUserGraceSessions: Int = 0,

    // ── Ad-frequency profile ──────────────────────────────────────
    @SerializedName("ad_frequency")
    val adFrequency: String = "normal",

    // ── Purchase CTA ──────────────────────────────────────────────
    @SerializedName("show_purchase_cta")
    val showPurchaseCta: Boolean = false,
    @SerializedName("premium_trial_days")
    val premiumTrialDays: Int = 0,
    @SerializedName("purchase_cta_after_n_ads")
    val purchaseCtaAfterNAds: Int = 0,

    // ── Network priority ──────────────────────────────────────────
    @SerializedName("network_priority")
    val networkPriority: List<String> = listOf("admob", "meta", "unity"),

    // ── Config version ────────────────────────────────────────────
    @SerializedName("config_version")
    val configVersion: Int = 2,
)
