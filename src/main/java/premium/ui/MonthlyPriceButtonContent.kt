/*
 * Draws the contents of a monthly purchase button. It takes a RowScope receiver, so it must be
 * called inside a row scope such as a Button's content lambda. A large glyph sits left of a
 * two-line column: a bold buy_hour title over a dimmer line that inserts the feature's
 * monthlyPrice into the hour_price string.
 */
package premium.ui

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galtafen.core.premium.PremiumFeature

/**
 * The feature is kept for the object's lifetime, and only its monthlyPrice is read, on each
 * recomposition.
 */
class MonthlyPriceButtonContent(private val feature: PremiumFeature) {

    @Composable
    operator fun RowScope.invoke() {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // CenterVertically on the Row keeps this glyph centred against the two-line column
            // beside it.
            Text(
                text = "\ud83d\udc51",
                style = MaterialTheme.typography.displaySmall,
            )

            Spacer(Modifier.width(8.dp))

            Column {

                Text(
                    text = stringResource(R.string.buy_hour),
                    fontWeight = FontWeight.Bold,
                    color = Color.Black
                )

                // Black at alpha 0.7 makes the price line lighter than the fully black title above
                // it.
                Text(
                    text = stringResource(R.string.hour_price, feature.monthlyPrice),
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.Black.copy(alpha = 0.7f)
                )
            }
        }
    }
}
