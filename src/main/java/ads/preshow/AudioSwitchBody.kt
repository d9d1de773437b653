/*
 * Wraps the audio fix status panel in a full-width rounded card, passing every state holder and
 * callback through unchanged to StatusCard and rendering the composable it returns.
 */
package ads.preshow

import android.content.Context
import android.media.AudioManager
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.galtafen.core.util.ClickSound

@Composable
internal fun AudioSwitchBody(
    showSpeaker: Boolean,
    showEarpiece: Boolean,
    showBluetooth: Boolean,
    onMethodSelected: (FixMethod, () -> Unit) -> Unit,
    audioManager: AudioManager,
    clickSound: ClickSound,
    status: MutableState<FixState>,
    selectedMethod: MutableState<FixMethod?>,
    methodState: MutableState<FixMethod?>,
    statusText: MutableState<String>,
    progress: MutableFloatState,
    volumeState: MutableIntState,
    onResult: (Boolean) -> Unit,
    context: Context,
) {

    // The 24 dp horizontal padding keeps the card off the screen edges, and the 20 dp radius sets
    // only its corner shape.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        shape = RoundedCornerShape(20.dp),
    ) {
        // StatusCard takes these arguments by position and its result is invoked at once inside
        // the card, so their order must match its parameter list.
        StatusCard(
            showSpeaker,
            showEarpiece,
            showBluetooth,
            onMethodSelected,
            audioManager,
            clickSound,
            status,
            selectedMethod,
            methodState,
            statusText,
            progress,
            volumeState,
            onResult,
            context,
        )()
    }
}
