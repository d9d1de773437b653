/*
 * Maps each audio state to the icon, color and localized status text used to display it, building
 * a fresh AudioStateInfo on every call.
 */
package app.premium

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material.icons.filled.Speaker
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R
import app.premium.AudioStateManager.AudioState

/**
 * Must be called from a composable, since stringResource only works inside composition.
 */
@Composable
fun toAudioStateInfo(state: AudioState): AudioStateInfo {
    // The when has no else branch, so adding a state to AudioState needs a matching branch here
    // before the code compiles.
    return when (state) {
        AudioState.IDLE -> AudioStateInfo(
            icon = Icons.Default.Smartphone,
            color = Color(0xFFE30B25),
            statusText = stringResource(R.string.audio_idle)
        )
        AudioState.FORCED_HANDHELD -> AudioStateInfo(
            icon = Icons.Default.Phone,
            color = Color(0xFFFF5722),
            statusText = stringResource(R.string.audio_forced_handheld)
        )
        // Bluetooth reuses the Smartphone icon of IDLE, so only the color and text tell these two
        // states apart.
        AudioState.BLUETOOTH_SCO -> AudioStateInfo(
            icon = Icons.Default.Smartphone,
            color = Color(0xFF4CAF50),
            statusText = stringResource(R.string.audio_bluetooth)
        )
        AudioState.USB_AUDIO -> AudioStateInfo(
            icon = Icons.Default.Audiotrack,
            color = Color(0xFF9C27B0),
            statusText = stringResource(R.string.audio_usb)
        )
        AudioState.FORCED_SPEAKER -> AudioStateInfo(
            icon = Icons.Default.Speaker,
            color = Color(0xFFFFC107),
            statusText = stringResource(R.string.audio_forced_speaker)
        )
    }
}
