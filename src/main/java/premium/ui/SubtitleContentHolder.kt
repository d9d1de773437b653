/*
 * Provides one composable that draws the accessibility-service-required notice as small, bold
 * black text with 12 dp horizontal and 6 dp vertical padding. subtitleContent refers to the
 * SubtitleTextContent object, so callers call it directly like a function.
 */
package premium.ui

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object SubtitleContentHolder {
    val subtitleContent = SubtitleTextContent

    object SubtitleTextContent {
        @Composable
        operator fun invoke() {
            Text(
                text = stringResource(R.string.cd_accessibility_service_required),
                color = Color.Black,
                style = MaterialTheme.typography.labelSmall,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }

}
