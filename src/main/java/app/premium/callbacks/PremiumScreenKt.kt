/*
 * Builds a Compose settings screen whose state lives in two view models. PremiumSettings collects
 * their flows, turns boolean flags into dialogs drawn ahead of the list, and lays out a scrolling
 * column of rows that call back into the view models or into the navigation lambdas passed in.
 * Most rows are SettingsItem or SwitchSettingsItem, which share one card layout and differ in
 * whether the card or a trailing switch takes input. The view models own the visibility flags of
 * the update, info and about dialogs, while the language and guide dialogs use local remembered
 * flags. The JvmName annotation fixes the JVM class name that holds these top-level functions.
 */
@file:JvmName("PremiumScreenKt")

package app.premium.callbacks

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Policy
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Vibration
import androidx.compose.material.icons.filled.Widgets
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumTier
import app.settings2.MainViewModel
import app.adaptive.currentDimens
import app.guidance.GuidanceTarget
import app.guidance.ScreenGuidance
import app.update.UpdateCheckHelper
import androidx.activity.result.contract.ActivityResultContracts
import com.brisania.earphonemodeoffon.R
import app.update.findActivity
import app.locale.LanguagePreferences
import ads.hybrid.HybridAdStrategy
import onboarding2.OnboardingManager
import app.onboarding.OnboardingGuideDialog
import app.premium.ui2.PremiumInfoDialog
import app.premium.ui2.WebViewScanner
import app.settings2.openPrivacyPolicy
import app.settings2.showAboutDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.premium.ui2.showRewardPicker
import premium.ui.showPremiumFeatureDialog

/**
 * A stateless dialog. It draws only from currentLanguage and isAutoDetect and reports each tap
 * through the callbacks, so the caller must pass the new values back before the highlight can
 * move.
 */
@Composable
fun LanguageSelectionDialog(
    currentLanguage: String,
    isAutoDetect: Boolean,
    onLanguageSelected: (String) -> Unit,
    onAutoDetectChanged: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {

    val dimens = currentDimens()
    // Tapping outside and the confirm button both call onDismiss. There is no separate apply step,
    // because each choice is reported the moment it is tapped.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("")
            }
        },
        title = {
            Text("Language")
        },
        text = {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {

                // Auto-detect toggle
                Card(
                    onClick = { onAutoDetectChanged(!isAutoDetect) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimens.cardElevation),
                    colors = CardDefaults.cardColors(
                        containerColor = if (isAutoDetect) MaterialTheme.colorScheme.primaryContainer
                        else MaterialTheme.colorScheme.surface
                    )
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimens.cardPadding),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "Auto-detect",
                            modifier = Modifier.weight(1f)
                        )
                        // The switch and the card around it both report a toggle. The card sends
                        // !isAutoDetect and the switch sends the value it reports, so either path
                        // makes the same request.
                        Switch(
                            checked = isAutoDetect,
                            onCheckedChange = {
                                onAutoDetectChanged(it)
                            }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(dimens.spacingLg))

                // Language list
                LanguagePreferences.languages.forEach { lang ->
                    val isSelected =
                        currentLanguage == lang.code && !isAutoDetect

                    // A row is highlighted only when its code equals currentLanguage and
                    // auto-detect is off. With auto-detect on, even the row whose code matches
                    // stays on the surface color.
                    Card(
                        onClick = { onLanguageSelected(lang.code) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 2.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = if (isSelected) MaterialTheme.colorScheme.primaryContainer
                            else MaterialTheme.colorScheme.surface
                        )
                    ) {
                        // Selection is shown in two ways: the primaryContainer color set above and
                        // a bold weight on the label.
                        Text(
                            text = lang.label,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimens.cardPadding)
                        )
                    }
                }
            }
        }
    )
}

/**
 * A status card with a fixed order of precedence. Its color, border and glyph check the LIFETIME
 * tier first, then enabled, and otherwise use the locked look. The two texts check LIFETIME, then
 * SUBSCRIPTION, then a positive position, then a fallback. So a SUBSCRIPTION tier with enabled
 * false gets the locked colors and glyph but the subscription texts.
 */
