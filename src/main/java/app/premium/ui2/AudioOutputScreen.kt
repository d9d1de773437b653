/*
 * Shows a row of selectable audio outputs and moves audio to the one that is tapped. The options
 * are speaker and earphone, plus Bluetooth when a Bluetooth output is connected. audioPanel
 * creates one AudioManager and one AudioRouteController per entry into composition. A one-time
 * effect reads the current route through getCurrentSwitchMode and isBluetoothAvailable, and the
 * selection is kept in local Compose state. A tap launches a coroutine that calls the switch
 * extension, then updates that state and calls onSelected, in that order. The controller is
 * released when the panel leaves composition.
 */
package app.premium.ui2

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import android.media.AudioDeviceInfo
import android.os.Build
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Bluetooth
import androidx.compose.material.icons.filled.Headphones
import app.adaptive.LocalDimens
import app.audio.routing.AudioRouteController
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope

object AudioOutputScreen {
    @Composable
    fun audioPanel(
        modifier: Modifier = Modifier,
        onSelected: (SwitchMode) -> Unit = {}
    ) {
        val dimens = LocalDimens.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()

        // remember has no keys, so the AudioManager is fetched once and is not fetched again if
        // LocalContext later changes.
        val audioManager = remember {
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        // The controller is built on the application context, so it holds no reference to the
        // activity context this composable runs in.
        val audioSwitcher = remember {
            AudioRouteController(context.applicationContext)
        }

        // remember keeps audioSwitcher the same object for the panel's whole life, so this effect
        // never restarts and release runs exactly once, when the panel leaves composition.
        DisposableEffect(audioSwitcher) {
            onDispose { audioSwitcher.release() }
        }

        // This is null until the effect below has run, so no option is highlighted on the first
        // frame.
        var currentSwitchMode by remember { mutableStateOf<SwitchMode?>(null) }
        // This is checked only once, so the Bluetooth option does not appear or disappear if a
        // device connects or disconnects while the panel is shown.
        var showBluetoothMode by remember { mutableStateOf(false) }

        // The Unit key makes this run once per entry into composition and not on later
        // recompositions.
        LaunchedEffect(Unit) {
            currentSwitchMode = getCurrentSwitchMode(audioManager)
            showBluetoothMode = isBluetoothAvailable(audioManager)
        }

        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.audio_title),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )

