/*
 * Fills a promo button row with an icon, a small gap and a label; icon size and gap come from the
 * passed Dimens, and icon and text share one tint.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import app.adaptive.Dimens

/**
 * Promo батырмасының ішкі контенті: иконка, аралық және мәтін.
 */
@Composable
fun RowScope.PromoButtonContent(
    config: Dimens,
    label: String,
) {
    Icon(
        imageVector = U.Z_2.a(),
        contentDescription = null,
        modifier = Modifier.size(config.iconSm),
        tint = v0.A_2.d
    )
    // The gap width follows config.spacingSm, so it changes with whichever Dimens the caller
    // passes.
    Spacer(Modifier.width(config.spacingSm))
    Text(
        text = label,
        fontWeight = b1.B_2.i,
        color = v0.A_2.d
    )
}
