/*
 * Builds a premium-features screen from Compose cards and drives its ad, upsell and rating
 * dialogs. PremiumScreen collects state flows from two view models and keeps local dialog flags
 * with remember. It lays out the smaller composables here as rows of a LazyColumn inside a
 * bottom-sheet scaffold. Dialogs open when a flag is set, and their callbacks clear that flag and
 * sometimes set the next one, so a finished fix run can lead on to an upsell and then a rating
 * prompt. VolumeControl stands alone: it reads and writes a system audio stream directly and
 * follows outside changes through a content observer.
 */
package app.audio.route

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.util.ClickSound
import ads.hybrid.HybridAdStrategy
import ads.preshow.FeedbackDialog
import ads.preshow.PreShowLoadingDialog
import app.adaptive.rememberDimens
import app.ads.throttle.AdThrottle
import app.guidance.GuidanceTarget
import app.network.rememberNetworkState
import premium.ui.showPremiumFeatureDialog
import app.premium.ui2.PostFixUpsellDialog
import app.premium.ui2.PremiumFeaturesDialog
import androidx.compose.material3.BottomSheetScaffold
import app.premium.ui2.RateAppDialog
import app.premium.ui2.showRewardPicker
import app.update.findActivity
import com.brisania.earphonemodeoffon.R
import telmera.domain.PremiumNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt


/**
 * Card showing a feature with an icon, title, description and switch; when enabled is false it
 * dims the icon and adds lock and star badges. A tap on the card and a flip of the switch both
 * call onToggle, and the switch's new value is ignored. The caller therefore decides what each tap
 * means, including for a locked feature, because the card itself stays clickable.
 */
@Composable
fun FeatureToggleCard(
    icon: ImageVector,
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean,
    premiumFeature: PremiumFeature,
    onToggle: () -> Unit
) {
    // d supplies the shared spacing, corner and icon sizes that every composable in this file
    // reads the same way.
    val d = rememberDimens()

    Card(
        onClick = onToggle,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(d.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f)
        ),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.secondaryContainer)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(d.spacingLg),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(d.iconContainerSize),
                    tint = if (enabled) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
                )
                // Lock badge on features that are not unlocked yet
                if (!enabled) {
                    // Aligned to the top-end corner of the Box, so the badge overlaps the icon
                    // instead of taking its own layout space.
                    Surface(
                        modifier = Modifier.align(Alignment.TopEnd),
                        shape = CircleShape,
                        color = Color(0xFFFFD700)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Lock,
                            contentDescription = null,
                            modifier = Modifier.padding(d.spacingXs).size(12.dp),
                            tint = Color.Black
                        )
                    }
                }
            }
            Spacer(Modifier.width(d.spacingMd))
            // The weight gives this column all remaining width, which keeps the switch pinned to
            // the end of the row however long the text is.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = title,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Same locked condition as the corner badge, so a locked feature shows both
                    // the lock on the icon and this star tag beside the title.
                    if (!enabled) {
                        Spacer(Modifier.width(d.spacingXs))
                        Surface(
                            shape = RoundedCornerShape(4),
                            color = Color(0xFFFFD700)
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Star,
                                contentDescription = null,
                                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp).size(12.dp),
                                tint = Color.Black
                            )
                        }
                    }
                }
                Text(
                    text = description,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // Enabled stays true for a locked feature that is still on. With enabled=false and
            // checked=true the result is true, so the user can still turn it off. With
            // enabled=false and checked=false it is false, and the switch is greyed out.
            Switch(
                checked = checked,
                onCheckedChange = { onToggle() },
                enabled = enabled || checked
            )
        }
    }
}

/**
 * Row with a circular badge holding a short label and text beside it; PremiumScreen passes the
 * step number as the label, such as "1" for the first guidance target.
 */
