/*
 * Renders a PremiumState.Result.Success as two stacked lines in a 16 dp padded column. Strings
 * come from the core module's resources.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.audio.cleaner.core.R
import billing2.PremiumState

/**
 * Card content for a successful purchase: a green check line followed by the result message.
 */
@Composable
internal fun TipCardContent(tip: PremiumState.Result.Success) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading uses no data from the tip, so it reads the same for every Success result.
        Text(
            text = "\u2713 ${stringResource(R.string.premium_tip_unlocked)}",
            fontWeight = FontWeight.Bold,
            color = Color(0xFF4CAF50)
        )
        // Only this line varies with the result. It shows the Success message as-is in the theme's
        // small body style.
        Text(
            text = tip.message,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
