/*
 * Composable slot that stacks two controls, the settings switch and the status row, on a faint
 * blue-to-cyan gradient, with theme spacing above, between and below them. Both controls get the
 * same activity, access flag and coroutine scope. Their click and upgrade handlers are built from
 * the same isSwitchEnabled, premiumMessage and showUpgradeDialog states.
 */
package app.audio.route

import android.app.Activity
import app.actions2.ValueFunction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.adaptive.Dimens
import app.premium2.PremiumRewardHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the switch card: the settings toggle and the status row on a faint gradient.
 */
class SwitchSettingsCards(
    val theme: Dimens,
    val activity: Activity,
    val hasAccess: Boolean,
    val isSwitchEnabled: MutableState<Boolean>,
    val content: CoroutineScope,
    val premiumMessage: MutableState<String?>,
    val showUpgradeDialog: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(card: ColumnScope) {
        // Both gradient colors are at alpha 0.1, so the tint stays faint over whatever lies behind
        // the card.
        Column(
            modifier = Modifier.background(
                Brush.linearGradient(
                    listOf(Color.Blue.copy(alpha = 0.1f), Color.Cyan.copy(alpha = 0.1f))
                )
            )
        ) {
            Spacer(Modifier.height(theme.sectionSpacing))
            // Keyed on isSwitchEnabled, the handler is rebuilt only when a different state object
            // is passed, not when its value changes.
            val onPremiumFeatureClicked = remember(isSwitchEnabled) { ValueFunction(isSwitchEnabled, 1) }
            // Unkeyed remember keeps the first prompt built at this spot, even if different
            // message or dialog states are passed later.
            val upgradeDialog = remember { SwitchUpgradePrompt(premiumMessage, showUpgradeDialog) }
            SwitchSettings(activity, hasAccess, onPremiumFeatureClicked, upgradeDialog, content)
            Spacer(Modifier.height(theme.itemSpacing))

            val onPremiumFeatureClicked2 = remember(isSwitchEnabled) { StatusToggle(isSwitchEnabled) }
            val upgradeDialog2 = remember { PremiumRewardHandler(premiumMessage, showUpgradeDialog) }
            StatusRow(activity, hasAccess, onPremiumFeatureClicked2, upgradeDialog2, content)
            Spacer(Modifier.height(theme.sectionSpacing))
        }
    }
}