@Composable
fun InfoRow(
    label: String,
    text: String
) {
    val d = rememberDimens()
    // Top alignment keeps the badge level with the first line of text when the text wraps.
    Row(verticalAlignment = Alignment.Top) {
        Surface(
            modifier = Modifier.size(d.badgeSize),
            shape = CircleShape,
            color = MaterialTheme.colorScheme.primary
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = label,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Spacer(Modifier.width(d.spacingSm))
        Text(
            text = text,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Label on the left and an on/off indicator on the right. The enabled flag picks the icon, the
 * tint and the resource string together, so the three always agree.
 */
@Composable
fun StatusRow(
    label: String,
    enabled: Boolean
) {
    val d = rememberDimens()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = if (enabled) Icons.Filled.CheckCircle else Icons.Filled.Cancel,
                contentDescription = null,
                modifier = Modifier.size(d.iconSize),
                tint = if (enabled) Color(0xFF4CAF50) else MaterialTheme.colorScheme.error
            )
            Spacer(Modifier.width(d.spacingXs))
            Text(
                text = if (enabled) stringResource(2131887258) else stringResource(2131887262),
                color = if (enabled) Color(0xFF4CAF50) else MaterialTheme.colorScheme.error,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Tappable card that starts the fix flow in PremiumScreen; its title and subtitle come from string
 * resources, and only the click action is passed in.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit
) {
    val d = rememberDimens()
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(d.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF2196F3).copy(alpha = 0.08f)),
        border = BorderStroke(1.dp, Color(0xFF2196F3).copy(alpha = 0.3f))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(d.spacingMd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier.size(d.iconContainerSize),
                shape = CircleShape,
                color = Color(0xFF2196F3).copy(alpha = 0.15f)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Filled.Build,
                        contentDescription = null,
                        modifier = Modifier.size(d.iconSize),
                        tint = Color(0xFF2196F3)
                    )
                }
            }
            Spacer(Modifier.width(d.spacingSm))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(2131887312),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = stringResource(2131886498),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Icon(
                imageVector = Icons.Filled.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier.size(d.iconSize),
                tint = Color(0xFF2196F3)
            )
        }
    }
}

/**
 * Card listing two settings as StatusRows without any click handling. PremiumScreen passes the
 * floating-widget and monitoring flags, which appear here under the ads and advanced labels.
 */
@Composable
fun SwitchSettings(
    showAds: Boolean,
    advanced: Boolean
) {
    val d = rememberDimens()

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(d.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f)
        ),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.secondaryContainer)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(d.spacingMd)) {
            Text(
                text = stringResource(R.string.settings),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(d.spacingMd))
            StatusRow(
                label = stringResource(R.string.settings_ads),
                enabled = showAds
            )
            Spacer(Modifier.height(d.spacingSm))
            StatusRow(
                label = stringResource(R.string.settings_advanced),
                enabled = advanced
            )
        }
    }
}


/**
 * Card whose arrow button opens a dialog offering the floating widget and auto-fix features.
 * showDialog is local to this composable, so the dialog's open state lives and dies with the card.
 */
@Composable
fun FeatureList(
    onClick: () -> Unit,
    onFeatureSelected: (PremiumFeature) -> Unit
) {
    val d = rememberDimens()
    val showDialog = remember { mutableStateOf(false) }

    if (showDialog.value) {
        // Picking a feature reports it before closing the dialog. The other callback closes first
        // and then calls onClick, which in PremiumScreen opens the feedback dialog.
        PremiumFeaturesDialog(
            listOf(PremiumFeature.FLOATING_WIDGET, PremiumFeature.AUTO_FIX),
            { feature: PremiumFeature ->
                onFeatureSelected(feature)
                showDialog.value = false
            },
            {
                showDialog.value = false
                onClick()
            }
        )
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(d.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.5f)
        ),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.errorContainer)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(d.spacingMd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size(d.iconSize),
                tint = MaterialTheme.colorScheme.error
            )
            // The weighted spacer pushes the arrow button to the far end of the row.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = {
                showDialog.value = true
            }) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}

/**
 * Slider bound to one audio stream's volume, measured in that stream's own steps from 0 to its
 * maximum. Values are read from AudioManager at start and whenever system settings change. Writes
 * go through a channel to a single coroutine, so slider moves never call setStreamVolume directly.
 */
