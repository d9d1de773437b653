/*
 * Groups the paywall's composable slots as nested singleton objects, each called like a function
 * through operator invoke. The four properties at the top expose them, so callers write
 * PaywallContent.buttonContent and so on. The title slot draws one icon, and the other three need
 * a RowScope receiver. The two button slots share one layout: a large glyph, an 8 dp gap, then a
 * bold title over a smaller body line. They differ in glyph, strings and text color.
 */
package premium.ui

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PaywallContent {

    /**
     * Each property refers to the object itself rather than creating an instance, so every call
     * site shares one singleton, and none of the objects holds state.
     */
    val titleContent = PremiumTitleContent

    val buttonContent = PremiumButtonContent

    val outlinedButtonContent = OutlinedPremiumButtonContent

    val labelContent = PremiumLabelContent

    object PremiumTitleContent {

        @Composable
        operator fun invoke() {
            // The icon is Icons.Filled.Close, and the premium_settings string is its accessibility
            // description.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.premium_settings)
            )
        }
    }

    object PremiumButtonContent {

        @Composable
        operator fun RowScope.invoke() {
            // Uses the same layout as MonthlyPriceButtonContent, except that the hour_price line
            // is formatted with an empty-string argument instead of a price.
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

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

                    Text(
                        text = stringResource(R.string.hour_price, ""),
                        style = MaterialTheme.typography.bodySmall,
                        color = Color.Black.copy(alpha = 0.7f)
                    )
                }
            }
        }
    }

    /**
     * Draws a single get_hour label; the RowScope receiver is not used in the body.
     */
    object PremiumLabelContent {
        @Composable
        operator fun RowScope.invoke() {
            Text(text = stringResource(R.string.get_hour))
        }
    }

    /**
     * Unlike PremiumButtonContent, its texts set no color, so in Material3 they take the
     * surrounding LocalContentColor rather than fixed black.
     */
    object OutlinedPremiumButtonContent {

        @Composable
        operator fun RowScope.invoke() {

            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = "\ud83d\udcfa",
                    style = MaterialTheme.typography.displaySmall,
                )

                Spacer(Modifier.width(8.dp))

                Column {

                    Text(
                        text = stringResource(R.string.watch_ad_unlock),
                        fontWeight = FontWeight.Bold
                    )

                    // The body line uses bodySmall without an alpha change, so the two lines
                    // differ only in weight and size.
                    Text(
                        text = stringResource(R.string.ads_to_unlock_hour),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
