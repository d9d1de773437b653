/*
 * Shows a centered welcome block: a solid accent circle holding a white star, then a bold headline
 * and a dimmed description. Both texts are read from string resources, so they follow the app's
 * locale. It is declared on AnimatedVisibilityScope, so it can only be called inside an
 * AnimatedVisibility content lambda, though the body adds no enter or exit modifiers of its own.
 * All sizes and gaps come from Dimens.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R

@Composable
fun AnimatedVisibilityScope.WelcomeTextContent(dimens: Dimens) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The circle is iconXl plus spacingXl across, larger than the iconXl minus spacingXs
        // circles on the feature and permission cards, so it stands out as the page's main mark.
        Box(
            modifier = Modifier
                .size(dimens.iconXl + dimens.spacingXl)
                .clip(CircleShape)
                .background(accentColor),
            contentAlignment = Alignment.Center
        ) {
            // White star on the solid accentColor fill; decorative, since the title below carries
            // the meaning.
            Icon(
                imageVector = Icons.Default.Star,
                contentDescription = null,
                modifier = Modifier.size(dimens.iconLg),
                tint = Color.White
            )
        }

        // The wide spacingXl gap separates the badge from the text, while the spacingSm gap below
        // keeps headline and description together as one unit.
        Spacer(modifier = Modifier.height(dimens.spacingXl))

        Text(
            text = stringResource(R.string.onboarding_2_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )

        Spacer(modifier = Modifier.height(dimens.spacingSm))

        // The column's horizontal alignment centers each child as a block, and TextAlign.Center
        // also centers each line when the description wraps.
        Text(
            text = stringResource(R.string.onboarding_2_description),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