@Composable
fun VolumeControl(
    modifier: Modifier = Modifier,
    streamType: Int
) {
    val d = rememberDimens()
    val context = LocalContext.current
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    // Starts at 0, so the slider range is 0f..0f until the first effect below reads the real
    // maximum.
    val maxVolume = remember { mutableIntStateOf(0) }
    val sliderValue = remember { mutableFloatStateOf(0f) }
    // True while the user is dragging the slider. System reads are skipped during that time so
    // they don't pull the thumb away from the user's finger.
    val isDragging = remember { mutableStateOf(false) }
    // Only the latest requested volume matters
    val volumeChannel = remember { Channel<Int>(Channel.CONFLATED) }

    // Keyed on streamType, so switching to another stream reloads both its maximum and its current
    // level.
    LaunchedEffect(streamType) {
        maxVolume.intValue = audioManager.getStreamMaxVolume(streamType)
        if (!isDragging.value) {
            sliderValue.floatValue = audioManager.getStreamVolume(streamType).toFloat()
        }
    }

    // Follow volume changes made outside the app
    LaunchedEffect(streamType) {
        // The handler on the main looper makes onChange run on the main thread.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                if (!isDragging.value) {
                    sliderValue.floatValue = audioManager.getStreamVolume(streamType).toFloat()
                }
            }
        }
        // Passing true also reports changes to descendant URIs under Settings.System. As a result,
        // any system setting change triggers a fresh read of the volume, not only changes to
        // volume itself.
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        // awaitCancellation keeps the effect alive until streamType changes or the control leaves
        // composition. The finally block then unregisters the observer so it does not outlive the
        // control.
        try {
            awaitCancellation()
        } finally {
            context.contentResolver.unregisterContentObserver(observer)
        }
    }

    LaunchedEffect(streamType) {
        // The loop suspends between values and ends only when the effect is cancelled. Flags 0
        // mean setStreamVolume shows no system volume panel.
        for (volume in volumeChannel) {
            audioManager.setStreamVolume(streamType, volume, 0)
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(d.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.5f)
        ),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.secondaryContainer)
    ) {
        Column(modifier = modifier.fillMaxWidth().padding(d.spacingMd)) {
            // Each drag step rounds the float to a volume index, and trySend never suspends. On
            // the conflated channel, if steps produce 3, 4 and then 4 while the writer is still
            // busy, only the last 4 is applied.
            Slider(
                value = sliderValue.floatValue,
                onValueChange = {
                    isDragging.value = true
                    sliderValue.floatValue = it
                    volumeChannel.trySend(it.roundToInt())
                },
                onValueChangeFinished = { isDragging.value = false },
                valueRange = 0f..maxVolume.intValue.toFloat()
            )
        }
    }
}

/**
 * Card holding only an info icon, used as the first row of the screen's list.
 */
@Composable
fun HeaderBar() {
    val d = rememberDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(d.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
        ),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(d.spacingMd),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.size(d.iconSize),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * Empty tinted card as tall as an icon container, used as the last row of the list.
 */
@Composable
fun PlaceholderCard() {
    val d = rememberDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(d.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer)
    ) {
        Spacer(Modifier.fillMaxWidth().height(d.iconContainerSize))
    }
}

/**
 * Writes a Boolean state holder; any composable that reads flag.value recomposes with the new
 * value.
 */
fun assignFlag(
    flag: MutableState<Boolean>,
    value: Boolean
) {
    flag.value = value
}


