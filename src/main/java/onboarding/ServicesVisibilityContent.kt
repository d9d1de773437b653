/*
 * Wraps ServicesCardContent in a full-width Card with corners rounded by cardCornerRadius and
 * cardColor as its container color. The Card's content slot is a ColumnScope, which
 * ServicesCardContent needs as its receiver.
 */
package onboarding

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adaptive.Dimens

@Composable
private fun AnimatedVisibilityScope.ServicesVisibilityContent(dimens: Dimens) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = cardColor),
    ) {
        ServicesCardContent(dimens = dimens)
    }
}
