/*
 * Reduces the phone's audio routing to one AudioState and publishes it as a StateFlow. The init
 * block does the setup: it registers a broadcast receiver for headset plug, SCO and (on API 31+)
 * speakerphone changes, plus a device callback, then does one direct refresh and starts the
 * collector on the main scope. Both signal sources feed the conflated changes channel.
 * setForceSpeaker and refreshState recompute the state immediately, without going through the
 * channel.
 */
package app.premium

import android.content.Context
import android.content.IntentFilter
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Tracks where audio currently goes. Route broadcasts and device changes only signal on
 * [changes]; the collector then re-reads the whole state, so bursts of signals cost one refresh.
 */
class AudioStateManager(private val context: Context) {

    /**
     * Which state wins when several apply is decided by the order of checks in refreshState, not
     * by this declaration; BLUETOOTH_SCO is also used for A2DP outputs.
     */
    enum class AudioState {
        IDLE,
        FORCED_HANDHELD,
        BLUETOOTH_SCO,
        USB_AUDIO,
        FORCED_SPEAKER
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Conflated, so a signal sent while a refresh runs leads to exactly one more refresh. */
    val changes = Channel<Unit>(Channel.CONFLATED)

    /**
     * Starts at IDLE, but init calls refreshState, so a collector that subscribes after
     * construction already sees a derived value.
     */
    private val _state = MutableStateFlow(AudioState.IDLE)
    val state: StateFlow<AudioState> = _state.asStateFlow()

    /**
     * Written by setForceSpeaker and read by refreshState, possibly on different threads.
     */
    @Volatile
    private var forceSpeaker = false

    /**
     * SupervisorJob keeps one failing child from cancelling the scope; Main.immediate runs work at
     * once when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * trySend on an open conflated channel does not suspend, so these main-looper callbacks only
     * mark that something changed.
     */
    private val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) {
            changes.trySend(Unit)
        }

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) {
            changes.trySend(Unit)
        }
    }

    init {
        val filter = IntentFilter().apply {
            addAction(AudioManager.ACTION_HEADSET_PLUG)
            addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
            // This action is only available from API 31 (S), so older devices do not register for
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                addAction(AudioManager.ACTION_SPEAKERPHONE_STATE_CHANGED)
            }
        }
        // Not exported, so other apps cannot send to this receiver; the system still delivers
        // these broadcasts.
        ContextCompat.registerReceiver(context, ForceSpeakerReceiver(this), filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        audioManager.registerAudioDeviceCallback(deviceCallback, Handler(Looper.getMainLooper()))
        // Sets a correct state at once, before any broadcast or device callback has arrived.
        refreshState()
        scope.launch { AudioStateCollector(this@AudioStateManager).run() }
    }

    fun getStates(): StateFlow<AudioState> = state

    /**
     * While enabled, refreshState returns FORCED_SPEAKER whatever devices are attached; the state
     * is recomputed right away.
     */
    fun setForceSpeaker(enabled: Boolean) {
        forceSpeaker = enabled
        refreshState()
    }

    fun refreshState() {
        // The checks run in priority order. For example, with a Bluetooth headset and a USB
        // headset both attached and no forced speaker, the result is BLUETOOTH_SCO; with neither
        // attached and a call on the earpiece, it is FORCED_HANDHELD.
        _state.value = when {
            forceSpeaker -> AudioState.FORCED_SPEAKER
            hasOutput(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) -> AudioState.BLUETOOTH_SCO
            hasOutput(AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_DEVICE) -> AudioState.USB_AUDIO
            isHandheld() -> AudioState.FORCED_HANDHELD
            else -> AudioState.IDLE
        }
    }

    /**
     * True if any current output device has one of the given types; an empty device list gives
     * false.
     */
    private fun hasOutput(vararg types: Int): Boolean =
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { it.type in types }

    /**
     * Audio is held on the earpiece when the phone is in communication mode and neither the
     * speaker nor another device takes the call audio.
     */
    private fun isHandheld(): Boolean {
        // Outside communication mode, for example during plain media playback, the state is never
        // handheld.
        if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION) return false
        // On API 31+ a null communication device does not count as the earpiece. Older versions
        // only check that the speakerphone is off; refreshState has already ruled out Bluetooth
        // and USB outputs before it gets here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager.communicationDevice?.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
        } else {
            @Suppress("DEPRECATION")
            !audioManager.isSpeakerphoneOn
        }
    }
}
