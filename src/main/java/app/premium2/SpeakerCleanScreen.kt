/*
 * Renders the speaker-cleaning screen, with a frequency picker, a start/stop control with
 * progress, and premium and ad surfaces, all driven by state collected from two view models.
 * SpeakerCleanScreen reads flows from SpeakerCleanViewModel (frequency, cleaning flag, progress,
 * promo dialog) and PremiumViewModelV2 (premium flag, tier, unlocked features, dialog state). It
 * then hands plain values and callbacks down to the stateless composables below it. Access to the
 * higher frequencies comes from premium status or a single feature unlock, and losing access
 * triggers an effect that resets the frequency to 165 and stops a running clean. Three content
 * boxes are registered with ScreenGuidance by key so the guidance overlay can locate them.
 */
package app.premium2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import ads.hybrid.HybridAdStrategy
import app.nativead.NativeAdContainer
import app.nativead.NativeAdStyle
import app.albedor.SpeakerCleanViewModel
import premium.ui.showPremiumFeatureDialog
import app.premium.ui2.BetaPromoBanner
import app.premium.ui2.drawPremiumStatus
import app.premium.ui2.showRewardPicker
import app.guidance.GuidanceTarget
import app.guidance.ScreenGuidance
import app.adaptive.rememberDimens
import app.ui.buttons.PremiumPurchaseAction
import com.brisania.earphonemodeoffon.R
import app.premium.callbacks.ActivityLaunchHandler
import app.promo.CrossPromoDialog
import app.update.findActivity

/**
 * Top-level screen composable. It only reads view model state and wires callbacks, while the
 * actual start/stop work is handed to onSpeakerClean. innerPadding goes to ScreenGuidance rather
 * than to the scrolling Column.
 */
