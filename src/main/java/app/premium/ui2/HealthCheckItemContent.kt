/*
 * Renders a header item for a lazy list: a bold title over a dimmed subtitle on the left and an
 * icon button on the right, followed by 24dp of space. As a class implementing the composable
 * item-lambda type, one instance carries the onAction callback and can be handed straight to a
 * lazy list as item content; the LazyItemScope argument is ignored.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class HealthCheckItemContent(
    private val onAction: () -> Unit
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Header row: title and subtitle on the left, action button on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(
                    text = stringResource(2131887053),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
                Text(
                    text = stringResource(2131887063),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // The button's content is the shared ButtonSlots.ButtonContent lambda; a click runs
            // onAction.
            IconButton(onClick = onAction, content = ButtonSlots.ButtonContent)
        }
        // The spacer sits inside the item, so the gap scrolls with the header and separates it
        // from the next item.
        Spacer(Modifier.height(24.dp))
    }
}
