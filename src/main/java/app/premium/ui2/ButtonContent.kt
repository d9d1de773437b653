/*
 * Picks what goes inside the purchase button from a shared PremiumState result: a small white
 * spinner while the purchase loads, otherwise a fixed localized label.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.audio.cleaner.core.R
import billing2.PremiumState

@Composable
internal fun ButtonContent(loadState: MutableState<PremiumState.Result>) {
    // Only Loading shows the spinner, and every other result falls back to the label. Reading
    // .value during composition subscribes this composable, so it redraws whenever the holder is
    // set.
    if (loadState.value is PremiumState.Result.Loading) {
        // Spinner while the purchase is in progress
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        // Show localized purchase button text
        Text(stringResource(R.string.purchase_button_default))
    }
}