@Composable
fun PremiumTierCard(
    enabled: Boolean,
    currentTier: PremiumTier,
    position: Int,
    duration: Long,
    onViewDetails: () -> Unit
) {

    val dimens = currentDimens()
    // LIFETIME is checked before enabled, so a lifetime tier keeps its tint even when enabled is
    // false.
    val containerColor = when {
        currentTier == PremiumTier.LIFETIME -> Color(0xFFFFD700).copy(alpha = 0.1f)
        enabled -> Color(0xFF4CAF50).copy(alpha = 0.1f)
        else -> MaterialTheme.colorScheme.errorContainer
    }

    Card(
        onClick = onViewDetails,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        border = when {
            // Only the two highlighted states get a 2dp border. The locked state passes null, so
            // the card draws no border.
            currentTier == PremiumTier.LIFETIME -> BorderStroke(2.dp, Color(0xFFFFD700))
            enabled -> BorderStroke(2.dp, Color(0xFF4CAF50))
            else -> null
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.cardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                when {
                    // The glyph follows the same order as the container color and the border.
                    currentTier == PremiumTier.LIFETIME -> "\ud83d\udc51"
                    enabled -> "\u2b50"
                    else -> "\ud83d\udd12"
                },
                style = MaterialTheme.typography.displaySmall
            )
            Spacer(modifier = Modifier.width(dimens.spacingMd))
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    when {
                        // position is a format argument only in the third branch. A position of 0
                        // or less falls through to the last branch.
                        currentTier == PremiumTier.LIFETIME -> stringResource(2131887093)
                        currentTier == PremiumTier.SUBSCRIPTION -> stringResource(2131887101)
                        position > 0 -> stringResource(2131887085, position)
                        else -> stringResource(2131887088)
                    },
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    when {
                        // Here a positive position picks a string with no argument, and only the
                        // fallback formats duration. For example, a tier that is neither LIFETIME
                        // nor SUBSCRIPTION with position 0 shows duration, and the same tier with
                        // position 3 does not.
                        currentTier == PremiumTier.LIFETIME -> stringResource(2131887072)
                        currentTier == PremiumTier.SUBSCRIPTION -> stringResource(2131887070)
                        position > 0 -> stringResource(2131887091)
                        else -> stringResource(2131887069, duration)
                    },
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The chevron has a null content description, so accessibility services treat it as
            // decorative. The action belongs to the card's onClick.
            Icon(
                Icons.Default.ChevronRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            )
        }
    }
}

/**
 * A clickable card row: a primary-tinted icon, a title and a dimmed subtitle, and a trailing
 * chevron. The whole card is the click target.
 */
@Composable
fun SettingsItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit
) {
    val dimens = currentDimens()
    // The vertical padding below reuses the cardElevation size as the gap between stacked rows.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = dimens.cardElevation)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.cardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )

            Spacer(modifier = Modifier.width(dimens.spacingMd))

            // weight(1f) gives the text column all the width the two icons leave free, which
            // pushes the chevron to the end of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    title,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Icon(
                Icons.Default.ChevronRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            )
        }
    }
}

/**
 * Collects every flow it needs at the top, draws whichever dialogs their flags request, and then
 * places the row list inside ScreenGuidance. Each read through collectAsState subscribes this
 * composable, so a change in any of these flows recomposes the whole screen and rebuilds the
 * handler objects passed to the rows.
 */
