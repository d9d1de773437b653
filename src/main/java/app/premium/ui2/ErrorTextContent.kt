package app.premium.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import billing2.PremiumState

// Card content for a failed purchase: a cross followed by the error message.
@Composable
internal fun ErrorTextContent(error: PremiumState.Result.Error) {
    // The cross is prefixed in code, so the message carries only the error text; error colour and
    // bold mark it as a failure.
    Text(
        text = "\u2717 ${error.message}",
        color = MaterialTheme.colorScheme.error,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(16.dp)
    )
}
