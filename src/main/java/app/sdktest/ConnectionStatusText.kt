/*
 * Draws a small bold status line that starts with a dot and reads CONNECTED or OFFLINE, taking its
 * label from readFlag on the shared boolean state.
 */
package app.sdktest

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ConnectionStatusText(private val connectedState: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        val text = "●" + if (readFlag(connectedState)) " CONNECTED" else " OFFLINE"
        // The colour reads the state's value directly: true picks colorOk and false picks
        // colorError, and that read makes a change to the state redraw the line.
        val color = if (connectedState.value) colorOk else colorError
        Text(text, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
