/*
 * Draws the premium screen and its parts. PremiumScreen reads the premium status, ad-watch count,
 * tier, unlock expiry and per-feature access state from PremiumViewModelV2. It turns these into a
 * status label and a count of ad-unlocked features, which PremiumStatusCard shows. Below that card
 * are a button that opens the purchase dialog and one row per PremiumFeature entry, all wrapped in
 * ScreenGuidance with two targets. PremiumFeatureItem draws a single feature card whose tint
 * depends on whether the feature is purchased, free, ad-unlocked or clickable.
 */
package premium.ui

import ads.hybrid.HybridAdStrategy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.OutlinedButton
import app.premium.ui2.showPurchaseDialog
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.adaptive.LocalDimens
import app.update.findActivity
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumUiState
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumTier
import app.guidance.GuidanceTarget
import app.guidance.ScreenGuidance

/**
 * Draws one feature card. A null onClick both disables the card and selects the locked tints, so
 * the caller decides clickability by passing or omitting the lambda.
 */
@Composable
fun PremiumFeatureItem(
    feature: PremiumFeature,
    isActive: Boolean,
    isPurchased: Boolean,
    expiresAtMillis: Long,
    onClick: (() -> Unit)?
) {
    val dimens = LocalDimens.current
    val requiresPremium = feature.requiresPremium
    val isClickable = onClick != null
    // True only while an unexpired unlock is active and the feature was not bought. For example,
    // an expiresAtMillis one hour ahead gives true, while an expiresAtMillis of 0 gives false.
    val isExpiringSoon = isActive && !isPurchased && (System.currentTimeMillis() < expiresAtMillis)

    // Visual State Logic
    val cardColor = when {
        // Purchased or free feature: primary container tint
        isPurchased || !requiresPremium -> MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)

        // Ad Unlocked (Special Case): active ad-unlock
        isExpiringSoon -> Color(0xFFFFF3E0)

        // Premium Locked but clickable (watch-ad CTA): plain surface
        isClickable -> MaterialTheme.colorScheme.surface

        // Locked & Premium required, not clickable: dimmed surface variant
        else -> MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
    }

    // The disabled colors match the enabled ones, so a card that cannot be clicked keeps its state
    // tint instead of the default greyed-out look.
    Card(
        onClick = onClick ?: remember { {} },
        modifier = Modifier
            .fillMaxWidth(),
        enabled = isClickable,
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = cardColor,
            disabledContainerColor = cardColor,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        Row(
            modifier = Modifier.padding(dimens.cardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = feature.name,
                    modifier = Modifier.fillMaxWidth()
                )
                // The badge shows only for a purchased feature; ad unlocks and free features get
                // the name alone.
                if (isPurchased) {
                    Text(
                        stringResource(R.string.premium_badge),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}

/**
 * Builds the whole screen from the view model's flows. Each collected value recomposes the screen
 * when its flow emits.
 */
@Composable
fun PremiumScreen(
    premiumViewModelV2: PremiumViewModelV2,
    hybridAdStrategy: HybridAdStrategy,
    innerPadding: PaddingValues,
    onBack: () -> Unit
) {
    val dimens = LocalDimens.current
    // The activity found from the composition context is passed to every feature row.
    val activity = LocalContext.current.findActivity()

    // 1. Observe global status
    val isPremiumStrict by premiumViewModelV2.isPremium.collectAsState()
    val adsWatched by premiumViewModelV2.adsWatchedCount.collectAsState()
    val tier by premiumViewModelV2.currentTier.collectAsState()
    // Compared with System.currentTimeMillis() below, so this is an absolute expiry time in
    // milliseconds, not a duration.
    val maxUnlockExpiry by premiumViewModelV2.maxUnlockTimeRemaining.collectAsState()

    // 2. Status label: the tier's name, or the time left on an ad unlock
    val remainingTimeFormatted = when {
        // Lifetime and subscription tiers take precedence, so an ad-unlock timer is shown only
        // when neither tier applies.
        tier == PremiumTier.LIFETIME -> stringResource(2131887087)
        tier == PremiumTier.SUBSCRIPTION -> stringResource(2131887068)
        maxUnlockExpiry > System.currentTimeMillis() -> {
            val remaining = maxUnlockExpiry - System.currentTimeMillis()
            // Splits the remaining milliseconds into whole hours and leftover minutes. For
            // example, 5,400,000 ms gives 1 hour and 30 minutes, and any seconds are dropped.
            val hours = remaining / 3600000
            val mins = (remaining % 3600000) / 60000
            stringResource(2131887103, hours, mins)
        }
        else -> "" // No unlock time or already expired
    }

    // 3. Observe State from ViewModel
    val uiState = premiumViewModelV2.uiState.collectAsState()
    // The State object itself is kept in uiState because it is handed to PremiumFeatureRow, which
    // reads it there.
    val state: PremiumUiState by uiState

    // Calculate summary
    val activeAdCount = state.featureStates.count { it.key.requiresPremium && it.value is FeatureAccessState.Unlocked }
    // Counts premium-only features that are currently Unlocked. If even one is unlocked, the
    // screen is treated as premium even when isPremium is false, which hides the status card's
    // lock icon.
    val effectivePremium = isPremiumStrict || activeAdCount > 0

    val premiumStatusTitle = stringResource(R.string.guide_premium_status_title)
    val premiumStatusDesc  = stringResource(R.string.guide_premium_status_desc)
    val upgradePlansTitle  = stringResource(R.string.guide_upgrade_plans_title)
    val upgradePlansDesc   = stringResource(R.string.guide_upgrade_plans_desc)
    // The list is keyed on the four strings, so it is rebuilt only when their text changes, for
    // example after a locale change. The ids match the guidance targets named in the comments
    // below.
    val guidanceSections = remember(premiumStatusTitle, premiumStatusDesc, upgradePlansTitle, upgradePlansDesc) {
        listOf(
            GuidanceTarget("premium_status",  premiumStatusTitle,  premiumStatusDesc,  16f),
            GuidanceTarget("upgrade_plans",   upgradePlansTitle,   upgradePlansDesc,   16f),
        )
    }
    // The state is remembered across recompositions. The dialog is composed while it is true, and
    // its onDismiss resets the flag to false.
    val plansVisible = remember { mutableStateOf(false) }
    if (plansVisible.value) {
        showPurchaseDialog(onDismiss = { plansVisible.value = false })
    }
    ScreenGuidance(
        guidanceKey = "premium",
        targets = guidanceSections,
        padding = innerPadding
    ) {
        // The screen padding is applied inside ScreenGuidance, which separately receives
        // innerPadding.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(dimens.screenPadding)) {
            item {
                PremiumStatusCard(
                    isSubscribed = effectivePremium,
                    currentTier = tier,
                    adsRemaining = activeAdCount,
                    remainingTime = remainingTimeFormatted,
                    watchedCount = adsWatched.toLong(),
                )
            }
            // The upgrade plans (the "upgrade_plans" target above): the plan dialog of the older
            // stack lists the plans that billing returns.
            item {
                OutlinedButton(onClick = { plansVisible.value = true }, modifier = Modifier.fillMaxWidth()) {
                    Text(upgradePlansTitle)
                }
            }
            // The features follow the status card: each row shows its unlock state and, while
            // locked and purchasable, buys it on click.
            val features = PremiumFeature.entries
            // A spacer and a title item sit between the plans button and the feature rows.
            item(content = SpacerItem(dimens))
            item(content = TitleItem(dimens))
            // One item per PremiumFeature entry, in enum order. The index is mapped back to a
            // feature through the shared features list.
            items(
                features.size,
                contentType = FeatureMapper(NoOpLambda, features),
                itemContent = PremiumFeatureRow(features, premiumViewModelV2, activity, dimens, uiState),
            )
        }
    }
}

/**
 * Shows the overall premium state. Each when below checks the lifetime tier first, then the
 * subscription, then ad unlocks.
 */
@Composable
fun PremiumStatusCard(
    isSubscribed: Boolean,
    currentTier: PremiumTier,
    adsRemaining: Int,
    remainingTime: String,
    watchedCount: Long
) {
    val dimens = LocalDimens.current
    // 1. Logic for different Premium States
    val cardContainerColor = when {
        // The lifetime tier wins over isSubscribed, so it gets this tint whatever the other flag
        // says.
        currentTier == PremiumTier.LIFETIME -> Color(0xFFFFD700).copy(alpha = 0.15f) // Gold/Lifetime
        isSubscribed -> MaterialTheme.colorScheme.primaryContainer // Standard Premium
        else -> MaterialTheme.colorScheme.surfaceVariant // Free User
    }

    Card(
        modifier = Modifier
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = cardContainerColor)
    ) {
        Column(
            modifier = Modifier.padding(dimens.cardPadding).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 2. Dynamic Icon
            val icon = when {
                currentTier == PremiumTier.LIFETIME -> "👑"
                isSubscribed -> "⭐"
                else -> ""
            }

            Text(icon, style = MaterialTheme.typography.displayMedium)

            // 3. Handle the Lock icon visibility
            if (!isSubscribed) {
                // The lock icon depends only on isSubscribed. Because the screen passes
                // effectivePremium, any active ad unlock hides it.
                Icon(
                    Icons.Default.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.iconXl),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            Spacer(Modifier.height(dimens.spacingSm))

            // 4. Titles based on state
            Text(
                text = when {
                    currentTier == PremiumTier.LIFETIME -> stringResource(R.string.premium_lifetime_active)
                    currentTier == PremiumTier.SUBSCRIPTION -> stringResource(R.string.premium_subscription_active)
                    // This branch applies when there is no paid tier but features are ad-unlocked.
                    // adsRemaining fills the string's format argument.
                    adsRemaining > 0 -> stringResource(R.string.premium_trial_active_with_remaining, adsRemaining)
                    else -> stringResource(R.string.premium_title)
                },
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )

            Text(
                text = when {
                    currentTier == PremiumTier.LIFETIME -> stringResource(R.string.premium_lifetime_has_access)
                    // Here the screen's remainingTime is the subscription label, since the
                    // subscription tier takes the second branch of its when. The hours-and-minutes
                    // text appears only for tiers not handled above, and this card then uses a
                    // fixed string instead.
                    currentTier == PremiumTier.SUBSCRIPTION -> remainingTime
                    adsRemaining > 0 -> stringResource(R.string.premium_trial_has_remaining)
                    else -> stringResource(R.string.premium_subscribe_to_unlock)
                },
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(Modifier.height(dimens.spacingMd))
            // Shown in every state, including lifetime, using the total number of ads watched.
            Text(
                text = stringResource(R.string.premium_ads_watched, watchedCount),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
