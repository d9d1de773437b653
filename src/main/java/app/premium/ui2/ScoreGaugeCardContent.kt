/*
 * Renders a score ring with a verdict once a result exists, or a placeholder while score is null.
 * Reading score.value during composition subscribes this composable, so a change from null to a
 * result recomposes it into the scored branch. The same cut-offs pick the ring colour, the verdict
 * text and its colour.
 */
package app.premium.ui2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.adaptive.Dimens
import app.monetization.HealthResult
import com.brisania.earphonemodeoffon.R

@Composable
fun ScoreGaugeCardContent(d: Dimens, score: MutableState<HealthResult?>, boxScope: MutableIntState) {
    Column(Modifier.fillMaxWidth().padding(d.cardPadding), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(d.spacingMd))
        if (score.value != null) {
            val s = score.value!!
            // the ring's arc grows towards the score over 1.2 s
            val arc = animateFloatAsState(s.totalScore / 100f, tween(1200, easing = FastOutSlowInEasing), label = "arc")
            // The cut-offs are tested highest first. A score of 80 or more takes the first colour,
            // 50 to 79 the second, and below 50 the third; e.g. 65 fails the first test and takes
            // the second.
            showScoreRing(boxScope.intValue, arc.value, when {
                s.totalScore >= 80 -> Color(0xFF4CAF50)
                s.totalScore >= 50 -> Color(0xFFFFC107)
                else -> Color(0xFFD32F2F)
            })
            Spacer(Modifier.height(d.spacingMd))
            Text(
                stringResource(when {
                s.totalScore >= 80 -> R.string.pr_excellent_condition
                s.totalScore >= 50 -> R.string.pr_average_condition
                else -> R.string.pr_poor_condition }),
                color = when {
                s.totalScore >= 80 -> Color(0xFF4CAF50)
                s.totalScore >= 50 -> Color(0xFFFFC107)
                else -> Color(0xFFD32F2F) },
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(d.spacingXs))
            Text(stringResource(R.string.pr_hours_monitored, "2 min"), color = Color(0xFF9E9E9E), style = MaterialTheme.typography.bodySmall)
        } else {
            // With no result, the ring gets fixed zero values and the "?" string instead of
            // boxScope and an animated arc. No animation state exists in this branch.
            showScoreRing(0, 0f, Color(0xFFBDBDBD), "?")
            Spacer(Modifier.height(d.spacingMd))
            Text(stringResource(R.string.pr_scanning_json), color = Color(0xFF757575), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(d.spacingMd))
    }
}
