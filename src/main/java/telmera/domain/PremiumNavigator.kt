/*
 * Holds the on/off state of the floating status widget and of audio monitoring, mirrors it into
 * shared preferences, and starts or stops the matching services. Init restores forced speaker
 * routing, launches the startup coroutines and the two polling loops, and registers two broadcast
 * receivers that push outside changes into the flows. Each toggle flips its flow first, persists
 * it, then starts or stops the service, rolling back if the start throws. The overlay dialog flag
 * ties toggleFloatingWidget to onOverlayPermissionResult, which clears it and retries on grant.
 */
package telmera.domain

import app.analytics.AdEventTracker
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.AppContext
import app.audio.routing.AudioRouteController
import com.brisania.earphonemodeoffon.service.AudioMonitoringService
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import com.galtafen.core.monetization.premium.PremiumManagerV2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.actions2.ReceiverHelper

class PremiumNavigator(
    internal val context: AppContext,
    internal val premiumManager: PremiumManagerV2,
    private val analyticsTracker: AdEventTracker,
) : ViewModel() {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * The "fix_settings" file and its keys are also written by startPremiumTimeUpdater, so keys
     * must stay the same in both files.
     */
    internal val prefs = context.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)

    private val audioRoutingEngine = AudioRouteController(context)

    /**
     * Seeded from prefs, so the last saved switch state shows right after the ViewModel is
     * created, before any service reports in.
     */
    internal val _floatingWidgetEnabled = MutableStateFlow(prefs.getBoolean("floating_widget_enabled", false))
    val floatingWidgetEnabled: StateFlow<Boolean> = _floatingWidgetEnabled.asStateFlow()

    internal val _monitoringEnabled = MutableStateFlow(prefs.getBoolean("monitoring_enabled", false))
    val monitoringEnabled: StateFlow<Boolean> = _monitoringEnabled.asStateFlow()

    /** The switch screen's overlay-permission dialog is asked for while this is true. */
    @JvmField
    val dialogVisible = MutableStateFlow(false)
    val overlayPermissionNeeded: StateFlow<Boolean> = dialogVisible.asStateFlow()

    /**
     * Stays 0 until the first pass of startPremiumTimeUpdater writes a value.
     */
    internal val _premiumRemainingTimeMs = MutableStateFlow<Long>(0L)
    val premiumRemainingTimeMs: StateFlow<Long> = _premiumRemainingTimeMs.asStateFlow()

    // While true, the premium time updater skips its checks
    internal val timeUpdateSuppressed = MutableStateFlow(false)

    val isPremium = premiumManager.isPremium

    private val premiumStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This action string must match the IntentFilter registered in init, or the receiver
            // never sees the broadcast.
            if (intent.action == "PREMIUM_STATUS_CHANGED") {
                // The two calls are separate children, so neither waits for the other to finish.
                viewModelScope.launch {
                    viewModelScope.launch { refreshPremiumStatus() }
                    viewModelScope.launch { checkServiceStates() }
                }
            }
        }
    }

    private val floatingStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "FLOATING_WIDGET_STATE_CHANGED" -> {
                    // A missing extra reads as false. Only the flow changes here; prefs are not
                    // written.
                    val enabled = intent.getBooleanExtra("enabled", false)
                    _floatingWidgetEnabled.value = enabled
                }

                "MONITORING_STATE_CHANGED" -> {
                    val enabled = intent.getBooleanExtra("enabled", false)
                    _monitoringEnabled.value = enabled
                }
            }
        }
    }

    init {
        audioRoutingEngine.initialize()
        // The saved flag is read from the controller's own prefs, not from "fix_settings".
        if (audioRoutingEngine.prefs.getBoolean("force_speaker_enabled", false)) {
            Log.d("AudioRoutingEngine", "Restoring force speaker from prefs")
            audioRoutingEngine.enableForceSpeaker()
        }

        // Each startup step gets its own coroutine. Both polling loops never return, so sharing
        // one coroutine would block whatever came after them. All of these are cancelled when
        // viewModelScope is cleared.
        viewModelScope.launch {
            restoreFloatingWidgetState()
        }

        viewModelScope.launch {
            refreshPremiumStatus()
        }

        viewModelScope.launch {
            startPremiumTimeUpdater()
        }

        // Registered after the flows exist, so a broadcast that arrives early finds them ready.
        ReceiverHelper.registerReceiver(
            context,
            premiumStatusReceiver,
            IntentFilter("PREMIUM_STATUS_CHANGED")
        )

        ReceiverHelper.registerReceiver(
            context,
            floatingStateReceiver,
            IntentFilter().apply {
                addAction("FLOATING_WIDGET_STATE_CHANGED")
                addAction("MONITORING_STATE_CHANGED")
            }
        )

        viewModelScope.launch {
            startServiceStateMonitor()
        }
    }

    fun onOverlayPermissionResult(granted: Boolean) {
        viewModelScope.launch {
            // Cleared before branching, so the dialog hides on both grant and denial.
            dialogVisible.value = false
            if (granted) {
                analyticsTracker.logEvent("overlay_permission_granted", emptyMap())
                // toggleFloatingWidget checks Settings.canDrawOverlays again. If permission is
                // still missing, the dialog flag goes back to true instead of toggling.
                toggleFloatingWidget()
            } else {
                analyticsTracker.logEvent("overlay_permission_denied", emptyMap())
                // On denial the widget is forced off and saved as off, whatever its previous value
                // was.
                _floatingWidgetEnabled.value = false
                prefs.edit().putBoolean("floating_widget_enabled", false).apply()
            }
        }
    }

    fun toggleFloatingWidget() {
        viewModelScope.launch {
            val sdkVersion = Build.VERSION.SDK_INT
            val hasOverlayPermission = Settings.canDrawOverlays(context)

            // Without overlay permission nothing is toggled; only the dialog flag and an analytics
            // event change.
            if (!hasOverlayPermission) {
                dialogVisible.value = true
                analyticsTracker.logEvent("overlay_permission_requested", emptyMap())
                return@launch
            }

            val currentlyEnabled = _floatingWidgetEnabled.value
            val newStatus = !currentlyEnabled

            // The flow flips before the service call, so the UI updates at once. For example,
            // going from false to true: if the start throws, the catch below sets both the flow
            // and the pref back to false.
            _floatingWidgetEnabled.value = newStatus
            prefs.edit().putBoolean("floating_widget_enabled", newStatus).apply()

            val intent = Intent(context, FloatingStatusService::class.java).apply {
                action = if (newStatus) "START_FLOATING_STATUS" else "STOP_FLOATING_STATUS"
            }

            if (newStatus) {
                try {
                    // API 26 and up goes through ReceiverHelper.startForegroundService; older
                    // versions use a plain startService.
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        ReceiverHelper.startForegroundService(context, intent)
                    } else {
                        context.startService(intent)
                    }
                } catch (e: Exception) {
                    _floatingWidgetEnabled.value = false
                    prefs.edit().putBoolean("floating_widget_enabled", false).apply()
                }
            } else {
                // Stopping has no try/catch; only the start path rolls back.
                context.stopService(intent)
            }

            // The event carries newStatus, the value requested at the start of this call.
            analyticsTracker.logEvent(
                "floating_widget_toggled",
                mapOf("enabled" to newStatus)
            )
        }
    }

    fun toggleMonitoring() {
        viewModelScope.launch {
            // Same flip, persist, start-or-stop and rollback sequence as toggleFloatingWidget, but
            // with no permission check first.
            val currentlyEnabled = _monitoringEnabled.value

            val newStatus = !currentlyEnabled

            _monitoringEnabled.value = newStatus
            prefs.edit().putBoolean("monitoring_enabled", newStatus).apply()

            val intent = Intent(context, AudioMonitoringService::class.java).apply {
                action = if (newStatus) "START_MONITORING" else "STOP_MONITORING"
            }

            if (newStatus) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ReceiverHelper.startForegroundService(context, intent)
                    } else {
                        context.startService(intent)
                    }
                } catch (e: Exception) {
                    _monitoringEnabled.value = false
                    prefs.edit().putBoolean("monitoring_enabled", false).apply()
                }
            } else {
                context.stopService(intent)
            }

            analyticsTracker.logEvent(
                "auto_monitoring_toggled",
                mapOf("enabled" to newStatus)
            )
        }
    }

    /**
     * The audio controller is released and both receivers registered in init are unregistered; any
     * exception thrown while unregistering is ignored.
     */
    override fun onCleared() {
        audioRoutingEngine.release()
        super.onCleared()
        try {
            context.unregisterReceiver(premiumStatusReceiver)
            context.unregisterReceiver(floatingStateReceiver)
        } catch (e: Exception) {
        }
    }
}
