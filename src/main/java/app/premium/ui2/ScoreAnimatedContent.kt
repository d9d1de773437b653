/*
 * Puts the score gauge body inside a full-width white Card that uses the corner radius and
 * elevation from d. It forwards the nullable score state and the boxScope int state unchanged to
 * ScoreGaugeCardContent.
 */
package app.premium.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.adaptive.Dimens
import app.monetization.HealthResult

@Composable
fun AnimatedVisibilityScope.ScoreAnimatedContent(d: Dimens, score: MutableState<HealthResult?>, boxScope: MutableIntState) {
    Card(Modifier.fillMaxWidth(), RoundedCornerShape(d.cardCornerRadius), CardDefaults.cardColors(containerColor = Color.White), CardDefaults.cardElevation(defaultElevation = d.cardElevation)) {
        ScoreGaugeCardContent(d, score, boxScope)
    }
}
