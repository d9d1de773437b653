package app.settings2

import android.Manifest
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
import app.compat.ChannelCompat
import app.di.AppContext
import app.language.LanguagePreferences
import app.monetization.SegmentationRepository
import app.notifications.NotificationChannels
import app.util.AppInfo
import app.widget.UiCompatHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import premium.PremiumManager

/**
 * The Toggle*Action classes write the internal _ flows directly, so those flows must stay visible
 * within the module.
 */
class MainViewModel(
    val appContext: AppContext,
    private val appSettings: PremiumManager,
    val analytics: AdEventTracker,
    val settingsRepository: SegmentationRepository,
    val languagePrefs: LanguagePreferences
) : ViewModel() {

    val prefs = appContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val vibrator = appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Notifications, vibration and sound default to on until a value has been saved.
     */
    internal val _notificationsEnabled = MutableStateFlow(prefs.getBoolean("notifications_enabled", true))
    val notificationsEnabledFlow = _notificationsEnabled.asStateFlow()

    /**
     * Read from appSettings.prefs, a different store from prefs above.
     */
    internal val _autoStartEnabled = MutableStateFlow(appSettings.prefs.getBoolean("auto_start_enabled", false))
    val autoStartEnabledFlow = _autoStartEnabled.asStateFlow()

    internal val _vibrationEnabled = MutableStateFlow(prefs.getBoolean("vibration_enabled", true))
    val vibrationEnabledFlow = _vibrationEnabled.asStateFlow()

    internal val _soundEnabled = MutableStateFlow(prefs.getBoolean("sound_enabled", true))
    val soundEnabledFlow = _soundEnabled.asStateFlow()

    /**
     * Snapshots taken at construction: later writes to these keys do not reach these flows.
     */
    val darkModeEnabledFlow = MutableStateFlow(prefs.getBoolean("dark_mode_enabled", false)).asStateFlow()
    val analyticsEnabledFlow = MutableStateFlow(prefs.getBoolean("analytics_enabled", true)).asStateFlow()

    private val _cacheSize = MutableStateFlow("0 MB")
    val cacheSizeFlow = _cacheSize.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshingFlow = _isRefreshing.asStateFlow()

    private val _isSubmitting = MutableStateFlow(false)
    val isSubmittingFlow = _isSubmitting.asStateFlow()

    // True while POST_NOTIFICATIONS still has to be granted
    private val _notificationPermissionGranted = MutableStateFlow(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                appContext, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
    )
    val notificationPermissionGrantedFlow = _notificationPermissionGranted.asStateFlow()

    /**
     * With auto-detect on (the default), the language is always detected. Otherwise the saved
     * choice is used, and detection applies if none was saved.
     */
    private val _language = MutableStateFlow(
        if (languagePrefs.preferences().getBoolean("is_auto_detect", true))
            LanguagePreferences.detectLanguage()
        else
            languagePrefs.preferences().getString("selected_language", null) ?: LanguagePreferences.detectLanguage()
    )
    val languageFlow = _language.asStateFlow()

    private val _autoDetectLanguage = MutableStateFlow(
        languagePrefs.preferences().getBoolean("is_auto_detect", true)
    )
    val autoDetectLanguageFlow = _autoDetectLanguage.asStateFlow()

    val versionName = AppInfo.versionName(appContext)

    /**
     * Integer division truncates. For example, 1536 gives "1 KB" and 1048575 gives "1023 KB".
     * Negative input lands in the first branch, so -5 gives "-5 B".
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
     * Must stay below the flow declarations, because initialisers run in source order and
     * ensureNotificationChannel reads _vibrationEnabled and _soundEnabled.
     */
    init {
        viewModelScope.launch { CalculateCacheSizeCoroutine(this@MainViewModel).execute() }
        ensureNotificationChannel()
    }

    fun ensureNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelCompat.prepare()
            val channel = NotificationChannels.createAppChannel()
            ChannelHelper.configure(channel)
            channel.enableVibration(_vibrationEnabled.value)
            if (!_soundEnabled.value) {
                UiCompatHelper.clearSound(channel)
            }
            // Creating an existing channel again keeps the sound and vibration it was first given,
            // so callers changing those reset it first.
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun openUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                // Needed to start an activity from a context that is not an Activity.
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
}
