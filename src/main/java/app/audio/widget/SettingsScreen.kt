/*
 * Builds the floating widget settings screen from the view model's state flows and sends each user
 * action back to the view model. SettingsScreen collects the flows and lays out cards made with
 * the private SettingsCard and SwitchRow. The only local state it keeps is whether the style
 * picker is visible. Two flows drive dialogs: the overlay permission flag shows a guide that leads
 * to the system settings, and the premium view model's uiState shows the feature and reward
 * dialogs. styleLabel and styleDescription map each AudioMode to its string resources, and the
 * file annotation names the JVM class of these top-level functions WidgetSettingsContent.
 */
@file:JvmName("WidgetSettingsContent")

package app.audio.widget

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.premium.ui2.OverlayPermissionGuideDialog
import androidx.compose.ui.text.font.FontWeight
import ads.hybrid.HybridAdStrategy
import app.adaptive.rememberDimens
import app.premium.ui2.renderHybridAd
import app.premium.ui2.showRewardPicker
import app.update.findActivityOrNull
import app.widget.settings.AudioMode
import app.widget.settings.FloatingWidgetSettingsViewModel
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.premium.PremiumFeature
import premium.ui.showPremiumFeatureDialog

/**
 * These colours are fixed rather than taken from the theme, so every card stays white with dark
 * title text and grey hint text whatever theme is active.
 */
private val cardColor = Color.White
private val titleColor = Color(0xFF212121)
private val hintColor = Color(0xFF616161)

/**
 * The floating widget settings: the widget switch, its style and its options. [onBack] leaves the
 * screen; the view model comes from the activity's view-model factory unless one is given.
 * Switching the widget on needs the FLOATING_WIDGET feature: a locked feature opens the premium
 * dialog of the host activity's PremiumViewModelV2, and the widget starts once it is unlocked.
 */
