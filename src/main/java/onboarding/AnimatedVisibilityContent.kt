/*
 * Draws a header for AnimatedVisibility content: a round badge holding an icon, then a bold title
 * and a dimmed subtitle, stacked and centered horizontally. The class is itself a composable
 * function value that takes the AnimatedVisibilityScope, so it can be passed directly as the
 * content lambda, although the scope argument is never read. Every size and gap comes from the
 * injected Dimens, so the layout scales with whatever Dimens instance the caller supplies.
 */
package onboarding

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.icons.filled.Insights
import androidx.compose.material.icons.Icons
import app.adaptive.Dimens
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brisania.earphonemodeoffon.R

/**
 * Content shown inside AnimatedVisibility: a circular icon badge followed by
 * the smart helper title and subtitle, centered in a column.
 */
internal class AnimatedVisibilityContent(private val dimens: Dimens) :
    @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Circular badge holding the icon
            Box(
                modifier = Modifier
                    .size(dimens.spacingLg + dimens.extraSmall)
                    .clip(CircleShape)
                    .background(cardColor),
                contentAlignment = Alignment.Center
            ) {
                // The badge side is dimens.spacingLg plus dimens.extraSmall, and the icon inside
                // it is dimens.iconMd. contentAlignment centers the icon, and its null
                // contentDescription marks it as decorative for accessibility services.
                Icon(
                    imageVector = Icons.Filled.Insights,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.iconMd),
                    tint = accentColor
                )
            }
            // The gap below the badge reuses extraSmall, the same amount that was added to the
            // badge size.
            Spacer(modifier = Modifier.height(dimens.extraSmall))
            Text(
                text = stringResource(R.string.onboarding_smart_helper_title),
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(dimens.spacingXs))
            // The subtitle uses onSurface at 60% alpha, so it reads as secondary to the title
            // while still following the theme's color scheme.
            Text(
                text = stringResource(R.string.onboarding_smart_helper_subtitle),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
