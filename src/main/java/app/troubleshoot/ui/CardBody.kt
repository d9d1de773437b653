/*
 * Renders a centered tips card: a faintly tinted circular badge holding DefaultIcon, a bold title,
 * a dimmed description, then three TipItem rows. The rows share one check-circle icon and orange
 * color and differ only by their string resource. Every size and gap comes from the passed Dimens,
 * so the caller controls how large the card lays out.
 */
package app.troubleshoot.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import com.brisania.earphonemodeoffon.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
fun CardBody(dimens: Dimens) = Card {
    Column(
        modifier = Modifier.padding(dimens.cardPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circular badge uses the icon's orange at 0.15 alpha as a faint backdrop, and
        // DefaultIcon is centered within dimens.iconXl.
        Surface(
            modifier = Modifier.size(dimens.iconXl),
            shape = CircleShape,
            color = Color(0xFFFF9800).copy(alpha = 0.15f)
        ) {
            DefaultIcon(dimens)
        }
        // Gaps follow one pattern: spacingSm before and after the header, and only spacingXs
        // between title and description, so those two read as one group.
        Spacer(modifier = Modifier.height(dimens.spacingSm))
        Text(
            text = stringResource(R.string.tips_title),
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(dimens.spacingXs))
        Text(
            text = stringResource(R.string.tips_description),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(dimens.spacingSm))
        // This orange literal also appears in the two rows below, in the badge backdrop and in
        // DefaultIcon's tint, so changing the accent color means editing each copy; TipItem is
        // given no Dimens.
        TipItem(
            icon = Icons.Filled.CheckCircle,
            color = Color(0xFFFF9800),
            text = stringResource(R.string.tips_item_1)
        )
        TipItem(
            icon = Icons.Filled.CheckCircle,
            color = Color(0xFFFF9800),
            text = stringResource(R.string.tips_item_2)
        )
        TipItem(
            icon = Icons.Filled.CheckCircle,
            color = Color(0xFFFF9800),
            text = stringResource(R.string.tips_item_3)
        )
    }
}
