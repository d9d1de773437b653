/*
 * Lays out the promo card body as a centered column: an icon badge, a title, a description, a
 * tinted inner card, a checkbox row and two full-width buttons. The checkbox writes into state
 * owned by the caller. Both buttons read that state at click time and pass it to onToggle, which
 * decides whether the dismissal is saved. The filled button wraps that call in a PromoBannerAction
 * together with the context, while the outlined button calls onToggle directly.
 */
package app.premium.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R
import app.adaptive.Dimens

/**
 * dismissedState is remembered by the caller, so it survives recomposition of this content; this
 * function only reads and writes it.
 */
@Composable
fun PromoCardContent(
    settings: Dimens,
    onToggle: (Boolean) -> Unit,
    context: Context,
    dismissedState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(settings.cardPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The badge is a fixed 64 dp circle, while the icon inside it scales with settings.iconLg,
        // so changing the dimensions resizes only the icon.
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(Color(0xFFFFEBEE), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative, so it has no content description and the title text carries
            // the meaning.
            Icon(
                imageVector = Icons.Filled.Headphones,
                contentDescription = null,
                modifier = Modifier.size(settings.iconLg),
                tint = Color(0xFFD32F2F)
            )
        }
        Spacer(modifier = Modifier.height(settings.sectionSpacing))
        Text(
            text = stringResource(id = 2131886536),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(settings.spacingSm))
        Text(
            text = stringResource(id = 2131886531),
            style = MaterialTheme.typography.bodyMedium,
            color = Color(0xFF616161),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(settings.spacingSm))

        // The inner card's corner radius is half the outer card's; for example, a 16 dp outer
        // radius gives 8 dp here.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(settings.cardCornerRadius / 2),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFFFFF3E0)
            )
        ) {
            PromoCardBody(settings)
        }
        Spacer(modifier = Modifier.height(settings.sectionSpacing))

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A controlled checkbox: it shows a tick only because onCheckedChange writes the new
            // value back into dismissedState. Without that write, taps would change nothing on
            // screen.
            Checkbox(
                checked = dismissedState.value,
                onCheckedChange = { dismissedState.value = it },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xFFD32F2F)
                )
            )
            Text(
                text = stringResource(id = 2131886532),
                style = MaterialTheme.typography.bodySmall,
                color = Color(0xFF757575)
            )
        }
        Spacer(modifier = Modifier.height(settings.spacingSm))

        // The tick is read at click time, so a change made just before pressing is honoured; the
        // banner is dismissed, then the premium screen opens (PromoBannerAction kind 1).
        Button(
            onClick = PromoBannerAction(1, { onToggle(dismissedState.value) }, context) as () -> Unit,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(settings.buttonCornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFFD32F2F)
            )
        ) {
            // The label is bold here, which sets this action apart from the medium-weight outlined
            // button below.
            Text(
                text = stringResource(id = R.string.beta_promo_ok),
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(settings.spacingSm))

        // This button skips PromoBannerAction and runs only the caller's toggle logic, passing the
        // checkbox value as it stands when pressed.
        OutlinedButton(
            onClick = { onToggle(dismissedState.value) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(settings.buttonCornerRadius)
        ) {
            // The icon and label come from OutlinedButtonContent, which takes its sizes from the
            // same settings.
            OutlinedButtonContent(settings)
        }
    }
}
