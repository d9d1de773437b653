/*
 * Emits the "no thanks" label as three children: a close icon sized by dimens.small2, a gap of
 * dimens.iconEndPadding, and the btn_no_thanks string. They land directly in the caller's layout,
 * which is the OutlinedButton's row in SwitchCard.
 */
package app.audio.route

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens

class OutlinedButtonContent(
    private val dimens: Dimens
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(
                dimens.small2
            )
        )
        // The Spacer only adds width, so it separates icon and text only when the caller lays its
        // children out horizontally.
        Spacer(
            Modifier.width(
                dimens.iconEndPadding
            )
        )
        Text(
            stringResource(
                R.string.btn_no_thanks
            )
        )
    }
}
