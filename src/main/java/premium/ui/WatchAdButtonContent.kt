/*
 * Draws the bold watch-ad label, black when enabled is true and gray otherwise. The RowScope
 * receiver limits calls to row content, such as the button content lambda where the dialog uses
 * it.
 */
package premium.ui

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.WatchAdButtonContent(enabled: Boolean) {
    Text(
        text = stringResource(R.string.watch_ad_button),
        modifier = Modifier.padding(vertical = 4.dp),
        color = if (enabled) Color.Black else Color.Gray,
        fontWeight = FontWeight.Bold
    )
}
