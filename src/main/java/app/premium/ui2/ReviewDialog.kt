/*
 * Promo code entry in an alert dialog. The typed text lives in local state, redemption is handed
 * to a SwitchActionHandler built over the view model and that text, and the view model's
 * promoCodeState decides what message appears under the field.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.premium.PromoCodeViewModel
import billing2.PromoCodeManager.PromoState

/**
 * The promo code dialog (its callers hand it a [PromoCodeViewModel]): the code is
 * typed in and redeemed by the keyboard action or "Redeem" ([SwitchActionHandler] kind 0); the
 * manager's answer shows under the field. Its pieces are the lambdas of PromoDialogComposables.
 */
@Composable
fun ReviewDialog(onDismiss: () -> Unit, viewModel: PromoCodeViewModel = viewModel()) {
    // Remembered without a key, so the typed code survives recomposition but is lost once the
    // dialog leaves composition.
    val code = remember { mutableStateOf("") }
    // Keyed on the view model, so a different view model gets a fresh handler. The same handler
    // serves as the keyboard's onDone and, called with null, as the Redeem button's click.
    val redeem = remember(viewModel) { SwitchActionHandler(0, viewModel, code) }
    // Each new promo state triggers a recomposition that updates the message below the field.
    val state = viewModel.promoCodeState.collectAsState()
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = iconContent,
        title = { Text(text = "🎁 Promo Code") },
        text = {
            Column {
                // The subtitle, label, icon and button contents are shared composable values
                // rather than inline lambdas.
                promoSubtitleContent()
                TextField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = placeholderContent,
                    singleLine = true,
                    keyboardActions = KeyboardActions(onDone = redeem),
                )
                // Only Error (in the error colour) and Success show text; any other state shows
                // nothing under the field.
                when (val result = state.value) {
                    is PromoState.Error -> Text(result.message, color = MaterialTheme.colorScheme.error)
                    is PromoState.Success -> Text(result.description)
                    else -> {}
                }
            }
        },
        confirmButton = { Button(onClick = { redeem(null) }, content = redeemButtonContent) },
        dismissButton = { OutlinedButton(onClick = onDismiss, content = cancelButtonContent) },
    )
}
