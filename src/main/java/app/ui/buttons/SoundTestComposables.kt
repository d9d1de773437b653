/*
 * Builds the sound test screen and its parts in Compose. PremiumSoundTestScreen collects flows
 * from the test view model and the premium view model and starts one-off effects when it enters
 * composition. From the collected state it decides which dialogs to layer over the content: a
 * low-volume warning, a cross-promo dialog, a locked-feature dialog or a reward picker. The screen
 * body itself is produced by SoundTestContent inside ScreenGuidance, which shares the guidance
 * targets and one scroll state with it. SoundTestOptions, SoundTestRow, PremiumBanner and
 * VolumeSlider hold no remembered state; they take plain values, report taps through callbacks and
 * read their sizes from currentDimens().
 */
@file:JvmName("SoundTestComposables")

package app.ui.buttons

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Workspaces
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.adaptive.currentDimens
import app.guidance.GuidanceTarget
import app.guidance.ScreenGuidance
import app.premium.ui2.showRewardPicker
import app.promo.CrossPromoDialog
import app.settings.SettingsActions
import app.update.findActivity
import com.brisania.earphonemodeoffon.R
import ads.hybrid.HybridAdStrategy
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import premium.ui.showPremiumFeatureDialog
import soundtest.domain.SoundTestType
import soundtest.domain.TestViewModel

// ========||=================================================================================================================|| Premium sound test screen
/**
 * Premium sound test screen with basic, advanced (stereo, frequency, distortion) tests.
 * Requires V2 premium system.
 */