@Composable
fun SpeakerCleanScreen(
    onSpeakerClean: () -> Unit,
    viewModel: SpeakerCleanViewModel,
    premiumViewModel : PremiumViewModelV2,
    adStrategy: HybridAdStrategy,
    innerPadding: PaddingValues
) {
    val dimens = rememberDimens()
    // The activity found here is reused by the purchase, reward-ad and launch calls below, so all
    // of them act on the same host activity.
    val activity = LocalContext.current.findActivity()

    val isPremium by premiumViewModel.isPremium.collectAsState()
    val uiState by premiumViewModel.uiState.collectAsState()
    val adsWatched by premiumViewModel.adsWatchedCount.collectAsState()
    val tier by premiumViewModel.currentTier.collectAsState()
    val unlockedFeatures by premiumViewModel.unlockedFeaturesWithExpiry.collectAsState()

    // True when the user is premium or has the advanced cleaner unlocked on its own.
    // isFeatureUnlocked is called directly rather than collected as a flow, so its answer is
    // re-read whenever this function recomposes, for example after unlockedFeatures or isPremium
    // above change.
    val hasAccess = isPremium || premiumViewModel.isFeatureUnlocked(PremiumFeature.ADVANCED_SPEAKER_CLEANER)

    // Keyed on Unit, so the event fires once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        adStrategy.trackFeatureOpened("speaker_cleaner")
    }

    val showPromoDialog by viewModel.showPromoDialog.collectAsState()
    val frequency by viewModel.frequency.collectAsState()
    val cleaningState by viewModel.cleaningState.collectAsState()
    val sliderProgressState by viewModel.progress.collectAsState()

    // Handle access changes
    LaunchedEffect(hasAccess) {
        // Keyed on hasAccess, so this runs on first composition and again whenever access flips.
        // It reads .value directly to see the view model's state at the moment the effect runs.
        // Example: a user on 440 Hz with cleaning running loses access, so the frequency is set to
        // 165 and cleaning is toggled once to stop it.
        if (!hasAccess) {
            // Revert safe defaults if premium/access lost
            if (viewModel.frequency.value != 165) viewModel.setFrequency(165)
            // toggleCleaning flips the state, so this check is what keeps the effect from starting
            // a clean that is already off.
            if (viewModel.cleaningState.value) viewModel.toggleCleaning()
        }
    }

    // Runs once on entry. The promo dialog below appears only while showPromoDialog is true.
    LaunchedEffect(Unit) {
        viewModel.checkPromotionStatus()
    }

    // Visibility depends solely on showPromoDialog. If the dismiss and click handlers did not
    // clear that flag in the view model, this branch would keep composing the dialog.
    if (showPromoDialog) {
        CrossPromoDialog(
            stringResource(2131886157),
            stringResource(R.string.speaker_promo_message),
            "\ud83d\udd0a",
            "https://play.google.com/store/apps/details?id=com.example.albedor",
            { viewModel.dismissPromoDialog() },
            { viewModel.onPromoClicked() }
        )
    }

    // A non-null value names the feature waiting on an ad-or-purchase choice, and null means no
    // feature dialog.
    val watchAdsFeature = uiState.showAdForFeature
    if (watchAdsFeature != null) {
        val featureState = premiumViewModel.getFeatureState(watchAdsFeature)
        // The dialog shows only for a Locked state and only while the reward picker is closed, so
        // any other FeatureAccessState shows nothing. Once showRewardOptions turns true, the
        // picker below replaces this dialog even if showAdForFeature is still set.
        if (!uiState.showRewardOptions && featureState is FeatureAccessState.Locked) {
            // Keyed on the feature, so the event fires once per distinct feature shown rather than
            // on each recomposition.
            LaunchedEffect(watchAdsFeature) {
                adStrategy.trackFeatureOpened("reward_options")
            }
            // A new PremiumPurchaseAction is built on each watch-ad tap and invoked at once.
            // Purchase and dismiss go straight to the premium view model.
            showPremiumFeatureDialog(
                feature = watchAdsFeature,
                accessState = featureState,
                onWatchAd = { PremiumPurchaseAction(watchAdsFeature, adStrategy, premiumViewModel, activity).invoke() },
                onPurchase = { premiumViewModel.purchaseFeature(activity, watchAdsFeature) },
                onDismiss = { premiumViewModel.dismissAdDialog() }
            )
        }
    }

    // selectReward receives whatever feature is pending in uiState at the moment of selection,
    // which may be null.
    if (uiState.showRewardOptions) {
        showRewardPicker(
            adsWatched,
            { premiumViewModel.dismissRewardOptions() },
            { option -> premiumViewModel.selectReward(option, uiState.showAdForFeature) }
        )
    }

    // These strings are resolved outside remember so that new values after a configuration change
    // become new keys and rebuild infoCards.
    val freqCardTitle = stringResource(2131886461)
    val freqCardDescription = stringResource(2131886460)
    val controlTitle = stringResource(2131886455)
    val controlDescription = stringResource(2131886454)
    val instructionsTitle = stringResource(2131886463)
    val instructionsDescription = stringResource(2131886462)

    // Information cards for guidance system
    val infoCards = remember(
        freqCardTitle,
        freqCardDescription,
        controlTitle,
        controlDescription,
        instructionsTitle,
        instructionsDescription
    ) {
        // These keys must match the registerTarget calls below ("freq_card", "control_btn",
        // "instructions"). Changing a key in only one place breaks the link between a guidance
        // step and its box.
        listOf(
            GuidanceTarget(
                key = "freq_card",
                title = freqCardTitle,
                description = freqCardDescription,
                cornerRadius = 16f,
            ),
            GuidanceTarget(
                key = "control_btn",
                title = controlTitle,
                description = controlDescription,
                cornerRadius = 16f,
            ),
            GuidanceTarget(
                key = "instructions",
                title = instructionsTitle,
                description = instructionsDescription,
                cornerRadius = 16f,
            )
        )
    }

    // The Column and ScreenGuidance share this scroll state, so the overlay works with the same
    // scroll position the user sees.
    val scrollState = rememberScrollState()

    // registerTarget turns a key into a Modifier. Wrapping each section in a Box with that
    // modifier ties it to its guidance step without changing the section composable itself.
    ScreenGuidance(
        guidanceKey = "speaker_clean",
        targets = infoCards,
        scrollState = scrollState,
        padding = innerPadding
    ) { registerTarget ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = dimens.screenPadding)
        ) {
            Spacer(modifier = Modifier.height(dimens.sectionSpacing))
            // The prompt card shows only to non-premium users with no unlocked features, and
            // everyone else sees the status summary. Example: a non-premium user holding one
            // unlocked feature gets drawPremiumStatus, not the prompt.
            if (unlockedFeatures.isEmpty() && !isPremium) {
                PremiumPromptCard(
                    onShowPremium = {
                        ActivityLaunchHandler.open(activity)
                    },
                    onWatchAd = {
                        premiumViewModel.requestRewardOptions()
                    }
                )
            } else {
                drawPremiumStatus(isPremium, tier, unlockedFeatures)
            }

            // Each ad slot has its own placement name. For premium users the slot and its
            // surrounding spacers are left out entirely.
            if (!isPremium) {
                Spacer(modifier = Modifier.height(dimens.spacingSm))
                NativeAdContainer("speaker_clean_screen_top", adStrategy, NativeAdStyle.COMPACT)
                Spacer(modifier = Modifier.height(dimens.spacingSm))
            }

            Spacer(modifier = Modifier.height(dimens.spacingMd))
            BetaPromoBanner()
            Spacer(modifier = Modifier.height(dimens.sectionSpacing))

            Box(modifier = registerTarget("freq_card")) {
                // Every chip routes through selectFrequency along with the premium view model, and
                // chips stay clickable even when locked. Any gating of locked frequencies
                // therefore happens in the view model, not in this UI.
                FrequencySelector(hasAccess, frequency, { selected ->
                    viewModel.selectFrequency(selected, premiumViewModel)
                })
            }
            Spacer(modifier = Modifier.height(dimens.sectionSpacing))
            Backdrop()
            Spacer(modifier = Modifier.height(dimens.sectionSpacing))

            Box(modifier = registerTarget("control_btn")) {
                // cleaningState is passed as the button's enabled flag, which picks Stop or Start
                // and decides whether progress is shown.
                PercentLevelButton(cleaningState, { onSpeakerClean() }, sliderProgressState)
            }
            Spacer(modifier = Modifier.height(dimens.sectionSpacing))

            if (!isPremium) {
                Spacer(modifier = Modifier.height(dimens.spacingSm))
                NativeAdContainer("speaker_clean_screen_mid_lower", adStrategy, NativeAdStyle.COMPACT)
                Spacer(modifier = Modifier.height(dimens.spacingSm))
            }

            Box(modifier = registerTarget("instructions")) {
                InfoCard()
            }
            Spacer(modifier = Modifier.height(dimens.bottomSpacing))
        }
    }
}