            Spacer(modifier = Modifier.height(dimens.spacingSm))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingMd),
                verticalAlignment = Alignment.Top
            ) {
                audioOption(
                    icon = Icons.AutoMirrored.Filled.VolumeUp,
                    label = stringResource(R.string.audio_speaker),
                    selected = currentSwitchMode == SwitchMode.SPEAKER,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        scope.launch {
                            // The selection and the callback change only after switch returns
                            // normally. If switch throws, the highlighted option stays as it was.
                            audioSwitcher.switch(SwitchMode.SPEAKER)
                            currentSwitchMode = SwitchMode.SPEAKER
                            onSelected(SwitchMode.SPEAKER)
                        }
                    }
                )

                audioOption(
                    icon = Icons.Filled.Headphones,
                    label = stringResource(R.string.audio_earphone),
                    selected = currentSwitchMode == SwitchMode.EARPHONE,
                    modifier = Modifier.weight(1f),
                    onClick = {
                        scope.launch {
                            audioSwitcher.switch(SwitchMode.EARPHONE)
                            currentSwitchMode = SwitchMode.EARPHONE
                            onSelected(SwitchMode.EARPHONE)
                        }
                    }
                )

                // Each option has weight 1f. With the Bluetooth option hidden, the two other tiles
                // split the row in halves; with it shown, the row is split in thirds.
                if (showBluetoothMode) {
                    audioOption(
                        icon = Icons.Filled.Bluetooth,
                        label = stringResource(R.string.audio_bluetooth),
                        selected = currentSwitchMode == SwitchMode.BLUETOOTH,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            scope.launch {
                                audioSwitcher.switch(SwitchMode.BLUETOOTH)
                                currentSwitchMode = SwitchMode.BLUETOOTH
                                onSelected(SwitchMode.BLUETOOTH)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Draws one tile as an icon over a centered label. Selected and unselected tiles use two fixed
     * pairs of background and content color that do not come from MaterialTheme.
     */
    @Composable
    fun audioOption(
        icon: ImageVector,
        label: String,
        selected: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) {
        val dimens = LocalDimens.current

        val background = if (selected) {
            Color(0xFFD32F2F)
        } else {
            Color(0xFFF5F5F5)
        }

        val contentColor = if (selected) {
            Color.White
        } else {
            Color(0xFF757575)
        }

        // clickable goes on the caller's modifier, which already carries the row weight, so the
        // whole tile is the tap target.
        Card(
            modifier = modifier.clickable(onClick = onClick),
            shape = RoundedCornerShape(dimens.cardCornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = background
            )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimens.spacingMd),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label doubles as the content description, so accessibility services announce
                // the same text that is shown.
                Icon(
                    imageVector = icon,
                    contentDescription = label,
                    modifier = Modifier.size(dimens.iconSize),
                    tint = contentColor
                )

                Spacer(modifier = Modifier.height(dimens.spacingSm))

                Text(
                    text = label,
                    color = contentColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/** Output types that count as a Bluetooth route. */
private val bluetoothTypes = setOf(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO)

/** Output types that count as a wired earphone or headset. */
private val earphoneTypes = setOf(
    AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
    AudioDeviceInfo.TYPE_WIRED_HEADSET,
    AudioDeviceInfo.TYPE_USB_HEADSET
)

/**
 * The output in use: the loudspeaker when the speakerphone (or, from Android 12, the
 * communication device) is the built-in speaker, else Bluetooth when such an output is connected,
 * else the earphone.
 */
@Suppress("DEPRECATION")
fun getCurrentSwitchMode(audioManager: AudioManager): SwitchMode {
    // communicationDevice exists only from Android 12 (S). On older versions device is null and
    // only isSpeakerphoneOn decides the speaker case.
    val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) audioManager.communicationDevice else null
    // The speaker check comes first, so with speakerphone on and a Bluetooth headset connected the
    // result is still SPEAKER.
    if (audioManager.isSpeakerphoneOn || device?.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) return SwitchMode.SPEAKER
    // Bluetooth is chosen because such an output is connected, not because audio is routed to it.
    // A connected headset therefore reports BLUETOOTH even if audio plays elsewhere. EARPHONE is
    // the fallback even when no earphone is attached.
    return if (isBluetoothAvailable(audioManager)) SwitchMode.BLUETOOTH else SwitchMode.EARPHONE
}

/** True when a Bluetooth audio output is connected. */
fun isBluetoothAvailable(audioManager: AudioManager): Boolean =
    audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { it.type in bluetoothTypes }

/**
 * Routes audio to [mode]: the loudspeaker through the controller's speaker route, or back to the
 * earphone or a Bluetooth device as the call device, leaving speakerphone off.
 */
@Suppress("DEPRECATION")
fun AudioRouteController.switch(mode: SwitchMode) {
    // The speaker route is left entirely to the controller's reapply. The speakerphone flag and
    // communication device steps below are skipped for it.
    if (mode == SwitchMode.SPEAKER) {
        reapply()
        return
    }
    // Speakerphone is switched off on every Android version before any device choice, so on
    // versions older than S this is the only routing change for Bluetooth.
    audioManager.isSpeakerphoneOn = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val types = if (mode == SwitchMode.BLUETOOTH) bluetoothTypes else earphoneTypes
        // The first matching device in the system's list order wins. For EARPHONE with both a
        // wired headset and a USB headset available, whichever is listed first is used.
        val target = audioManager.availableCommunicationDevices.firstOrNull { it.type in types }
        // When nothing matches, for example Bluetooth is asked for but none is available, the
        // communication device is cleared and the system's default route applies.
        if (target != null) audioManager.setCommunicationDevice(target) else audioManager.clearCommunicationDevice()
    }
    // Only EARPHONE resets the audio mode to normal. BLUETOOTH leaves whatever mode is currently
    // set.
    if (mode == SwitchMode.EARPHONE) audioManager.mode = AudioManager.MODE_NORMAL
}