@Composable
fun PremiumSoundTestScreen(
    viewModel: TestViewModel,
    premiumViewModel: PremiumViewModelV2,  // V2 premium ViewModel
    adStrategy: HybridAdStrategy,
    layoutScope: PaddingValues,
    onClose: () -> Unit,
) {
    // These dimens are handed to SoundTestContent as layoutSpec; the other composables in this
    // file read their own sizes through separate currentDimens() calls.
    val dimens = currentDimens()
    // The hosting activity is used to get the audio service, is passed to the purchase and ad
    // actions, and is handed to the content as hostActivity.
    val activity = LocalContext.current.findActivity()

    // Premium states from V2 ViewModel
    // The states themselves (not only their values) are handed to the card content below.
    val isPremiumState = premiumViewModel.isPremium.collectAsState()
    // A delegated read of the same State, so the isFeatureUnlocked check sees the current value
    // while isPremiumState itself still goes to the content as isLoading.
    val isPremium by isPremiumState
    val uiState by premiumViewModel.uiState.collectAsState()
    // Used only as the point total shown by the reward picker.
    val adsWatchedCount by premiumViewModel.adsWatchedCount.collectAsState()
    val currentTier = premiumViewModel.currentTier.collectAsState()
    // Collected here but read only inside the content, where it arrives as selectedFeatures.
    val unlockedFeaturesWithExpiry = premiumViewModel.unlockedFeaturesWithExpiry.collectAsState()

    // Check if ADVANCED_SOUND_TEST feature is unlocked (via premium OR reward)
    val isFeatureUnlocked = isPremium || premiumViewModel.isFeatureUnlocked(PremiumFeature.ADVANCED_SOUND_TEST)

    // Keyed on Unit, so the tracking effect runs once when the screen enters composition and is
    // cancelled when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        SoundTestTrackEffect(adStrategy)
    }

    // Test states
    val uiState1 by viewModel.showCard.collectAsState()
    // These four test states are passed to the content as State objects, not as read values, so
    // the reads happen inside that content.
    val selectedTest = viewModel.testType.collectAsState()
    val isRunning = viewModel.isRunning.collectAsState()
    val progress = viewModel.progress.collectAsState()
    val result = viewModel.testResult.collectAsState()

    // React to feature access changes
    LaunchedEffect(isFeatureUnlocked) {
        // Runs on first composition and again each time isFeatureUnlocked flips, and a flip
        // cancels a run still in progress. The flag mixes a collected flow with a plain
        // isFeatureUnlocked call, and that call is re-evaluated only when this composable
        // recomposes.
        AutoStopEffect(isFeatureUnlocked, viewModel)
    }

    // Remembered without keys, so the AudioManager is fetched once for as long as the screen stays
    // in composition; the cast relies on AUDIO_SERVICE returning an AudioManager.
    val audioManager = remember { activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    // Check if audio volume is too low
    val isVolumeTooLowState = remember { mutableStateOf(false) }
    // The MutableState object itself goes to VolumeCheckEffect so the effect can raise the flag;
    // this delegated var is how the dialog lowers it again.
    var isVolumeTooLow by isVolumeTooLowState
    LaunchedEffect(Unit) {
        // Starts the volume check once on entry; the dialog below appears only while the flag is
        // true.
        VolumeCheckEffect(audioManager, isVolumeTooLowState)
    }

    // Warning dialog for low volume
    if (isVolumeTooLow) {
        // Tapping outside and tapping Close both set the flag to false, so either way the warning
        // disappears on the next recomposition.
        AlertDialog(
            onDismissRequest = { isVolumeTooLow = false },
            title = {
                Text(text = stringResource(R.string.volume_setting_title))
            },
            text = {
                Text(text = stringResource(R.string.set_your_volume_to_maximum_max_vol_for_better_experience_for_sound_te))
            },
            confirmButton = {
                TextButton(onClick = { isVolumeTooLow = false }) {
                    Text(text = stringResource(R.string.close))
                }
            }
        )
    }

    LaunchedEffect(Unit) {
        // A third one-time effect on the test view model, started after the volume check is
        // launched and kept running until the screen leaves composition.
        ObserveStateEffect(viewModel)
    }

    // Promo dialog
    if (uiState1) {
        // Arguments are positional. The first callback dismisses the promo through the view model;
        // the second builds a new SettingsActions from the view model and 5 on every tap and
        // invokes it at once.
        CrossPromoDialog(
            stringResource(R.string.promo_app_title),
            stringResource(R.string.promo_app_message),
            "🎵",
            "https://play.google.com/store/apps/details?id=com.example.audiocheck",
            { viewModel.dismissPromoDialog() },
            { SettingsActions(viewModel, 5).invoke() }
        )
    }

    // Show premium feature dialog for locked tests
    val feature = uiState.showAdForFeature
    // The feature dialog needs three things at once: a feature in showAdForFeature, the reward
    // picker not showing, and that feature's state being Locked; any other access state shows
    // nothing here.
    if (feature != null) {
        // getFeatureState is called during composition, so it runs again on every recomposition
        // while a feature is pending.
        val state = premiumViewModel.getFeatureState(feature)

        // Requiring !showRewardOptions keeps this dialog and the reward picker from appearing
        // together: once showRewardOptions turns true, this branch drops out and the picker below
        // takes over.
        if (!uiState.showRewardOptions && state is FeatureAccessState.Locked) {
            LaunchedEffect(feature) {
                // Keyed on the feature, so the effect runs once per pending feature and restarts
                // only if showAdForFeature switches to a different one while the dialog stays up.
                RewardOptionsEffect(adStrategy)
            }

            // Callbacks for the premium feature dialog
            // Buys the feature, then closes the feature dialog.
            val purchaseAction = remember(feature, adStrategy, premiumViewModel, activity) {
                // Rebuilt whenever feature, adStrategy, premiumViewModel or activity changes;
                // otherwise the same action object survives recompositions.
                SwitchAction(premiumViewModel, activity, feature, 0)
            }
            // Shows a toast and a rewarded ad for the feature; a reward opens the reward picker.
            val watchAdAction = remember(premiumViewModel, activity, feature) {
                // Keyed on the view model, activity and feature; adStrategy is captured at build
                // time and is not a key.
                PremiumPurchaseAction(feature, adStrategy, premiumViewModel, activity)
            }
            // Closing the feature dialog and closing the reward picker both call dismissAdDialog,
            // so both leave the same state behind.
            val dismissAction = remember(premiumViewModel) {
                {
                    premiumViewModel.dismissAdDialog()
                }
            }

            // The dialog gets small wrapper lambdas that call the remembered actions, so the
            // actions themselves are not rebuilt when the dialog recomposes.
            showPremiumFeatureDialog(
                feature = feature,
                accessState = state,
                onWatchAd = { watchAdAction.invoke() },
                onPurchase = { purchaseAction.invoke() },
                onDismiss = dismissAction
            )
        }
    }

    // Show reward option picker
    if (uiState.showRewardOptions) {
        // The same dismissAdDialog call the feature dialog uses, remembered separately for this
        // branch.
        val onDismiss = remember(premiumViewModel) {
            {
                premiumViewModel.dismissAdDialog()
            }
        }
        // Keyed on uiState, so the lambda always captures the latest showAdForFeature. For
        // example, if the picker opened for ADVANCED_SOUND_TEST, choosing a duration calls
        // selectReward(duration, ADVANCED_SOUND_TEST).
        val actionOnclick = remember(premiumViewModel, uiState) {
            { duration: Long ->
                premiumViewModel.selectReward(duration, uiState.showAdForFeature)
            }
        }
        // adsWatchedCount is widened with toLong() because the picker takes its points as a Long.
        showRewardPicker(
            points = adsWatchedCount.toLong(),
            onDismiss = onDismiss,
            onSelectReward = actionOnclick
        )
    }

    // Guidance for Sound Test Screen
    val testCardTitle = stringResource(R.string.guide_sound_test_title)
    val testCardDesc = stringResource(R.string.guide_sound_test_desc)
    val controlTitle = stringResource(R.string.guide_sound_control_title)
    val controlDesc = stringResource(R.string.guide_sound_control_desc)
    // Rebuilt only when one of the four localized strings changes, for example after a locale
    // change. The ids must match the ids used inside the content's registerTarget calls.
    val guidanceTargets = remember(testCardTitle, testCardDesc, controlTitle, controlDesc) {
        // Two targets, each built with the same 16f; the ids "test_card" and "control_btn" are the
        // keys the content registers its elements under.
        listOf(
            GuidanceTarget("test_card", testCardTitle, testCardDesc, 16f),
            GuidanceTarget("control_btn", controlTitle, controlDesc, 16f)
        )
    }
    // One scroll state is shared: ScreenGuidance gets it directly and the content gets it as
    // layoutScope, so guidance and content track the same scroll position.
    val scrollState = rememberScrollState()
    // ScreenGuidance calls this lambda with registerTarget. SoundTestContent(...) returns a
    // function, which is then invoked with registerTarget, so all target registration happens
    // inside the content.
    ScreenGuidance("sound_test", guidanceTargets, scrollState, layoutScope) { registerTarget ->
        SoundTestContent(
            layoutScope = scrollState,
            layoutSpec = dimens,
            hostActivity = activity,
            viewModel = premiumViewModel,
            screenLogger = adStrategy,
            showAds = isFeatureUnlocked,
            selectedFeatures = unlockedFeaturesWithExpiry,
            isLoading = isPremiumState,
            tierState = currentTier,
            testStateHolder = viewModel,
            currentTest = selectedTest,
            onClose = onClose,
            isPlaying = isRunning,
            volumeLevel = progress,
            scrollState = result
        )(registerTarget)
    }
}
// ========||=================================================================================================================||


