/*
 * Defines item contents for the premium plans list: the feature list followed by spacing, the bold
 * plan-choice heading, a dimmed footer note and a green price badge. Each is a composable lambda
 * stored in a val, so list builders can pass it directly as item content.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R

/**
 * Shows the feature list, then leaves 24dp of space before the heading item that follows.
 */
internal val spacerLargeContent: @Composable LazyItemScope.() -> Unit = {
    showFeatureList()
    Spacer(modifier = Modifier.height(24.dp))
}

internal val subtitleContent: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.premium_choose_plan),
        style = MaterialTheme.typography.titleLarge,
        fontWeight = FontWeight.Bold
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * This is the footer note placed after the plan rows. Drawing it in onSurface at 50% alpha keeps
 * it visually secondary.
 */
internal val titleContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.plans_updated),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
        style = MaterialTheme.typography.bodySmall
    )
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * Uses a literal green colour instead of a theme colour, so the badge looks the same in every
 * theme.
 */
private val priceContent: @Composable () -> Unit = {
    Text(
        text = "💰 " + stringResource(R.string.premium_cheap_price),
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color(0xFF4CAF50),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodySmall
    )
}
