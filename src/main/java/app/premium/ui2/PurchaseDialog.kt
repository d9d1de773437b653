package app.premium.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R

/**
 * Tells the user what premium gives; closing it in any way goes through [onDismiss].
 */
@Composable
fun showPurchaseDialog(onDismiss: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text(stringResource(R.string.upgrade_to_premium)) },
        text = { Text(stringResource(R.string.premium_description)) },
        confirmButton = {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.ok)) }
        }
    )
}
