/*
 * Holds the settings screen's state as StateFlows seeded from SharedPreferences, and handles store
 * links, URLs, language changes and dialog visibility. Most values come from the private
 * "app_settings" file; auto-start comes from PremiumManager's own prefs, and language comes from
 * LanguagePreferences. Each mutable flow is exposed read-only to the UI. The internal or public
 * handles let the Toggle*Action classes and the permission result handler write new values and
 * persist them. Intents are started from the application context, so each one adds
 * FLAG_ACTIVITY_NEW_TASK.
 */
package app.settings2

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AdEventTracker
import app.locale.LanguagePreferences
import app.monetization.SegmentationRepository
import app.premium.callbacks.NotificationPermissionResultHandler
import app.widget.UiCompatHelper
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import premium.PremiumManager

class MainViewModel(
    val appContext: Context,
    private val appSettings: PremiumManager,
    val analytics: AdEventTracker,
    val settingsRepository: SegmentationRepository,
    val languagePrefs: LanguagePreferences
) : ViewModel() {

    /**
     * The toggle actions write to this same file, and reload re-reads it using the same keys and
     * defaults as the initializers below.
     */
    val prefs = appContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * The toggle actions and the permission handler write this handle; the UI collects only the
     * read-only view.
     */
    internal val _notificationsEnabled = MutableStateFlow(prefs.getBoolean("notifications_enabled", true))
    val notificationsEnabledFlow = _notificationsEnabled.asStateFlow()

    /**
     * Auto-start is read from PremiumManager's preferences rather than prefs, both here and in
     * reload.
     */
    internal val _autoStartEnabled = MutableStateFlow(appSettings.prefs.getBoolean("auto_start_enabled", false))
    val autoStartEnabledFlow = _autoStartEnabled.asStateFlow()

    internal val _vibrationEnabled = MutableStateFlow(prefs.getBoolean("vibration_enabled", true))
    val vibrationEnabledFlow = _vibrationEnabled.asStateFlow()

    internal val _soundEnabled = MutableStateFlow(prefs.getBoolean("sound_enabled", true))
    val soundEnabledFlow = _soundEnabled.asStateFlow()

    /**
     * No mutable handle is kept for these two flows, so they hold their starting values for the
     * life of the view model.
     */
    val darkModeEnabledFlow = MutableStateFlow(prefs.getBoolean("dark_mode_enabled", false)).asStateFlow()
    val analyticsEnabledFlow = MutableStateFlow(prefs.getBoolean("analytics_enabled", true)).asStateFlow()

    /**
     * Placeholder text until the calculateCacheSize call launched from init replaces it.
     */
    internal val _cacheSize = MutableStateFlow("0 MB")
    val cacheSizeFlow = _cacheSize.asStateFlow()

    /** Cleared when clearCache ends, whether it succeeded or not. */
    internal val _isClearing = MutableStateFlow(false)

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow = _isRefreshing.asStateFlow()

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmittingFlow = _isSubmitting.asStateFlow()

    internal val _showAboutDialog = MutableStateFlow(false)
    val showAboutDialogFlow = _showAboutDialog.asStateFlow()

    private val _isCheckingForUpdate = MutableStateFlow(false)
    val isCheckingForUpdate = _isCheckingForUpdate.asStateFlow()

    private val _updateMessage = MutableStateFlow("")
    val updateMessage = _updateMessage.asStateFlow()

    private val _showUpdateDialog = MutableStateFlow(false)
    val showUpdateDialog = _showUpdateDialog.asStateFlow()

    /** Shown by ServiceActionHandler kind 0; dismissPremiumInfoDialog hides it. */
    val _showPremiumInfoDialog = MutableStateFlow(false)
    val showPremiumInfoDialog = _showPremiumInfoDialog.asStateFlow()

    // True while POST_NOTIFICATIONS still has to be granted
    val _notificationPermissionMissing = MutableStateFlow(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                appContext, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
    )
    val notificationPermissionMissingFlow = _notificationPermissionMissing.asStateFlow()

    /**
     * Auto-detect defaults to on when the key is absent, and then any stored selection is ignored.
     * With auto-detect off, a missing selected_language still falls back to the device language.
     */
    internal val _language = MutableStateFlow(
        if (languagePrefs.getPreferences().getBoolean("is_auto_detect", true))
            LanguagePreferences.getDeviceLanguage()
        else
            languagePrefs.getPreferences().getString("selected_language", null) ?: LanguagePreferences.getDeviceLanguage()
    )
    val languageFlow = _language.asStateFlow()

    /**
     * Uses the same key and default as _language, so the two flows start out consistent.
     */
    internal val _autoDetectLanguage = MutableStateFlow(
        languagePrefs.getPreferences().getBoolean("is_auto_detect", true)
    )
    val autoDetectLanguageFlow = _autoDetectLanguage.asStateFlow()

    val versionName = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName

    /**
     * Uses binary units with integer division, so values truncate. For example, 1_572_864 bytes is
     * 1.5 MiB but shows "1 MB", and 1023 shows "1023 B". Negative input falls into the first
     * branch.
     */
    fun formatBytes(bytes: Long): String {
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1048576 -> "${bytes / 1024} KB"
            bytes < 1073741824 -> "${bytes / 1048576} MB"
            else -> "${bytes / 1073741824} GB"
        }
    }

    /**
     * Runs after every property initializer above, so ensureNotificationChannel sees the loaded
     * vibration and sound values. The cache size is computed on viewModelScope and is cancelled if
     * the view model is cleared.
     */
    init {
        viewModelScope.launch { calculateCacheSize() }
        ensureNotificationChannel()
    }

    /**
     * Does nothing below API 26. Once a channel exists the system keeps its sound and vibration,
     * so the toggle actions delete it through ChannelReset before calling this again.
     */
    fun ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = SettingsChannels.create(appContext.getString(R.string.channel_settings_id))
            channel.description = appContext.getString(R.string.channel_settings_desc)
            // The channel's vibration follows the current flow value rather than the stored
            // preference.
            channel.enableVibration(_vibrationEnabled.value)
            if (!_soundEnabled.value) {
                // Only a disabled sound touches the channel; otherwise it keeps the default sound
                // it was created with.
                UiCompatHelper.clearChannelSound(channel)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Any exception, such as no activity to handle the URI, is reported as an analytics event
     * instead of being thrown. A null message is sent as "unknown".
     */
    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            appContext.startActivity(intent)
        } catch (e: Exception) {
            val params = mapOf(
                "url" to url,
                "error" to (e.message ?: "unknown")
            )
            analytics.logEvent("settings_open_url_failed", params)
        }
    }

    /**
     * The click is logged before the attempt. If no app handles the market: scheme, startActivity
     * throws and the https store page is opened through openUrl, whose own failure is only logged.
     */
    fun rateApp() {
        val context = appContext
        val event = emptyMap<String, Any>()
        analytics.logEvent("settings_rate_app_clicked", event)
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                "market://details?id=${context.packageName}".toUri()
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            context.startActivity(intent)
        } catch (e: Exception) {
            openUrl("https://play.google.com/store/apps/details?id=${context.packageName}")
        }
    }

    /** Reads the stored settings again and recomputes the cache size; isRefreshingFlow is true meanwhile. */
    fun reload() {
        viewModelScope.launch {
            _isRefreshing.value = true
            _notificationsEnabled.value = prefs.getBoolean("notifications_enabled", true)
            _autoStartEnabled.value = appSettings.prefs.getBoolean("auto_start_enabled", false)
            _vibrationEnabled.value = prefs.getBoolean("vibration_enabled", true)
            _soundEnabled.value = prefs.getBoolean("sound_enabled", true)
            // isRefreshing stays true until this suspend call returns.
            calculateCacheSize()
            _isRefreshing.value = false
        }
    }

    /** Result of the POST_NOTIFICATIONS request; a grant turns notifications on. */
    fun onLauncherResult(granted: Boolean) {
        NotificationPermissionResultHandler(this).invoke(granted)
    }

    fun onOnboardingCompleted() {
        analytics.logEvent("settings_onboarding_guide_completed", emptyMap())
    }

    /**
     * Saves the choice (SetLanguageCoroutine, which turns auto-detect off) and recreates the
     * activity. The preferences are written before the first suspension, so the recreated
     * activity reads the new language in attachBaseContext.
     */
    fun setLanguage(code: String, activity: Activity?) {
        // viewModelScope runs on Dispatchers.Main.immediate, so when called on the main thread the
        // coroutine runs up to its first suspension before recreate below. With a null activity
        // the choice is saved but nothing is recreated.
        viewModelScope.launch { setLanguage(code) }
        activity?.recreate()
    }

    fun dismissPremiumInfoDialog() {
        _showPremiumInfoDialog.value = false
    }

    fun dismissUpdateDialog() {
        _showUpdateDialog.value = false
    }

    /** Hides the dialog and opens the app's store page, where the update is installed. */
    fun startUpdate() {
        // The dialog is hidden before the intent, so it stays closed even if both store links
        // fail.
        _showUpdateDialog.value = false
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                "market://details?id=${appContext.packageName}".toUri()
            ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            appContext.startActivity(intent)
        } catch (e: Exception) {
            // Same fallback as rateApp: the https store page when the market: scheme has no
            // handler.
            openUrl("https://play.google.com/store/apps/details?id=${appContext.packageName}")
        }
    }
}
