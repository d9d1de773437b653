/*
 * Shows a clickable status card for premium access, choosing between an unlimited label and a live
 * countdown. drawPremiumStatus sorts the unlocked features by expiry, shows nothing when no access
 * is active, refreshes the earliest finite expiry once a second, and hands the results to
 * drawContent. formatRemaining turns the remaining milliseconds into a short two-unit label.
 */
package app.premium.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.adaptive.currentDimens
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumTier
import kotlinx.coroutines.delay

@Composable
fun drawPremiumStatus(
    isActive: Boolean,
    tier: PremiumTier,
    unlockedFeatures: List<Pair<PremiumFeature, Long>>,
    modifier: Modifier = Modifier,
) {
    val dimens = currentDimens()
    val showModal = remember { mutableStateOf(false) }
    val isLifetime = tier == PremiumTier.LIFETIME
    // Finite expiries still in the future count as temporary and Long.MAX_VALUE marks a permanent
    // feature. Finite expiries already in the past fall into neither list.
    val temporaryFeatures = unlockedFeatures.filter { (_, expiry) ->
        expiry != Long.MAX_VALUE && expiry > System.currentTimeMillis()
    }
    val permanentFeatures = unlockedFeatures.filter { (_, expiry) ->
        expiry == Long.MAX_VALUE
    }
    val unlockedCount = temporaryFeatures.size + permanentFeatures.size
    val hasFeatures = isActive || temporaryFeatures.isNotEmpty() || permanentFeatures.isNotEmpty()
    // When the active flag is off and no feature is live, nothing is composed at all.
    if (!hasFeatures) return
    // With no temporary features this is 0, so the countdown stays at 0 and reads "Expired" unless
    // a lifetime tier or a permanent feature selects "Forever" first.
    val earliestExpiry = temporaryFeatures.minOfOrNull { (_, exp) -> exp } ?: 0L
    var remainingMs by remember {
        mutableLongStateOf((earliestExpiry - System.currentTimeMillis()).coerceAtLeast(0L))
    }
    // The effect is keyed on the expiry, so a new earliest expiry cancels the loop and starts
    // another one. The loop keeps running for as long as the card stays composed.
    LaunchedEffect(earliestExpiry) {
        while (true) {
            remainingMs = (earliestExpiry - System.currentTimeMillis()).coerceAtLeast(0L)
            delay(1000)
        }
    }
    val displayText = when {
        isLifetime -> "Forever"
        permanentFeatures.isNotEmpty() -> "Forever"
        else -> formatRemaining(remainingMs)
    }
    val statusColor = when {
        isLifetime -> Color(0xFFFFD700)
        else -> Color(0xFFFF4444)
    }
    Card(
        modifier = Modifier.fillMaxWidth().clickable { showModal.value = !showModal.value },
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = if (isLifetime)
                Color(0xFFFFD700).copy(alpha = 0.15f)
            else
                Color(0xFFFF9800).copy(alpha = 0.1f)
        ),
        border = BorderStroke(2.dp, statusColor)
    ) {
        // The last argument keeps the order of unlockedFeatures but drops expired entries, so it
        // holds the same items as the two lists above.
        drawContent(
            dimens,
            isLifetime,
            temporaryFeatures,
            isActive,
            unlockedCount,
            displayText,
            showModal,
            unlockedFeatures.filter { it in temporaryFeatures || it in permanentFeatures }
        )
    }
}

/**
 * Shows only the two largest units, truncated. For example, 90061000 ms gives 90061 s, 1501 min,
 * 25 h and 1 day, so the result is "1d 1h". 59999 ms gives "59s", and 0 or less gives "Expired".
 */
fun formatRemaining(millis: Long): String {
    if (millis <= 0) return "Expired"
    val seconds = millis / 1000
    val minutes = seconds / 60
    val hours = minutes / 60
    val days = hours / 24
    return when {
        days > 0 -> "${days}d ${hours % 24}h"
        hours > 0 -> "${hours}h ${minutes % 60}m"
        minutes > 0 -> "${minutes}m ${seconds % 60}s"
        else -> "${seconds}s"
    }
}
