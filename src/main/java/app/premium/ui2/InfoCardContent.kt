/*
 * Lays out one tip card body: an accent stripe, a round icon badge, the tip's info.t and info.s
 * texts, a dismiss button and an action button. Dismissing only writes false into the shared
 * visible state, and whoever reads that state decides whether the card hides. The action button
 * hands the context and the tip to applyTip.
 */
package app.premium.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.adaptive.Dimens
import app.monetization.Tip

@Composable
fun InfoCardContent(d: Dimens, context: Context, info: Tip, visible: MutableState<Boolean>) {
    // IntrinsicSize.Min sets the row's height to that of its tallest child, so the stripe's
    // fillMaxHeight matches the text column instead of the whole available height.
    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // accent stripe along the card's left edge
        Box(Modifier.width(4.dp).fillMaxHeight()
            .clip(RoundedCornerShape(topStart = d.cardCornerRadius, bottomStart = d.cardCornerRadius))
            .background(Color.e))
        // weight(1f) gives this column all the width left after the 4 dp stripe.
        Column(Modifier.weight(1f).padding(d.cardPadding)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Box(Modifier.size(d.iconBoxSize).background(Color.e, CircleShape), contentAlignment = Alignment.Center) {
                    Text(info.icon, color = Color.d, fontSize = 16.sp)
                }
                Spacer(Modifier.width(d.spacingSm))
                // The inner weight(1f) fills the space between the badge and the dismiss button,
                // so long text wraps instead of pushing the button off the card.
                Column(Modifier.weight(1f)) {
                    Text(info.t, color = Color(0xFF212121), fontWeight = FontWeight.Black, style = MaterialTheme.typography.titleSmall)
                    Spacer(Modifier.height(d.spacingXs))
                    Text(info.s, color = Color(0xFF757575), style = MaterialTheme.typography.bodySmall)
                }
                // Only sets the shared flag to false; nothing in this card sets it back to true.
                IconButton(onClick = { visible.value = false }, modifier = Modifier.size(d.medium2)) {
                    DismissTipContent(d)
                }
            }
            Spacer(Modifier.height(d.spacingMd))
            Button(
                onClick = { applyTip(context, info) },
                shape = RoundedCornerShape(d.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(containerColor = Color.e)
            ) { TipActionLabel() }
        }
    }
}