// ========||=================================================================================================================|| SoundTestOptions - Options for different types of sound test
@Composable
fun SoundTestOptions(
    isPremium: Boolean,
    selectedTest: SoundTestType,
    onTestSelected: (SoundTestType) -> Unit
) {
    val dimens = currentDimens()

    // The options sit on a secondaryContainer card, which sets them apart from the surface-colored
    // rows inside it.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(dimens.sectionSpacing)) {
            Text(
                text = stringResource(R.string.sound_test_options),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Medium
            )

            // At most one row is marked selected, since each row compares selectedTest with a
            // different type.
            Spacer(modifier = Modifier.height(dimens.spacingLg))

            // Basic test
            SoundTestRow(
                type = SoundTestType.BASIC,
                icon = "🔊",
                label = stringResource(R.string.basic_test),
                description = stringResource(R.string.basic_test_available),
                showBadge = false,
                isSelected = selectedTest == SoundTestType.BASIC,
                isLocked = false,  // Basic tests are always unlocked
                onClick = { onTestSelected(SoundTestType.BASIC) }
            )

            // The three rows after this are locked exactly when isPremium is false, but their
            // onClick still fires. Whether a locked test may be selected is decided by whatever
            // onTestSelected does.
            Spacer(modifier = Modifier.height(dimens.spacingSm))

            // Stereo test
            SoundTestRow(
                type = SoundTestType.STEREO,
                icon = "🎧",
                label = stringResource(R.string.stereo_test),
                description = stringResource(R.string.stereo_test_available),
                showBadge = true,
                isSelected = selectedTest == SoundTestType.STEREO,
                isLocked = !isPremium,
                onClick = { onTestSelected(SoundTestType.STEREO) }
            )

            Spacer(modifier = Modifier.height(dimens.spacingSm))

            // Frequency test
            SoundTestRow(
                type = SoundTestType.FREQUENCY,
                icon = "📊",
                label = stringResource(R.string.frequency_test),
                description = stringResource(R.string.frequency_test_available),
                showBadge = true,
                isSelected = selectedTest == SoundTestType.FREQUENCY,
                isLocked = !isPremium,
                onClick = { onTestSelected(SoundTestType.FREQUENCY) }
            )

            Spacer(modifier = Modifier.height(dimens.spacingSm))

            // Distortion test
            SoundTestRow(
                type = SoundTestType.DISTORTION,
                icon = "📈",
                label = stringResource(R.string.distortion_test),
                description = stringResource(R.string.distortion_test_available),
                showBadge = true,
                isSelected = selectedTest == SoundTestType.DISTORTION,
                isLocked = !isPremium,
                onClick = { onTestSelected(SoundTestType.DISTORTION) }
            )
        }
    }
}

