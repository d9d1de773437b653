/*
 * Builds the header card: a soft red-orange gradient behind a column holding a Lottie animation, a
 * bold title and a dimmed description. The caller owns the animation: it passes the loaded
 * composition, the playback state that supplies progress, and a scale State that enlarges the
 * animation. Only this card's modifiers read these values, so the caller decides when the
 * animation plays, loops or grows.
 */
package app.troubleshoot.ui

import com.brisania.earphonemodeoffon.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.adaptive.Dimens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

/**
 * scale.value is read during this function's composition, so each change to it recomposes
 * InfoCard. animationState.progress is read only inside the lambda that LottieAnimation calls when
 * drawing, so animation frames do not recompose the card.
 */
@Composable
fun InfoCard(
    dimens: Dimens,
    scale: State<Float>,
    animationState: LottieAnimationState,
    composition: LottieCompositionResult
) = Card {
    // Soft gradient background behind the header
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFE91E2F).copy(alpha = 0.08f),
                        Color(0xFFFF5722).copy(alpha = 0.12f),
                        Color(0xFFE91E2F).copy(alpha = 0.05f)
                    )
                )
            )
            .padding(dimens.cardPadding)
    ) {
        // background comes before padding in the outer chain, so the gradient covers the whole
        // header including its padding. Filling the width here centers the children across the
        // full card, not across their own width.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animation box is 32.dp larger than dimens.iconHero, and the scale modifier is
            // applied after size, so a scale above 1 grows the drawn animation past that box
            // without changing the layout space it takes up.
            Box(
                modifier = Modifier
                    .size(dimens.iconHero + 32.dp)
                    .scale(scale.value),
                contentAlignment = Alignment.Center
            ) {
                // composition.value stays null until the composition loads; the fixed-size box
                // keeps its space meanwhile, so the text below does not jump when the animation
                // appears.
                LottieAnimation(
                    composition = composition.value,
                    progress = { animationState.progress },
                    modifier = Modifier.fillMaxSize()
                )
            }
            // This gap is larger than the spacingSm used in CardBody, so the animation stands
            // apart from the text.
            Spacer(modifier = Modifier.height(dimens.spacingMd))
            Text(
                text = stringResource(R.string.card_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(dimens.spacingXs))
            // Uses the same 0.7 alpha on onSurface as the CardBody description, so the two cards'
            // secondary text matches.
            Text(
                text = stringResource(R.string.card_info),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