/**
 * Screen entry point. View-model state is collected with collectAsState. Dialog visibility, fix
 * results and the reward flag live in remember state, which is lost when the screen leaves
 * composition. Each composition first places whichever dialogs are flagged, then the scaffold with
 * its list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PremiumScreen(
    scaffoldState: BottomSheetScaffoldState,
    scope: CoroutineScope,
    clicksound: ClickSound,
    viewModel: PremiumNavigator,
    premiumViewModel: PremiumViewModelV2,
    adManager: HybridAdStrategy
) {
    val d = rememberDimens()
    val activity = LocalContext.current.findActivity()
    val networkState = rememberNetworkState()
    // A null network state counts as connected, so the fix dialog is not told it is offline before
    // the first reading arrives.
    val isConnected = networkState.value ?: true

    // Read once for as long as this composition lives, so a later remote change does not switch
    // between upsell and rating until the screen is rebuilt.
    val configFlag = remember { AdThrottle.getRemoteBoolean("post_fix_upsell_enabled", true) }
    // Counts every finished fix run, whether it succeeded or not.
    val fixCount = remember { mutableStateOf(0) }
    // Records whether the last rewarded ad should count as a reward; it is copied into
    // rewardEarned when the fix dialog finishes.
    val adShown = remember { mutableStateOf(false) }
    val rewardEarned = remember { mutableStateOf(false) }
    val showFixDialog = remember { mutableStateOf(false) }
    val showUpsell = remember { mutableStateOf(false) }
    val showRateDialog = remember { mutableStateOf(false) }
    val showFeedback = remember { mutableStateOf(false) }
    // Status text handed to PreShowLoadingDialog; ActionButton resets it to "switching" before
    // each run.
    val fixStatus = remember { mutableStateOf("switching") }

    // Each collectAsState subscribes to a flow and recomposes the screen on every new value.
    val isPremium = premiumViewModel.isPremium.collectAsState()
    val fixState = viewModel.floatingWidgetEnabled.collectAsState()
    val monitorState = viewModel.monitoringEnabled.collectAsState()
    viewModel.overlayPermissionNeeded.collectAsState()
    val uiState = premiumViewModel.uiState.collectAsState()
    val adsWatchedCount = premiumViewModel.adsWatchedCount.collectAsState()
    val currentTier = premiumViewModel.currentTier.collectAsState()
    val unlockedFeatures = premiumViewModel.unlockedFeaturesWithExpiry.collectAsState()

    // Rewarded ads are only offered to non-premium users who have not earned a reward yet
    val showRewarded = !isPremium.value && !rewardEarned.value && AdThrottle.isAdsEnabled() &&
        (AdThrottle.getRemoteBooleanOrNull("pf_rewarded_enabled_advanced_fix") ?: true)

    Log.d(activity.classLoader.javaClass.name, "${isPremium.value} \n ${unlockedFeatures.value}")

    // A pending per-feature ad request opens the unlock dialog only while the reward picker is
    // closed and the feature is still Locked. In any other case nothing is shown for it.
    uiState.value.showAdForFeature?.let { showAdForFeature ->
        val featureState = premiumViewModel.getFeatureState(showAdForFeature)
        if (!uiState.value.showRewardOptions && featureState is FeatureAccessState.Locked) {
            // Keyed on the feature, so the rewarded ad is preloaded once per requested feature
            // rather than on every recomposition.
            LaunchedEffect(showAdForFeature) {
                adManager.preloadRewardedAd()
            }
            showPremiumFeatureDialog(
                showAdForFeature,
                featureState,
                {
                    // Uses the "switch_screen" placement; the ad callback's result is handed,
                    // together with the feature, to onAdWatchComplete.
                    adManager.showRewardedAd(activity, "switch_screen") {
                        premiumViewModel.onAdWatchComplete(showAdForFeature, it)
                    }
                },
                { premiumViewModel.purchaseFeature(activity, showAdForFeature) },
                { premiumViewModel.dismissAdDialog() }
            )
        }
    }

    // The picker shows the count of ads watched. A chosen option is passed along with the current
    // showAdForFeature, which this block does not check for null.
    if (uiState.value.showRewardOptions) {
        showRewardPicker(
            adsWatchedCount.value,
            { premiumViewModel.dismissRewardOptions() },
            { option: Long ->
                premiumViewModel.selectReward(option, uiState.value.showAdForFeature)
            }
        )
    }

    if (showFixDialog.value) {
        // Preloads only when a rewarded ad may actually be offered. Using showRewarded as the key
        // re-runs the effect if that value changes while the dialog is open.
        LaunchedEffect(showRewarded) {
            if (showRewarded) adManager.preloadRewardedAd()
        }
        // The dialog receives one callback to play an ad and one to report the end of the run.
        // Example: a non-premium user with ads enabled and the remote key missing gets
        // showRewarded true. A rewarded watch then sets adShown, the end callback sets
        // rewardEarned, and showRewarded becomes false, so no rewarded ad is offered again on this
        // screen.
        PreShowLoadingDialog(
            fixStatus.value,
            isConnected,
            clicksound,
            { withReward: Boolean, onComplete: () -> Unit ->
                adManager.showRewardedAd(activity, "advanced_fix") {
                    // withReward alone is not enough: the reward counts only if rewarded ads were
                    // on offer when this lambda was built. onComplete is called after that, so the
                    // dialog continues only once the ad callback has fired.
                    adShown.value = showRewarded && withReward
                    onComplete()
                }
            },
            showRewarded,
            { success: Boolean ->
                showFixDialog.value = false
                if (adShown.value) rewardEarned.value = true
                fixCount.value += 1
                // Only successful runs for non-premium users lead on. configFlag chooses the
                // upsell first, and closing the upsell then opens the rating dialog, so the rating
                // prompt follows either way.
                if (success && !isPremium.value) {
                    if (configFlag) showUpsell.value = true else showRateDialog.value = true
                }
            }
        )
    }

    if (showUpsell.value) {
        // Closing the upsell leads straight into the rating dialog.
        PostFixUpsellDialog(activity) {
            showUpsell.value = false
            showRateDialog.value = true
        }
    }

    if (showRateDialog.value) {
        // The Boolean result is ignored; any outcome simply hides the dialog.
        RateAppDialog { _: Boolean ->
            showRateDialog.value = false
        }
    }

    if (showFeedback.value) {
        // Receives the state holder itself instead of a dismiss callback, so the dialog works on
        // the showFeedback flag directly.
        FeedbackDialog(showFeedback)
    }

    // stringResource is composable and cannot run inside remember's block. The strings are
    // therefore resolved here and passed in as keys, so a locale change produces new strings and
    // rebuilds the list.
    val fixControlsTitle = stringResource(2131886457)
    val fixControlsDescription = stringResource(2131886456)
    val volumeSliderTitle = stringResource(2131886476)
    val volumeSliderDescription = stringResource(2131886475)
    val floatingWidgetTitle = stringResource(2131886459)
    val floatingWidgetDescription = stringResource(2131886458)
    val autoMonitoringTitle = stringResource(2131886451)
    val autoMonitoringDescription = stringResource(2131886450)

    val guideTargets = remember(
        fixControlsTitle, fixControlsDescription,
        volumeSliderTitle, volumeSliderDescription,
        floatingWidgetTitle, floatingWidgetDescription,
        autoMonitoringTitle, autoMonitoringDescription
    ) {
        // Shown below as numbered rows; only each target's title appears there.
        listOf(
            GuidanceTarget("fix_controls", fixControlsTitle, fixControlsDescription, 12f),
            GuidanceTarget("volume_slider", volumeSliderTitle, volumeSliderDescription, 12f),
            GuidanceTarget("floating_widget", floatingWidgetTitle, floatingWidgetDescription, 12f),
            GuidanceTarget("auto_monitoring", autoMonitoringTitle, autoMonitoringDescription, 12f)
        )
    }

    // The sheet's button expands the bottom sheet and the top bar's button partly collapses it.
    // Both are suspend calls, so they run in the passed-in scope rather than inside the click
    // handler.
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetContent = {
            IconButton(onClick = { scope.launch { scaffoldState.bottomSheetState.expand() } }) {
                Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
            }
        },
        topBar = {
            IconButton(onClick = { scope.launch { scaffoldState.bottomSheetState.partialExpand() } }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(d.spacingMd),
                verticalArrangement = Arrangement.spacedBy(d.spacingMd)
            ) {
                // Rows appear in this fixed order: header, fix action, settings status, volume,
                // feature list, numbered guidance and placeholder.
                item { HeaderBar() }
                item {
                    // Resetting fixStatus before opening keeps the previous run's status out of
                    // the new dialog.
                    ActionButton(onClick = {
                        fixStatus.value = "switching"
                        showFixDialog.value = true
                    })
                }
                item { SwitchSettings(fixState.value, monitorState.value) }
                // Controls the media stream.
                item { VolumeControl(streamType = AudioManager.STREAM_MUSIC) }
                item {
                    // The selection handler is remembered per activity, so the same instance is
                    // reused across recompositions until the activity changes.
                    FeatureList(
                        onClick = { showFeedback.value = true },
                        onFeatureSelected = remember(activity) { PremiumFeatureRequest(premiumViewModel, viewModel, activity) }
                    )
                }
                // The index is zero-based, so the four targets show as 1 to 4.
                itemsIndexed(guideTargets) { index, target ->
                    InfoRow((index + 1).toString(), target.title)
                }
                item { PlaceholderCard() }
            }
        }
    )
}