/**
 * Offers two paths. Watch ad opens reward options through the premium view model, and Go premium
 * launches through ActivityLaunchHandler.
 */
@Composable
fun PremiumPromptCard(
    onShowPremium: () -> Unit,
    onWatchAd: () -> Unit
) {
    val dimens = rememberDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.iconSize),
                    tint = MaterialTheme.colorScheme.error
                )
                Spacer(modifier = Modifier.width(dimens.spacingMd))
                // Weight 1f gives the text column the remaining width, so long strings wrap
                // instead of pushing the row wider.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(2131887240),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = stringResource(2131887249),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimens.spacingMd))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingSm)
            ) {
                // Both buttons carry weight 1f, so they split the row evenly.
                OutlinedButton(onClick = onWatchAd, modifier = Modifier.weight(1f)) { Text("Watch ad") }
                Button(
                    onClick = onShowPremium,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFFD700))
                ) { Text("Go premium") }
            }
        }
    }
}

/**
 * The flags are independent. isPremium only adds the PRO badge, locked only adds the lock icon,
 * and selected drives the fill, border and radio. A chip can therefore be selected and locked at
 * once, such as 440 after access is lost and before the screen's reset effect has run.
 */
@Composable
fun FrequencyChip(
    frequency: Int,
    label: String,
    isPremium: Boolean,
    selected: Boolean,
    locked: Boolean,
    onClick: () -> Unit
) {
    val dimens = rememberDimens()
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = if (selected) {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
            } else {
                MaterialTheme.colorScheme.surface
            }
        ),
        border = if (selected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The RadioButton shares onClick with the card, so tapping either one selects the
            // chip.
            RadioButton(selected = selected, onClick = onClick)
            Spacer(modifier = Modifier.width(dimens.spacingMd))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(label, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                    if (isPremium) {
                        Spacer(modifier = Modifier.width(dimens.spacingSm))
                        Surface(shape = RoundedCornerShape(4), color = Color(0xFFFFD700)) {
                            Text("PRO")
                        }
                    }
                }
                // The number is printed with the unit appended and no space, so 220 renders as
                // "220Hz".
                Text(
                    "${frequency}Hz",
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            if (locked) Icon(Icons.Filled.Lock, contentDescription = "Locked", tint = MaterialTheme.colorScheme.error)
        }
    }
}

