/*
 * Draws a centered completion header: a circular badge holding a check icon, then a headline and a
 * dimmer description. A remembered Animatable starting at 0.5 scales the badge.
 * AlphaAnimationEffect, launched once, springs it to 1.0, so the badge pops up with a slight
 * overshoot each time this content enters composition.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R

class OnboardingContent(
    val spacing: Dimens,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // remember keeps the same Animatable across recompositions. If the content leaves and
            // re-enters composition, a fresh one starts at 0.5 and the pop-in replays.
            val scale = remember { Animatable(0.5f) }
            // The Unit key launches the effect once on entering composition. AlphaAnimationEffect
            // instances built on later recompositions are ignored because the key never changes.
            LaunchedEffect(Unit, AlphaAnimationEffect(scale))
            // scale follows size, so layout keeps the full circleSize while drawing shrinks. At
            // 0.5 the badge takes its full space but draws at half size. The scale comes before
            // clip and background, so both shrink with it. The rectangular background is cut to a
            // circle by the clip.
            Box(
                modifier = Modifier
                    .size(spacing.circleSize)
                    .scale(scale.value)
                    .clip(CircleShape)
                    .background(OnboardingComposables.completeIconBackground, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(spacing.iconSize + spacing.spacingSm),
                    tint = OnboardingComposables.completeIconTint
                )
            }
            Spacer(Modifier.height(spacing.spacingLg))
            Text(
                text = stringResource(R.string.onboarding_next),
                color = OnboardingComposables.completeTitleColor,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.headlineLarge,
            )
            // spacingSm here is smaller than the spacingLg gap above the headline, assuming Dimens
            // keeps that ordering.
            Spacer(Modifier.height(spacing.spacingSm))
            Text(
                text = stringResource(R.string.onboarding_next_description),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
