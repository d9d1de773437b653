/*
 * Shows a dialog holding a white rounded Card with two full-width, centered texts, with the card's
 * padding, corner radius and elevation taken from rememberDimens. When the dialog asks to be
 * dismissed, it calls the remembered onDismissRequest, which passes the current value of
 * dismissState to onDismiss.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.adaptive.rememberDimens
import com.brisania.earphonemodeoffon.R

@Composable
fun showDialog(onDismiss: (Boolean) -> Unit) {
    val dimens = rememberDimens()
    val context = LocalContext.current
    // Starts as false and survives recomposition because it is created inside remember.
    val dismissState = remember { mutableStateOf(false) }
    // Keyed on onDismiss, so a new lambda is built only when the caller passes a different
    // callback. Because dismissState.value is read inside the lambda at call time, even an older
    // lambda instance reports the latest value rather than the one from when it was created.
    val onDismissRequest = remember(onDismiss) {
        {
            onDismiss(
                dismissState.value
            )
        }
    }
    // The dialog uses default DialogProperties, so back press and outside taps also trigger
    // onDismissRequest. Both strings are resolved through the context captured when this composes.
    Dialog(
        onDismissRequest = onDismissRequest,
        content = {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.cardPadding),
                shape = RoundedCornerShape(dimens.cardCornerRadius),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation),
                border = null,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            Text(
                                text = context.getString(R.string.segment_choose),
                                modifier = Modifier.fillMaxWidth()
                            )
                            Text(
                                text = context.getString(R.string.name_menu),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    )
                }
            )
        },
        properties = DialogProperties()
    )
}