// ========||=================================================================================================================|| Premium upsell/ad reward banner
@Composable
fun PremiumBanner(
    onShowPremium: () -> Unit,
    onWatchAd: () -> Unit,
) {
    val dimens = currentDimens()

    // The errorContainer background and the error-tinted lock icon set this banner apart from the
    // option cards.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.errorContainer
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.cardPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Filled.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.iconSize),
                    tint = MaterialTheme.colorScheme.error
                )
                Spacer(modifier = Modifier.width(dimens.spacingMd))
                // Weight 1f gives the text column the width left after the icon and spacer, so
                // long titles wrap instead of pushing the icon off screen.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.unlock_premium_features),
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Medium
                    )
                    Text(
                        text = stringResource(R.string.get_stereo_frequency_distortion_tests),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimens.spacingMd))
            // Both buttons take weight 1f, so they split the row into equal halves minus one
            // spacingSm gap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacingSm),
                verticalAlignment = Alignment.Top
            ) {
                // Watch ad button
                OutlinedButton(
                    onClick = onWatchAd,
                    modifier = Modifier.weight(1f)
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSm),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.Workspaces,
                            contentDescription = null
                        )
                        Text(text = stringResource(
                            R.string.reward_watch_ad_for_premium_s_for_sportive_you ),
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                }

                // Subscription button
                Button(
                    onClick = onShowPremium,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFFFD700)
                    )
                ) {
                    // Drawn on the same hard-coded container color as the premium badge in
                    // SoundTestRow, with isDark = true.
                    PrimaryButtonContent(isDark = true, uiState = dimens)
                }
            }
        }
    }
}

// ========||=================================================================================================================|| Test option row
@Composable
fun SoundTestRow(
    type: SoundTestType,
    icon: String,
    label: String,
    description: String,
    showBadge: Boolean,
    isSelected: Boolean,
    isLocked: Boolean,
    onClick: () -> Unit,
) {
    val dimens = currentDimens()

    // Passing onClick to Card makes the whole card tappable. A selected card gets a primary tint
    // at 20% alpha plus a 2.dp primary border; an unselected one uses the plain surface with no
    // border.
    Card(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.2f) else MaterialTheme.colorScheme.surface
        ),
        border = if (isSelected) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.cardPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is an emoji drawn as text, so headlineMedium sets its size.
            Text(text = icon, style = MaterialTheme.typography.headlineMedium)
            Spacer(modifier = Modifier.width(dimens.spacingLg))
            Column(modifier = Modifier.weight(1f)) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = label, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    if (showBadge) {
                        Spacer(modifier = Modifier.width(dimens.spacingSm))
                        // The Int overload of RoundedCornerShape takes a percent, so 4 rounds each
                        // corner by 4% of the badge size rather than 4 dp.
                        Surface(
                            shape = RoundedCornerShape(4),
                            color = Color(0xFFFFD700)
                        ) {
                            Text(text = stringResource(R.string.premium), modifier = Modifier.padding(horizontal = 4.dp), style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
                // The description is drawn in onSurface at 60% alpha, so it reads as secondary to
                // the bold label.
                Text(text = description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            }

            // The lock takes precedence: a locked row shows only the lock even when selected, and
            // an unlocked, unselected row shows no trailing icon.
            if (isLocked) {
                Icon(Icons.Filled.Lock, contentDescription = stringResource(R.string.locked), tint = MaterialTheme.colorScheme.error)
            } else if (isSelected) {
                Icon(Icons.Filled.Check, contentDescription = stringResource(R.string.selected), tint = MaterialTheme.colorScheme.primary)
            }
        }
    }
}

// Start/stop button with playback progress
@Composable
fun VolumeSlider(isActive: Boolean, volume: Float, onClick: () -> Unit) {
    val dimens = currentDimens()
    Column(modifier = Modifier.fillMaxWidth()) {
        // The button's height is twice spacingXl. Its color, icon and label all switch on
        // isActive, so the same button starts or stops depending on state.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.spacingXl * 2),
            shape = RoundedCornerShape(dimens.cardCornerRadius),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isActive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
            )
        ) {
            Icon(
                imageVector = if (isActive) Icons.Filled.Close else Icons.Filled.PlayArrow,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(dimens.spacingSm))
            Text(text = if (isActive) stringResource(R.string.stop) else stringResource(R.string.start))
        }
        // Stop button (active - sound playing)
        if (isActive) {
            // The bar and the percentage are composed only while active. The lambda form of
            // progress reads volume when the bar draws, and volume is expected to run from 0 to 1.
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            // Progress bar
            LinearProgressIndicator(
                progress = { volume },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.progressBarHeight),
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant,
                strokeCap = StrokeCap.Round
            )
            // The label truncates rather than rounds: volume 0.456 gives 45.6, toInt() makes 45,
            // and the text reads "45%".
            Spacer(modifier = Modifier.height(dimens.spacingXs))
            // Progress text
            Text(text = "${(volume * 100).toInt()}%",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall )
        }
    }
}
// ========||================