@Composable
fun InfoCard() {
    val dimens = rememberDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Column(modifier = Modifier.padding(dimens.cardPadding)) {
            Text(text = "Instructions")
        }
    }
}

@Composable
fun Backdrop() {
    val dimens = rememberDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.3f)
        )
    ) {
        Box(
            modifier = Modifier.padding(dimens.screenPadding)
        ) {}
    }
}

/**
 * enabled here means cleaning is running. It shows an error-coloured Stop button with progress
 * when true and a primary-coloured Start button without progress when false.
 */
@Composable
fun PercentLevelButton(
    enabled: Boolean,
    onClick: () -> Unit,
    levelPercent: Float
) {
    val dimens = rememberDimens()
    Column(modifier = Modifier.fillMaxWidth()) {
        // The button is twice the standard button height from dimens, which makes it the screen's
        // main control.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(dimens.buttonHeight * 2),
            shape = RoundedCornerShape(dimens.cardCornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (enabled) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            )
        ) {
            Text(text = if (enabled) "Stop" else "Start", fontWeight = FontWeight.Bold)
        }
        // Progress is only shown while cleaning runs
        if (enabled) {
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            LinearProgressIndicator(
                progress = { levelPercent },
                modifier = Modifier.fillMaxWidth().height(dimens.progressBarHeight),
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant,
                strokeCap = StrokeCap.Round
            )
            Spacer(modifier = Modifier.height(dimens.spacingXs))
            // levelPercent is treated as a 0-to-1 fraction. For example 0.456 shows "45%", because
            // toInt truncates rather than rounds.
            Text(
                text = "${(levelPercent * 100).toInt()}%",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Offers a fixed set of four frequencies. 165 is never badged or locked and matches the value the
 * screen reverts to when access is lost. 220, 440 and 880 always show PRO and are locked whenever
 * hasAccess is false.
 */
@Composable
fun FrequencySelector(
    hasAccess: Boolean,
    selectedFrequency: Int,
    onFrequencySelected: (Int) -> Unit
) {
    val dimens = rememberDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(dimens.sectionSpacing)) {
            Text(
                text = stringResource(2131887244),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(dimens.spacingLg))
            // Selection is decided by comparing the whole number with selectedFrequency, so any
            // value other than these four leaves no chip selected.
            FrequencyChip(165, stringResource(2131887237), false, selectedFrequency == 165, false, {
                onFrequencySelected(165)
            })
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            FrequencyChip(220, stringResource(2131887239), true, selectedFrequency == 220, !hasAccess, {
                onFrequencySelected(220)
            })
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            FrequencyChip(440, stringResource(2131887248), true, selectedFrequency == 440, !hasAccess, {
                onFrequencySelected(440)
            })
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            FrequencyChip(880, stringResource(2131887243), true, selectedFrequency == 880, !hasAccess, {
                onFrequencySelected(880)
            })
        }
    }
}
