/*
 * Draws the body of the post-fix upsell: a round icon whose opacity follows a shared Animatable, a
 * title and subtitle from resources, three check-marked items, and a confirm and a dismiss button.
 * The caller owns all the state. This code only reads alpha.value and the three MutableState
 * values during composition, so changing them elsewhere recomposes the parts that read them.
 * Button taps go straight to the supplied callbacks, and no dismissal happens here.
 */
package app.premium.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adaptive.Dimens
import com.brisania.earphonemodeoffon.R

/** The upsell card's accent and the faint circle behind its icon. */
object PostFixUpsellColors {
    /**
     * Fully opaque amber, used for the icon tint and as the confirm button's container color.
     */
    val accent = Color(0xFFFFB300)
    /**
     * Same RGB as accent with an alpha byte of 0x33 (51 of 255, about 20% opacity), so the circle
     * behind the icon reads as a faint tint of the accent.
     */
    val accentBackground = Color(0x33FFB300)
}

/**
 * Holds only references to the caller's spacing, animation, states and callbacks, with no state of
 * its own. A fresh instance can therefore be built on every composition and invoked at once
 * without losing the reveal progress.
 */
class PostFixUpsellCard(
    val spacing: Dimens,
    val alpha: Animatable<Float, AnimationVector1D>,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val firstVisible: MutableState<Boolean>,
    val secondVisible: MutableState<Boolean>,
    val body: String,
    val thirdVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Every size comes from spacing, so the card scales with whichever Dimens the caller
        // passes. contentPadding frames the whole column and also sets the larger gaps before the
        // items and before the buttons.
        Column(
            Modifier.fillMaxWidth().padding(spacing.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Round icon box, faded in by the animated value
            Box(
                Modifier.size(spacing.iconContainerSize).alpha(alpha.value)
                    .background(PostFixUpsellColors.accentBackground, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The icon has no content description, so accessibility services treat it as
                // decorative.
                Icon(Icons.Filled.RocketLaunch, null, Modifier.size(spacing.iconSize), PostFixUpsellColors.accent)
            }
            Spacer(Modifier.height(spacing.itemSpacing))
            // The title and subtitle texts come from resource ids given as raw integers rather
            // than R references.
            Text(
                stringResource(2131887038),
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(Modifier.height(spacing.compactSpacing))
            // The subtitle uses the theme's onSurfaceVariant at 70% alpha, so it sits visually
            // below the title.
            Text(
                stringResource(2131887033),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(spacing.contentPadding))
            // Items appear when their state turns true, so the order of the reveal is set by
            // whoever flips the states; each slides in over 300 ms and fades in.
            UpsellItem(firstVisible.value) { UpsellItemText(stringResource(R.string.upsell_item_no_ads)) }
            Spacer(Modifier.height(spacing.itemSpacing))
            // The second item shows the caller's body text. The first and third use fixed texts.
            UpsellItem(secondVisible.value) { UpsellItemText(body) }
            Spacer(Modifier.height(spacing.itemSpacing))
            UpsellItem(thirdVisible.value) { UpsellItemText(stringResource(R.string.upsell_item_features)) }
            Spacer(Modifier.height(spacing.contentPadding))
            // The confirm button is full width, with the amber accent as its container and black
            // as its content color. It only calls onConfirm, so navigation and closing the dialog
            // are the callback's job.
            Button(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(spacing.buttonCornerRadius),
                colors = ButtonDefaults.buttonColors(PostFixUpsellColors.accent, Color.Black),
            ) { Text(stringResource(R.string.upsell_confirm), fontWeight = FontWeight.Bold) }
            Spacer(Modifier.height(spacing.compactSpacing))
            // The dismiss button only calls onDismiss. Closing the surrounding dialog depends on
            // what the caller does there.
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.btn_no_thanks)) }
        }
    }

    @Composable
    private fun UpsellItem(visible: Boolean, content: @Composable () -> Unit) {
        // Only an enter transition is given, so hiding an item uses AnimatedVisibility's default
        // exit. While an item is not visible it takes no height, but the spacers around it still
        // do.
        AnimatedVisibility(
            visible = visible,
            enter = slideInHorizontally(tween(300, easing = FastOutSlowInEasing), CardSlideOffset(4)) + fadeIn(tween(300)),
        ) { content() }
    }

    @Composable
    private fun UpsellItemText(text: String) {
        // Each item line gets a check mark followed by two spaces before its text.
        Text("✓  $text", Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodyMedium)
    }
}

/** Slide offset of the card's items: they come in from a [divisor]th of their width to the left. */
class CardSlideOffset(private val divisor: Int) : (Int) -> Int {
    /**
     * Integer division truncates toward zero, so a 400 px item starts 100 px to the left, and a 10
     * px one starts 2 px to the left. A divisor of 0 throws ArithmeticException.
     */
    override fun invoke(width: Int): Int = -width / divisor
}