@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    contentPadding: PaddingValues,
    hybridAdStrategy: HybridAdStrategy?,
    viewModel: FloatingWidgetSettingsViewModel? = null,
) {
    // A view model passed in wins. Otherwise viewModel() returns the instance held by the nearest
    // ViewModelStoreOwner, so the same model comes back on every recomposition.
    val vm = viewModel ?: androidx.lifecycle.viewmodel.compose.viewModel<FloatingWidgetSettingsViewModel>()
    val dimens = rememberDimens()
    val context = LocalContext.current
    val activity = context.findActivityOrNull()
    // The value is null whenever the context is not a FloatingWidgetSettingsActivity. In that case
    // the widget switch is never gated and the premium dialogs at the end are skipped.
    val premiumViewModel = (activity as? FloatingWidgetSettingsActivity)?.premiumViewModel

    // Each collected flow recomposes the screen when it emits, so switches and labels always show
    // the view model's current values.
    val enabled by vm.floatingWidgetEnabled.collectAsState()
    val style by vm.widgetStyle.collectAsState()
    val autoHide by vm.autoHide.collectAsState()
    val showOnLockScreen by vm.showOnLockScreen.collectAsState()
    val hapticFeedback by vm.hapticFeedback.collectAsState()
    val overlayPermissionNeeded by vm.overlayPermissionNeeded.collectAsState()
    // The flag is kept with remember, not rememberSaveable, so an open style picker closes if the
    // activity is recreated.
    var stylePickerVisible by remember { mutableStateOf(false) }

    // The overlay permission is asked in the system settings; the answer is read on return.
    val overlayLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The activity result itself is ignored. The permission is read again from
        // Settings.canDrawOverlays, so whatever the user did in the system settings is what gets
        // reported.
        vm.onOverlayPermissionResult(Settings.canDrawOverlays(context))
    }
    // Without the permission the guide shows first; its button opens the system settings.
    if (overlayPermissionNeeded) {
        // The guide stays up while overlayPermissionNeeded is true. Each way out (a settings
        // result, no settings screen, or a dismiss) reports to onOverlayPermissionResult.
        OverlayPermissionGuideDialog(
            appName = stringResource(R.string.app_name),
            onGrantPermission = {
                try {
                    // The package: URI opens the overlay permission entry for this app rather than
                    // the general list.
                    overlayLauncher.launch(
                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context.packageName}"))
                    )
                } catch (e: ActivityNotFoundException) {
                    // If no activity can handle the intent, the permission counts as not granted,
                    // just as a dismiss does.
                    vm.onOverlayPermissionResult(false)
                }
            },
            onDismiss = { vm.onOverlayPermissionResult(false) }
        )
    }

    // The Boolean from the switch is ignored, and toggleFloatingWidget flips the stored state.
    // With enabled false and a premium model present, nothing changes until requestFeatureAccess
    // calls back.
    val onToggleWidget: (Boolean) -> Unit = {
        // Only switching on is gated; a running widget can always be switched off.
        if (enabled || premiumViewModel == null) {
            vm.toggleFloatingWidget()
        } else {
            premiumViewModel.requestFeatureAccess(PremiumFeature.FLOATING_WIDGET) { vm.toggleFloatingWidget() }
        }
    }

    // The content padding is applied before verticalScroll, so the insets stay fixed while the
    // screen padding inside them scrolls with the cards.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .verticalScroll(rememberScrollState())
            .padding(dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.spacingMd)
    ) {
        SettingsCard {
            SwitchRow(
                title = stringResource(R.string.widget_enable_title),
                description = stringResource(R.string.widget_enable_desc),
                checked = enabled,
                onCheckedChange = onToggleWidget
            )
        }
        // Tapping the style card or its button only raises the flag; the picker dialog is drawn
        // below the column.
        StyleSheet(style) { stylePickerVisible = true }
        // Arguments are positional: the three values come first, then their setters in the same
        // order. Swapping one pair would wire a switch to the wrong option.
        SettingsToggles(
            autoHide,
            showOnLockScreen,
            hapticFeedback,
            vm::setAutoHide,
            vm::setShowOnLockScreen,
            vm::setHapticFeedback
        )
        OutlinedButton(onClick = vm::resetPosition, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.widget_reset_position))
        }
        // The ad slot appears only when a strategy is given. Its placement name, widget_settings,
        // is also the one used for the rewarded ad.
        if (hybridAdStrategy != null) {
            renderHybridAd(hybridAdStrategy, "widget_settings")
        }
        Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.widget_done))
        }
    }

    // The picker closes on an outside tap, on Cancel, or after a style is picked.
    if (stylePickerVisible) {
        AlertDialog(
            onDismissRequest = { stylePickerVisible = false },
            title = { Text(stringResource(R.string.widget_style_title)) },
            text = {
                Column {
                    // There is one option per AudioMode entry. Selection compares with the
                    // collected style, so the radio mark moves once setWidgetStyle makes the flow
                    // emit.
                    AudioMode.entries.forEach { mode ->
                        StyleOption(
                            mode,
                            mode == style,
                            { vm.setWidgetStyle(mode) },
                            { stylePickerVisible = false }
                        )
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { stylePickerVisible = false }) { Text(stringResource(android.R.string.cancel)) }
            }
        )
    }

    // The premium dialogs of the widget feature, as on the other screens that request a feature.
    if (premiumViewModel != null) {
        val uiState by premiumViewModel.uiState.collectAsState()
        val adsWatchedCount by premiumViewModel.adsWatchedCount.collectAsState()
        // A non-null showAdForFeature is what asks for a dialog; a null value draws nothing here.
        uiState.showAdForFeature?.let { feature ->
            val featureState = premiumViewModel.getFeatureState(feature)
            // The feature dialog is drawn only while the reward picker is hidden and the feature
            // is still Locked. Any other access state shows no dialog for it.
            if (!uiState.showRewardOptions && featureState is FeatureAccessState.Locked) {
                // Keyed by feature, the preload runs once each time a feature's dialog enters
                // composition. With no strategy it does nothing.
                LaunchedEffect(feature) { hybridAdStrategy?.preloadRewardedAd() }
                showPremiumFeatureDialog(
                    feature = feature,
                    accessState = featureState,
                    onWatchAd = {
                        if (activity != null && hybridAdStrategy != null) {
                            hybridAdStrategy.showRewardedAd(activity, "widget_settings") {
                                // The outcome of the rewarded ad is passed through unchanged,
                                // together with the feature it was shown for.
                                premiumViewModel.onAdWatchComplete(feature, it)
                            }
                        }
                    },
                    onPurchase = { activity?.let { premiumViewModel.purchaseFeature(it, feature) } },
                    onDismiss = { premiumViewModel.dismissAdDialog() }
                )
            }
        }
        // The reward picker is drawn in place of the feature dialog. Choosing a duration passes
        // the feature from the uiState of the composition that drew the picker.
        if (uiState.showRewardOptions) {
            showRewardPicker(
                adsWatchedCount,
                { premiumViewModel.dismissRewardOptions() },
                { duration: Long -> premiumViewModel.selectReward(duration, uiState.showAdForFeature) }
            )
        }
    }
}

