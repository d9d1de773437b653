/*
 * Draws a full-width promo card: a box with rounded corners whose background is built from two
 * colours, holding a centred row with an icon and a promo string resource. Corner radius, vertical
 * padding, icon size and the gap between icon and text all come from the passed Dimens.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import app.adaptive.Dimens

/**
 * Градиент фондағы иконка мен промо мәтіні.
 */
@Composable
fun RowScope.PromoCardContent2(config: Dimens) {
    val baseColor = v0.A_2.e
    // Both entries share the base colour and differ only in alpha, 1.0 for the first and 0.8 for
    // the second.
    val gradientColors = listOf(
        baseColor,
        baseColor.copy(alpha = 0.8f)
    )

    // The background is applied before the padding, so it also covers the padded area above and
    // below the row.
    Box(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .background(v0.u_2.a_2.a(gradientColors), RoundedCornerShape(config.cornerRadius))
            .padding(vertical = config.spacingMd),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = U.b_2.a(),
                contentDescription = null,
                modifier = Modifier.size(config.iconSm),
                tint = v0.A_2.d
            )
            Spacer(Modifier.width(config.spacingSm))

            // Promo content
            Text(
                text = stringResource(R.string.ad_promo_text1),
                color = v0.A_2.d,
                fontWeight = b1.B_2.h,
                style = MaterialTheme.typography.m
            )
        }
    }
}
