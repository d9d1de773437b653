/*
 * Shows a single-button alert about premium. Each null argument falls back to a string resource,
 * and the button runs onConfirm when one is given, otherwise onDismiss.
 */
package app.premium.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R

/** Tells what premium includes; [onDismiss] closes it. The optional texts replace the defaults. */
@Composable
fun PremiumInfoDialog(
    onDismiss: () -> Unit,
    title: String? = null,
    message: String? = null,
    confirmText: String? = null,
    onConfirm: (() -> Unit)? = null,
    icon: String? = null,
) {
    // A null icon passes no icon slot at all. When onConfirm is given, the button does not call
    // onDismiss, so closing the dialog is then up to that callback.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = icon?.let { { Text(it) } },
        title = { Text(title ?: stringResource(R.string.premium)) },
        text = { Text(message ?: stringResource(R.string.premium_description)) },
        confirmButton = {
            TextButton(onClick = onConfirm ?: onDismiss) { Text(confirmText ?: stringResource(R.string.ok)) }
        },
    )
}
