package app.premium.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Промо диалогы. Тек бірінші әрекет диалог ішінде қолданылады.
 */
@Composable
fun PromoSlotLayout(
    nativeAd: () -> Unit,
    promoText: () -> Unit = {},
    buyButton: () -> Unit = {},
    waterSection: () -> Unit = {},
    infoSection: () -> Unit = {},
    benefitsSection: () -> Unit = {}
) {
    // Dismissing the dialog calls nativeAd, the same callback passed to the content, so closing
    // and the content action share one handler.
    Dialog(
        onDismissRequest = nativeAd
    ) {
        // Only nativeAd reaches the content; promoText, buyButton, waterSection, infoSection and
        // benefitsSection are accepted but never invoked here.
        PromoDialogContent(nativeAd)
    }
}

/**
 * Тақырып пен мәтінді бір жолда көрсетеді.
 */
@Composable
fun TitledText(
    title: String,
    text: String,
) {
    // The title and body use two different typography styles, titleMedium and bodyMedium, so the label stands apart
    // from its value.
    val h1 = MaterialTheme.typography.titleMedium
    val h2 = MaterialTheme.typography.bodyMedium
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 32.dp width keeps the text column aligned across stacked rows; a longer title
        // wraps within that width.
        Text(
            text = title,
            style = h1,
            modifier = Modifier.width(32.dp)
        )
        Text(
            text = text,
            style = h2
        )
    }
}
