/*
 * Shows an alert dialog whose body is a tappable list of the given premium features, and whose
 * single "no thanks" button dismisses it. Tapping a row calls onSelect only; the dialog does not
 * close itself, so the caller decides what happens next.
 */
package app.premium.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.premium.PremiumFeature

/** Lists [features] (icon and name); tapping one hands it to [onSelect]. */
@Composable
fun PremiumFeaturesDialog(
    features: List<PremiumFeature>,
    onSelect: (PremiumFeature) -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_no_thanks)) } },
        title = { Text(stringResource(R.string.premium_features_title)) },
        text = {
            Column {
                // Rows keep the order of the given list; an empty list leaves just the title and
                // the button.
                for (feature in features) {
                    // Turns the enum name into readable text: AUTO_SWITCH becomes "auto_switch",
                    // then "auto switch", then "Auto switch".
                    val name = feature.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
                    Text(
                        "${feature.iconRes}  $name",
                        Modifier.fillMaxWidth().clickable { onSelect(feature) }.padding(vertical = 12.dp),
                    )
                }
            }
        },
    )
}