@Composable
fun PremiumSettings(
    onNavigateToPremiumStatus: () -> Unit,
    onNavigateToWidgetSettings: () -> Unit,
    onNavigateToAdsSettings: () -> Unit,
    viewModel: MainViewModel,
    premiumViewModel: PremiumViewModelV2,
    hybridAdStrategy: HybridAdStrategy,
    innerPadding: PaddingValues,
    settingsActions: UpdateCheckHelper,
    onCheckForUpdate: () -> Unit,
    onboardingManager: OnboardingManager
) {
    val dimens = currentDimens()
    val context = LocalContext.current
    // The activity found here is passed to setLanguage, ThemeChangeHandler, the ad flow and
    // purchaseFeature below.
    val activity = context.findActivity()

    val isPremium by premiumViewModel.isPremium.collectAsState()
    // uiState is kept as a State rather than delegated, so reads go through .value. The reward
    // picker's lambda therefore reads it when it runs, not when the lambda is built.
    val uiState = premiumViewModel.uiState.collectAsState()
    val currentTier by premiumViewModel.currentTier.collectAsState()
    val adsWatchedCount by premiumViewModel.adsWatchedCount.collectAsState()
    val unlockedFeatures by premiumViewModel.unlockedFeaturesWithExpiry.collectAsState()

    // Time left until the earliest unlocked feature expires, never negative
    val remainingMillis = remember(unlockedFeatures) {
        // Uses the smallest expiry time, taken from the second element of each pair. For example,
        // expiries 5000 and 9000 give 2000 when now is 3000, and give 0 after coercion when now is
        // 7000. The value is recomputed only when the list changes, not as time passes.
        if (unlockedFeatures.isEmpty()) 0L
        else ((unlockedFeatures.minOfOrNull { it.second } ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    val isAutoStartEnabled by viewModel.autoStartEnabledFlow.collectAsState()
    val isNotificationsEnabled by viewModel.notificationsEnabledFlow.collectAsState()
    val isVibrationEnabled by viewModel.vibrationEnabledFlow.collectAsState()
    val isSoundEnabled by viewModel.soundEnabledFlow.collectAsState()
    // This flow is collected without keeping the result. The read still subscribes this
    // composable, so it recomposes when the value changes.
    viewModel.isCheckingForUpdate.collectAsState()
    val updateMessage by viewModel.updateMessage.collectAsState()
    val showUpdateDialog by viewModel.showUpdateDialog.collectAsState()
    val showPremiumInfoDialog by viewModel.showPremiumInfoDialog.collectAsState()
    val currentLanguage by viewModel.languageFlow.collectAsState()
    val isAutoDetectLanguage by viewModel.autoDetectLanguageFlow.collectAsState()
    val cacheSize by viewModel.cacheSizeFlow.collectAsState()
    val showAboutDialog by viewModel.showAboutDialogFlow.collectAsState()
    // True while POST_NOTIFICATIONS still has to be granted.
    val notificationPermissionMissing = viewModel.notificationPermissionMissingFlow.collectAsState()

    // The flag is held as a MutableState object so that ThemeChangeHandler can receive and change
    // it. The delegate below gives this composable plain read and write access to the same value.
    val languageDialogState = remember { mutableStateOf(false) }
    var showLanguageDialog by languageDialogState

    // The permission launcher is registered during composition and passes its result to
    // onLauncherResult. It is handed to NotificationPermissionHandler for the notifications
    // switch.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        viewModel.onLauncherResult(result)
    }

    var showPremiumGuinDialog by remember { mutableStateOf(false) }

    if (showPremiumGuinDialog) {
        // The second callback reports completion to the view model. The third clears the local
        // flag, which removes the dialog on the next composition.
        OnboardingGuideDialog(
            onboardingManager,
            { viewModel.onOnboardingCompleted() },
            { showPremiumGuinDialog = false }
        )
    }

    // Choosing a language both calls setLanguage and clears the flag, so the dialog closes after
    // one selection.
    if (showLanguageDialog) {
        LanguageSelectionDialog(
            currentLanguage = currentLanguage,
            isAutoDetect = isAutoDetectLanguage,
            onLanguageSelected = { code ->
                viewModel.setLanguage(code, activity)
                showLanguageDialog = false
            },
            // Turning auto-detect off keeps the dialog open for a choice.
            onAutoDetectChanged = ThemeChangeHandler(viewModel, activity, languageDialogState) as (Boolean) -> Unit,
            onDismiss = { showLanguageDialog = false }
        )
    }

    if (showAboutDialog) {
        // Each handler object cast to a function type must implement that type. Otherwise a
        // ClassCastException is thrown when the line runs. SettingsLaunchAction is built with 0
        // here and with 1 for the clear-cache row.
        WebViewScanner(SettingsLaunchAction(viewModel, 0) as () -> Unit)
    }

    if (showPremiumInfoDialog) {
        // Only the dismiss callback is supplied, and the other five arguments are null.
        PremiumInfoDialog({ viewModel.dismissPremiumInfoDialog() }, null, null, null, null, null)
    }

    if (showUpdateDialog) {
        // Tapping outside and Later both call dismissUpdateDialog. Update calls startUpdate, and
        // the dialog stays drawn until showUpdateDialog turns false.
        AlertDialog(
            onDismissRequest = { viewModel.dismissUpdateDialog() },
            confirmButton = {
                TextButton(onClick = { viewModel.startUpdate() }) {
                    Text("Update")
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.dismissUpdateDialog() }) {
                    Text("Later")
                }
            },
            title = {
                Text("Update available")
            },
            text = {
                Text(updateMessage)
            }
        )
    }

    // Show the feature dialog while a locked feature waits for an ad
    uiState.value.showAdForFeature?.let { feature ->
        val state = premiumViewModel.getFeatureState(feature)

        // The feature dialog is drawn only while a feature is pending, the reward picker is closed
        // and the feature's state is Locked. Any other state draws nothing for that feature.
        if (!uiState.value.showRewardOptions && state is FeatureAccessState.Locked) {
            // The effect is keyed on the feature, so the rewarded-ad preload runs once for each
            // feature shown, not on every recomposition.
            LaunchedEffect(feature) {
                hybridAdStrategy.preloadRewardedAd()
            }
            // onAdWatchComplete(feature, true) is called only from the strategy's onContinue
            // callback, after onFeatureEntry with the settings placement, never directly from the
            // button.
            showPremiumFeatureDialog(
                feature = feature,
                accessState = state,
                onWatchAd = {
                    hybridAdStrategy.onFeatureEntry(
                        activity = activity,
                        placement = "settings",
                        onContinue = {
                            premiumViewModel.onAdWatchComplete(feature, true)
                        }
                    )
                },
                onPurchase = {
                    premiumViewModel.purchaseFeature(activity, feature)
                },
                onDismiss = {
                    premiumViewModel.dismissAdDialog()

                }
            )
        }
    }

    // The picker is drawn whenever showRewardOptions is set, whatever the value of
    // showAdForFeature. The chosen option is sent with the feature pending at tap time, which can
    // be null.
    if (uiState.value.showRewardOptions) {
        showRewardPicker(
            adsWatchedCount,
            { premiumViewModel.dismissRewardOptions() },
            { option: Long -> premiumViewModel.selectReward(option, uiState.value.showAdForFeature) }
        )
    }

    // These strings are resolved on every composition so they can key the remember below. A locale
    // change yields new text and so rebuilds the targets.
    val premiumStatusTitle = stringResource(2131886467)
    val premiumStatusSubtitle = stringResource(2131886466)
    val autoStartTitle = stringResource(2131886453)
    val autoStartSubtitle = stringResource(2131886452)
    val widgetSettingsTitle = stringResource(2131886478)
    val widgetSettingsSubtitle = stringResource(2131886477)

    // Keyed on the six strings, so the target list keeps its identity across recompositions until
    // one of the texts changes.
    val settingsSections = remember(
        premiumStatusTitle,
        premiumStatusSubtitle,
        autoStartTitle,
        autoStartSubtitle,
        widgetSettingsTitle,
        widgetSettingsSubtitle
    ) {
        // The list order is the order in which these targets are handed to ScreenGuidance. Every
        // target uses the same 12f corner radius.
        listOf(
            GuidanceTarget(
                key = "premium_status",
                title = premiumStatusTitle,
                description = premiumStatusSubtitle,
                cornerRadius = 12f
            ),
            GuidanceTarget(
                key = "auto_start",
                title = autoStartTitle,
                description = autoStartSubtitle,
                cornerRadius = 12f
            ),
            GuidanceTarget(
                key = "widget_settings",
                title = widgetSettingsTitle,
                description = widgetSettingsSubtitle,
                cornerRadius = 12f
            )
        )
    }

    // One scroll state drives the column and is handed to ScreenGuidance, so both work from the
    // same scroll position.
    val scrollState = rememberScrollState()

    // ScreenGuidance receives the screen key, the targets, the scroll state and the scaffold
    // padding, and wraps the column as its content.
    ScreenGuidance(
        "settings",
        settingsSections,
        scrollState,
        innerPadding
    ) {

        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)
        ) {
            SectionHeader("Settings")

            // The two navigation rows only forward to the lambdas passed into PremiumSettings.
            SettingsItem(
                icon = Icons.Default.Settings,
                title = "Premium",
                subtitle = "Status",
                onClick = { onNavigateToPremiumStatus() }
            )

            SettingsItem(
                icon = Icons.Default.Widgets,
                title = "Widget",
                subtitle = "Settings",
                onClick = { onNavigateToWidgetSettings() }
            )

            // The handler captures the isPremium value read in this composition. A new handler
            // carrying the new value is built whenever the screen recomposes.
            SwitchSettingsItem(
                icon = Icons.Default.PowerSettingsNew,
                title = autoStartTitle,
                subtitle = autoStartSubtitle,
                checked = isAutoStartEnabled,
                onCheckedChange = AutoStartFeatureHandler(isPremium, viewModel, premiumViewModel) as (Boolean) -> Unit
            )

            // The handler receives the State object itself, not its value, so it can read the
            // permission flag at the moment the switch is toggled.
            SwitchSettingsItem(
                icon = Icons.Default.Notifications,
                title = "Notifications",
                subtitle = "App notifications",
                checked = isNotificationsEnabled,
                onCheckedChange = NotificationPermissionHandler(launcher, viewModel, notificationPermissionMissing) as (Boolean) -> Unit
            )

            // Vibration and sound use two different handler classes, each built with the view
            // model and 0, and both rely on the same cast rule as the other handler objects.
            SwitchSettingsItem(
                icon = Icons.Default.Vibration,
                title = "Vibration",
                subtitle = "Vibrate with notifications",
                checked = isVibrationEnabled,
                onCheckedChange = SettingToggleHandler(viewModel, 0) as (Boolean) -> Unit
            )

            SwitchSettingsItem(
                icon = Icons.AutoMirrored.Filled.VolumeUp,
                title = "Sound",
                subtitle = "Sound with notifications",
                checked = isSoundEnabled,
                onCheckedChange = SettingsDispatcher(viewModel, 0) as (Boolean) -> Unit
            )

            // The subtitle is "Auto-detect" when auto-detect is on. Otherwise it is the label of
            // the first language whose code matches, and if no code matches, the stored code
            // itself.
            SettingsItem(
                icon = Icons.Default.Language,
                title = "Language",
                subtitle = if (isAutoDetectLanguage) "Auto-detect"
                else LanguagePreferences.languages.firstOrNull { it.code == currentLanguage }?.label ?: currentLanguage,
                onClick = { showLanguageDialog = true }
            )

            // cacheSize is shown as the subtitle and changes whenever its flow emits.
            SettingsItem(
                icon = Icons.Default.DeleteSweep,
                title = "Clear cache",
                subtitle = cacheSize,
                onClick = SettingsLaunchAction(viewModel, 1) as () -> Unit
            )

            // This row only sets the view model flag. The WebViewScanner drawn above appears once
            // showAboutDialogFlow turns true.
            SettingsItem(
                icon = Icons.Default.Info,
                title = "About",
                subtitle = "Version ${viewModel.versionName}",
                onClick = { viewModel.showAboutDialog() }
            )

            SettingsItem(
                icon = Icons.Default.Email,
                title = "Contact support",
                subtitle = "Email",
                onClick = SupportActionHandler(viewModel, 0) as () -> Unit
            )

            // Tracked and opened as MultiActionHandler kind 0 does it for the terms.
            SettingsItem(Icons.Default.Policy, "Privacy policy", "Web page") {
                // launch returns without joining, so openUrl on the next line does not wait for
                // openPrivacyPolicy to complete.
                viewModel.viewModelScope.launch { viewModel.openPrivacyPolicy() }
                viewModel.openUrl("https://apps.example/privacy_policy.html")
            }

            // The handler object is passed positionally as the onClick argument.
            SettingsItem(Icons.Default.Description, "Terms of service", "Web page", MultiActionHandler(viewModel, 0) as () -> Unit)
        }
    }
}

/**
 * A bold title in the primary color, with small bottom spacing to separate it from the first row.
 */
@Composable
fun SectionHeader(text: String) {
    val dimens = currentDimens()
    Text(
        text = text,
        modifier = Modifier.padding(bottom = dimens.spacingSm),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Unlike SettingsItem, this card has no onClick, so only the switch takes input. The switch is
 * controlled: it shows checked and moves only when the caller passes a new value back. enabled
 * defaults to true, and each call in PremiumSettings keeps that default.
 */
@Composable
fun SwitchSettingsItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {
    val dimens = currentDimens()
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimens.cardElevation)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.cardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )

            Spacer(modifier = Modifier.width(dimens.spacingMd))

            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                Text(
                    subtitle,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // onCheckedChange receives the switch's requested value. The shown state does not
            // change until checked is updated by the caller.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled
            )
        }
    }
}
