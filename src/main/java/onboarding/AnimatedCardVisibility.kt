package onboarding

import app.adaptive.Dimens
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Card content for an AnimatedVisibility slot; it draws no border, unlike AnimatedCardWrapper.
 */
class AnimatedCardVisibility(val state: Dimens) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // The card fills the full width and uses the accent background; its body is CardContent
        // built from the same Dimens.
        Card(
            modifier = Modifier.fillMaxWidth(1.0f),
            shape = RoundedCornerShape(state.cardCornerRadius),
            colors = CardDefaults.cardColors(containerColor = BridgeContext.accentBackground),
            content = CardContent(state)
        )
    }
}
