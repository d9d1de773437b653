/*
 * A stateless Material 3 alert dialog. The caller decides whether it is shown and what each of the
 * three outcomes does, and all its text comes from string resources.
 */
package offers

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R

/**
 * Offers an ad-free session in exchange for [adCount] rewarded videos. [onAccept] runs for
 * "Watch", [onDecline] for "No thanks" and [onDismiss] for a tap outside.
 */
@Composable
fun RewardedOfferDialog(
    adCount: Int,
    emoji: String,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onDismiss: () -> Unit
) {
    // The count picks the message. Exactly 1 uses the singular string, and any other value, such
    // as 0 or 3, uses the formatted message with that count filled in.
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = { Text(emoji, style = MaterialTheme.typography.headlineMedium) },
        title = { Text(stringResource(R.string.media_offer_title)) },
        text = {
            Text(
                if (adCount == 1) stringResource(R.string.media_offer_message_one)
                else stringResource(R.string.media_offer_message_many, adCount)
            )
        },
        confirmButton = {
            TextButton(onClick = onAccept) { Text(stringResource(R.string.media_offer_accept)) }
        },
        dismissButton = {
            TextButton(onClick = onDecline) { Text(stringResource(R.string.media_offer_decline)) }
        }
    )
}
