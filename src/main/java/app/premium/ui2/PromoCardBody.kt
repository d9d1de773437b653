/*
 * Renders the small note that sits inside the tinted inner card of the promo, as body-small text
 * in a fixed color. Its padding comes from the shared dimensions.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R

@Composable
fun PromoCardBody(
    settings: Dimens
) {
    Text(
        text = stringResource(id = 2131886535),
        modifier = Modifier.padding(settings.spacingSm),
        color = Color(0xFFE65100),
        style = MaterialTheme.typography.bodySmall
    )
}
