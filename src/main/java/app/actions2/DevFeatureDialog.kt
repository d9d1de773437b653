package app.actions2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.home.compose.HomeComposables
import com.brisania.earphonemodeoffon.R

/**
 * Tells the user that some features are still in development. [onResult] gets whether "don't show
 * again" was checked, when the button is pressed or the dialog is dismissed.
 */
@Composable
fun DevFeatureHandler(onResult: (Boolean) -> Any?) {
    var dontShowAgain by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = { onResult(dontShowAgain) },
        icon = HomeComposables.newReleaseIcon,
        title = HomeComposables.titleText,
        text = {
            Column {
                Text(stringResource(R.string.home_dev_features_message))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = dontShowAgain, onCheckedChange = { dontShowAgain = it })
                    Text(stringResource(R.string.home_dont_show_again))
                }
            }
        },
        confirmButton = {
            Button(onClick = { onResult(dontShowAgain) }, content = HomeComposables.buttonLabel)
        }
    )
}
