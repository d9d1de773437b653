/*
 * Shows a bold, centered purple heading above a full-width, pill-shaped outlined button whose
 * click runs a SettingsActions built from the context and the value 7. The button's content comes
 * from ButtonComposables.outlinedButtonContent.
 */
package ads.preshow

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import com.brisania.earphonemodeoffon.R
import app.settings.SettingsActions

@Composable
internal fun AudioSwitchContent2(context: Context) {

    // The 12 dp padding and 8 dp spacing lay out the heading and button, both centered
    // horizontally.
    Column(modifier = Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {

        Text(text = stringResource(R.string.precall_pv_margin_reset), color = Color(0xFF7C4DFF), textAlign = TextAlign.Center, style = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold))

        // Keyed on context, so one SettingsActions instance is reused across recompositions and
        // rebuilt only when a different context is passed.
        val testSpeakerAction = remember(context) { SettingsActions(context, 7) }
        OutlinedButton(
            onClick = { testSpeakerAction() },
            modifier = Modifier.fillMaxWidth(),
            shape = CircleShape,
            content = ButtonComposables.outlinedButtonContent,
        )
    }
}
