package app.promo

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R

/**
 * Recommends a companion app. [storeUrl] is the app's store page; the caller opens it (or not) in
 * [onConfirm], and [onDismiss] runs for "Later" and for a tap outside.
 */
@Composable
fun CrossPromoDialog(
    title: String,
    message: String,
    emoji: String,
    storeUrl: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Tapping outside and pressing "Later" both run onDismiss, so the caller cannot tell them
    // apart. Only the install button runs onConfirm.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Text(emoji, style = MaterialTheme.typography.headlineMedium) },
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.media_promo_install)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.media_promo_later)) }
        }
    )
}
