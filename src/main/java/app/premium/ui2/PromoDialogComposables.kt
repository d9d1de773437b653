/*
 * Supplies composable slot contents for a promo-code dialog: close icons, the dialog subtitle,
 * button labels, a text field label and a complete card layout. promoCardContent places a header
 * row with a title and close button above a single-line code field. Below the field, Cancel and
 * Redeem buttons share the width equally. The labels are stored as lambdas so they can be handed
 * straight to the content slots of Button, IconButton and TextField.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import com.brisania.earphonemodeoffon.R

/**
 * The content description comes from a string resource, whereas closeButtonContent uses a literal
 * string.
 */
internal val iconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.content_desc_premium)
    )
}

internal val promoSubtitleContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.promo_redeem_dialog_content)
    )
}

/**
 * The RowScope receiver matches the content slot type of OutlinedButton and Button.
 */
internal val outlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.action_redeem_promo_code))
}

private val closeButtonContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close"
    )
}

internal val placeholderContent: @Composable () -> Unit = {
    Text(text = "Enter promo code")
}

internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}

internal val redeemButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = "Redeem")
}

/**
 * The ColumnScope receiver fits column-style slots such as a card's content. The inner Column adds
 * 24dp of padding on every side.
 */
private val promoCardContent: @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(24.dp)) {
        // SpaceEvenly splits the free width into equal gaps before, between and after the title
        // and the close button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "🎁 Promo Code", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            IconButton(onClick = {}, content = closeButtonContent)
        }

        Spacer(modifier = Modifier.height(16.dp))

        // placeholderContent fills the label slot, so "Enter promo code" appears as the field's
        // label rather than as placeholder text.
        TextField(
            value = "SAMPLE2024",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            label = placeholderContent,
            singleLine = true
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both buttons have weight 1f, so they divide the width left after the 8dp gap
            // equally. For example, a 300dp row gives each button 146dp.
            OutlinedButton(onClick = {}, modifier = Modifier.weight(1f), content = cancelButtonContent)
            Button(onClick = {}, modifier = Modifier.weight(1f), content = redeemButtonContent)
        }
    }
}
