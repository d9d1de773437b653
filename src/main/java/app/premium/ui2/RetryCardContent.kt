/*
 * Shows a centered two-line message: a bold headline from pr_retry and a secondary line from
 * pr_retried_later. Both are read with stringResource, so they follow the current locale. It takes
 * only d for padding and spacing and holds no state or callbacks, so callers decide when to show
 * it.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adaptive.Dimens

@Composable
fun RetryCardContent(d: Dimens) {
    Column(Modifier.fillMaxWidth().padding(d.cardPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.pr_retry), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(d.spacingSm))
        Text(stringResource(R.string.pr_retried_later), color = Color(0xFF757575), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
    }
}
