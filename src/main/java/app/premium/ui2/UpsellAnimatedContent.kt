/*
 * Wraps the upsell card in a Material 3 Card that uses the theme's surface color, with corner
 * radius, elevation and outer padding taken from Dimens. It forwards every field unchanged to
 * PostFixUpsellCard and invokes it with the Card's column scope.
 */
package app.premium.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.adaptive.Dimens

/**
 * Like the card it wraps, it keeps no state of its own, so it can be built and invoked in one
 * expression on each composition.
 */
class UpsellAnimatedContent(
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
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Card(
            Modifier.fillMaxWidth().padding(spacing.compactSpacing),
            RoundedCornerShape(spacing.cardCornerRadius),
            CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            CardDefaults.cardElevation(defaultElevation = spacing.cardElevation),
        ) {
            // The card body is built fresh here and given the Card's ColumnScope as its receiver
            // argument.
            PostFixUpsellCard(spacing, alpha, onConfirm, onDismiss, firstVisible, secondVisible, body, thirdVisible)(this)
        }
    }
}
