/*
 * Composable slot for a column-scoped card that stacks a bold titleMedium heading and three
 * numbered instruction rows vertically, all inside theme.cardPadding.
 */
package app.audio.route

import com.brisania.earphonemodeoffon.R
import app.adaptive.Dimens
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * Content of the how-to-use card: a title and three numbered steps.
 */
class StepsCard(val theme: Dimens) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(card: ColumnScope) {
        Column(modifier = Modifier.padding(theme.cardPadding)) {
            Text(stringResource(R.string.how_to_use), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            // The heading gets theme.itemSpacing below it, while the steps are separated by
            // theme.spacingSm, so the two gaps can be tuned independently.
            Spacer(Modifier.height(theme.itemSpacing))
            // Step numbers are literal strings, so adding or reordering steps means renumbering
            // these by hand.
            InfoRow("1", stringResource(R.string.step1_connect_earphone))
            Spacer(Modifier.height(theme.spacingSm))
            InfoRow("2", stringResource(R.string.step2_mic_permission))
            Spacer(Modifier.height(theme.spacingSm))
            InfoRow("3", stringResource(R.string.step3_test_device))
        }
    }
}