/** The current widget style; [onClick] opens the style picker. */
@Composable
fun StyleSheet(mode: AudioMode, onClick: () -> Unit) {
    // The whole row and its Change button both call onClick, so either one opens the picker.
    val dimens = rememberDimens()
    SettingsCard {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(dimens.cardPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the text column take all spare width, which pushes the button to
            // the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.widget_style_title),
                    color = titleColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = stringResource(styleLabel(mode)),
                    color = hintColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(modifier = Modifier.width(dimens.spacingSm))
            TextButton(onClick = onClick) { Text(stringResource(R.string.widget_style_change)) }
        }
    }
}

/** One style in the picker: [onSelect] stores it, then [onDismiss] closes the picker. */
@Composable
fun StyleOption(mode: AudioMode, selected: Boolean, onSelect: () -> Unit, onDismiss: () -> Unit) {
    val dimens = rememberDimens()
    // Order matters: the style is stored before the picker closes. The row and the radio button
    // share this lambda, so both act the same.
    val pick = {
        onSelect()
        onDismiss()
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = pick)
            .padding(vertical = dimens.spacingXs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = pick)
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(styleLabel(mode)),
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = stringResource(styleDescription(mode)),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/** The widget options, each one a switch that stores its value as it is flipped. */
@Composable
fun SettingsToggles(
    autoHide: Boolean,
    showOnLockScreen: Boolean,
    hapticFeedback: Boolean,
    onToggleAutoHide: (Boolean) -> Unit,
    onToggleShowOnLockScreen: (Boolean) -> Unit,
    onToggleHapticFeedback: (Boolean) -> Unit,
) {
    // Each SwitchRow shows the value passed in and reports a flip through its callback. The
    // screen's state changes only when the view model emits the new value.
    SettingsCard {
        SwitchRow(
            stringResource(R.string.widget_auto_hide_title),
            stringResource(R.string.widget_auto_hide_desc),
            autoHide,
            onToggleAutoHide
        )
        HorizontalDivider()
        SwitchRow(
            stringResource(R.string.widget_lock_screen_title),
            stringResource(R.string.widget_lock_screen_desc),
            showOnLockScreen,
            onToggleShowOnLockScreen
        )
        HorizontalDivider()
        SwitchRow(
            stringResource(R.string.widget_haptic_title),
            stringResource(R.string.widget_haptic_desc),
            hapticFeedback,
            onToggleHapticFeedback
        )
    }
}

/**
 * The content sits in a Column, so several rows in one card stack vertically, as in
 * SettingsToggles.
 */
@Composable
private fun SettingsCard(content: @Composable () -> Unit) {
    val dimens = rememberDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation)
    ) {
        Column { content() }
    }
}

/**
 * Tapping anywhere on the row sends the negated value: with checked false, a row tap calls
 * onCheckedChange(true), the same value the Switch itself reports.
 */
@Composable
private fun SwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val dimens = rememberDimens()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) }
            .padding(dimens.cardPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, color = titleColor, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Text(text = description, color = hintColor, style = MaterialTheme.typography.bodySmall)
        }
        Spacer(modifier = Modifier.width(dimens.spacingSm))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * The when is an expression over the enum, so it must be exhaustive. A new AudioMode entry fails
 * to compile until it has a label here.
 */
private fun styleLabel(mode: AudioMode): Int = when (mode) {
    AudioMode.STANDARD -> R.string.widget_style_standard
    AudioMode.COMPACT -> R.string.widget_style_compact
    AudioMode.MINIMAL -> R.string.widget_style_minimal
    AudioMode.CONTROLS -> R.string.widget_style_controls
    AudioMode.ANIMATED -> R.string.widget_style_animated
}

/**
 * This pairs each mode with a description resource in the same order as styleLabel, and has the
 * same exhaustive rule.
 */
private fun styleDescription(mode: AudioMode): Int = when (mode) {
    AudioMode.STANDARD -> R.string.widget_style_standard_desc
    AudioMode.COMPACT -> R.string.widget_style_compact_desc
    AudioMode.MINIMAL -> R.string.widget_style_minimal_desc
    AudioMode.CONTROLS -> R.string.widget_style_controls_desc
    AudioMode.ANIMATED -> R.string.widget_style_animated_desc
}
