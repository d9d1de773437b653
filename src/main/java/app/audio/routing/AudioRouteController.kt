package app.audio.routing

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Routes call-type audio to the loudspeaker and keeps it there: while force speaker is on, a
 * periodic check and every device change re-apply the route if something moved it.
 */
class AudioRouteController(private val context: Context) {

    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** "force_speaker_enabled" survives restarts, so the owner can restore force speaker. */
    val prefs: SharedPreferences = context.getSharedPreferences("fix_settings", Context.MODE_PRIVATE)

    /**
     * Starts false on every construction and is not read from prefs here; restoring force speaker
     * is up to the owner.
     */
    private val _enforceSpeaker = MutableStateFlow(false)
    val enforceSpeaker: StateFlow<Boolean> = _enforceSpeaker.asStateFlow()

    /**
     * Stays empty until initialize() runs refresh(); after that, each refresh replaces the whole
     * list.
     */
    private val _outputDevices = MutableStateFlow<List<AudioDeviceInfo>>(emptyList())
    val outputDevices: StateFlow<List<AudioDeviceInfo>> = _outputDevices.asStateFlow()

    /** True between initialize() and release(). */
    @Volatile
    var isActive = false
        private set

    private val mainHandler = Handler(Looper.getMainLooper())
    private val deviceListener = DeviceChangeListener(this)
    private val enforcer = SpeakerEnforcer(this, ENFORCE_INTERVAL_MS)

    fun handler(): Handler = mainHandler

    fun initialize() {
        // Repeated calls do nothing, so the device callback is registered only once per active
        // period.
        if (isActive) return
        isActive = true
        // Device callbacks arrive on the main looper, the same thread the enforcer is posted to.
        audioManager.registerAudioDeviceCallback(deviceListener, mainHandler)
        refresh()
    }

    fun refresh() {
        _outputDevices.value = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).toList()
    }

    fun enableForceSpeaker() {
        _enforceSpeaker.value = true
        prefs.edit().putBoolean("force_speaker_enabled", true).apply()
        reapply()
        // Removing the check before posting keeps one pending check, even when enable is called
        // repeatedly.
        mainHandler.removeCallbacks(enforcer)
        // The first check comes one interval (1000 ms) later, because reapply() has just run.
        mainHandler.postDelayed(enforcer, ENFORCE_INTERVAL_MS)
    }

    /**
     * Puts the phone in communication mode with the built-in speaker as the call device; where
     * none is listed, the earpiece with the speakerphone flag on.
     */
    fun reapply() {
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        // The communication-device API exists from API 31; older releases rely on the speakerphone
        // flag alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val devices = audioManager.availableCommunicationDevices
            val target = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
                ?: devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
            // If neither device is listed, the device is left as it is and only the flag below
            // applies.
            if (target != null) audioManager.setCommunicationDevice(target)
        }
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = true
        Log.d("AudioRoutingEngine", "Speaker route applied")
    }

    /** The two routes that the fix dialog forces once. */
    enum class Route { SPEAKER, EARPIECE }

    /**
     * Forces [route] once: the speaker as [reapply] does it, or the wired earphones (else the
     * earpiece) with the speakerphone off.
     */
    fun setRoute(route: Route) {
        // SPEAKER goes through reapply(), so both ways of forcing the speaker stay identical.
        if (route == Route.SPEAKER) return reapply()
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val devices = audioManager.availableCommunicationDevices
            // Preference order is wired headset, then wired headphones, then the earpiece.
            val target = devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_WIRED_HEADSET }
                ?: devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES }
                ?: devices.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
            if (target != null) audioManager.setCommunicationDevice(target)
        }
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = false
    }

    /**
     * Returns an empty string when the device reports no product name.
     */
    fun describeDevice(device: AudioDeviceInfo): String = device.productName?.toString() ?: ""

    /**
     * Stops enforcing and listening; the stored preference is kept.
     */
    fun release() {
        isActive = false
        // The pending check is removed before the device callback is unregistered.
        mainHandler.removeCallbacks(enforcer)
        audioManager.unregisterAudioDeviceCallback(deviceListener)
    }

    companion object {
        /**
         * The enforcer's re-check period, and also the delay before its first run.
         */
        const val ENFORCE_INTERVAL_MS = 1000L
    }
}
