/*
 * Defines the onboarding palette and the composables that draw each onboarding step.
 * OnboardingContent is the entry point: from currentStep.ordinal it draws a progress bar and step
 * dots, uses AnimatedContent to swap the body between LanguageSelector, PermissionsPage,
 * PermissionStatusCard and FeatureShowcase, and finishes with a skip and next button row. Most
 * body composables follow one pattern: remembered Boolean flags, flipped one at a time by a
 * LaunchedEffect with 150 ms delays, each gate an AnimatedVisibility so elements appear in
 * sequence on first composition. Permission grants are read through
 * ContextCompat.checkSelfPermission and cached with remember keyed by permissionRefreshKey, so the
 * caller must change that key to refresh them. Sizes come from rememberAdaptiveDimens, and
 * isExpandedScreen switches between two-pane and stacked layouts.
 */
@file:JvmName("OnboardingScreensKt")

package onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.adaptive.AdaptiveContainer
import app.adaptive.AdaptiveTwoPane
import app.adaptive.isExpandedScreen
import app.adaptive.rememberDimens as rememberAdaptiveDimens
import app.locale.LanguagePreferences.Companion.languages as supportedLanguages
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.delay
import model.OnboardingStep

// Reveals the header, the card and the button one after another, 200 ms apart.
suspend fun LanguageSelectionEffect(
    showHeader: MutableState<Boolean>,
    showCard: MutableState<Boolean>,
    showButton: MutableState<Boolean>
) {
    // Runs in the caller's coroutine. Each flag is set only after the previous delay returns, so
    // cancelling the coroutine part-way leaves the later flags false.
    showHeader.value = true
    delay(200L)
    showCard.value = true
    delay(200L)
    // Becomes true 400 ms after the call starts (two 200 ms waits), while the header flips
    // immediately.
    showButton.value = true
}


/**
 * Accent used across this file and OnboardingComposables for icons, borders, badges, the progress
 * fill and the next button. Changing it restyles the whole flow at once.
 */
val accentColor = Color(0xFFD32F2F)
val subtleColor = Color(0xFFB71C1C)
private val accentLightColor = Color(0xFFEF5350)
/**
 * Light fill used behind the progress track, inside the InfoCard and SectionWithItems icon
 * circles, and for the AnimatedSurfaceContent card.
 */
val cardColor = Color(0xFFFFEBEE)
/**
 * White. The next button uses it for content and its spinner, and OnboardingComposables uses it as
 * the completion icon tint.
 */
val textColor = Color.White
/** Secondary text and the notice under the location switch (FeatureCardContent, CardBodyContent). */
val MutedTextColor = Color(0xFF757575)
val NoticeCardColor = Color(0xFFFFF8E1)
/**
 * Every OnboardingStep in ordinal order, captured once. Its size is both the denominator of the
 * progress fraction and the number of dots drawn, so adding an enum entry adds a dot and shrinks
 * each progress increment.
 */
val onboardingSteps: Array<OnboardingStep> = OnboardingStep.entries.toTypedArray()

/**
 * Circular icon with a label underneath that grows and brightens when isActive is true. All three
 * animated values start from wherever they currently are, so a quick toggle reverses mid-animation
 * instead of jumping.
 */
@Composable
fun AnimatedIconLabel(icon: ImageVector, label: String, isActive: Boolean) {
    val dimens = rememberAdaptiveDimens()
    // The spring with damping 0.5 overshoots, so an item that becomes active briefly passes 1.15
    // before it settles. Inactive items rest at 0.85, which makes an active item about 1.35 times
    // the size of an inactive one (1.15 / 0.85).
    val scale by animateFloatAsState(
        targetValue = if (isActive) 1.15f else 0.85f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "s"
    )
    // Background and content alpha use fixed 300 ms tweens, so they finish on a set schedule while
    // the scale spring settles on its own.
    val bgAlpha by animateFloatAsState(targetValue = if (isActive) 0.35f else 0.1f, animationSpec = tween(300), label = "bg")
    val contentAlpha by animateFloatAsState(targetValue = if (isActive) 1.0f else 0.4f, animationSpec = tween(300), label = "a")
    // The scale applies to the whole column, so the label grows with the icon. Scaling only
    // affects drawing, not measured layout size, so neighbouring items do not shift.
    Column(modifier = Modifier.scale(scale), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(dimens.iconXl)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = bgAlpha))
                .then(if (isActive) Modifier.border(2.dp, Color.White.copy(alpha = 0.5f), CircleShape) else Modifier),
            contentAlignment = Alignment.Center
        ) {
            // The label also serves as the icon's contentDescription, so accessibility services
            // have a name for the icon.
            Icon(imageVector = icon, contentDescription = label, modifier = Modifier.size(dimens.iconMd), tint = Color.White.copy(alpha = contentAlpha))
        }
        Spacer(modifier = Modifier.height(dimens.spacingXs))
        Text(
            text = label,
            color = Color.White.copy(alpha = contentAlpha),
            fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Card on an accentColor fill showing play and translate icons that trade emphasis every 1.5 s,
 * with an arrow between them pulsing on its own cycle.
 */
@Composable
fun ArrowPulse() {
    // Counts completed 1.5 s ticks. Only its parity is read below, so its growing value never
    // affects layout.
    val swapCount = remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the loop starts once when ArrowPulse enters composition and is cancelled
    // when it leaves. On re-entry the remembered counter is recreated and starts again from 0.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1500)
            swapCount.intValue++
        }
    }
    // Independent of the counter. Alpha eases from 0.6 to 1.0 over 800 ms and back again
    // (RepeatMode.Reverse), a 1.6 s round trip that slowly drifts against the 1.5 s swap.
    val pulseAlpha by rememberInfiniteTransition(label = "swap").animateFloat(
        initialValue = 0.6f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(tween(800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "arrow_pulse"
    )
    val dimens = rememberAdaptiveDimens()
    // Corners are 4 dp rounder than the standard card radius. The fill is accentColor rather than
    // a surface colour, which is why every icon inside is tinted white.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius + 4.dp),
        colors = CardDefaults.cardColors(containerColor = accentColor),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Odd counts swap the emphasis. After 1 tick (1.5 s) play dims to 0.4 and translate
            // goes to full alpha; after 2 ticks (3 s) they swap back.
            val swapped = swapCount.intValue % 2 == 1
            Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(dimens.iconMd).alpha(if (swapped) 0.4f else 1f), tint = Color.White)
            // The arrow is one size smaller (iconSm) than the icons on either side, and it is the
            // only element driven by pulseAlpha.
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(dimens.iconSm).alpha(pulseAlpha), tint = Color.White)
            Icon(imageVector = Icons.Default.Translate, contentDescription = null, modifier = Modifier.size(dimens.iconMd).alpha(if (swapped) 1f else 0.4f), tint = Color.White)
        }
    }
}

/**
 * A single row: an icon in a cardColor circle, then the title in onSurface at 70 % alpha.
 * PermissionsPage uses it for its two explanation lines.
 */
@Composable
fun InfoCard(icon: ImageVector, title: String) {
    val dimens = rememberAdaptiveDimens()
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = dimens.spacingXs), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(dimens.iconLg).clip(CircleShape).background(cardColor),
            contentAlignment = Alignment.Center
        ) {
            // An iconXs glyph inside an iconLg circle, leaving a wide ring of cardColor around the
            // icon.
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(dimens.iconXs), tint = accentColor)
        }
        Spacer(modifier = Modifier.width(dimens.spacingMd))
        Text(text = title, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * Body of the COMPLETE step. An accent circle with a check appears first, then two smaller accent
 * icons, each fading and sliding in.
 */
@Composable
fun PermissionStatusCard(onFinish: () -> Unit) {
    val iconVisible = remember { mutableStateOf(false) }
    val titleVisible = remember { mutableStateOf(false) }
    val detailsVisible = remember { mutableStateOf(false) }
    // Flags flip at 150, 300 and 450 ms after first composition. Each AnimatedVisibility then runs
    // its own 500 to 600 ms enter animation on top of that delay.
    LaunchedEffect(Unit) {
        delay(150)
        iconVisible.value = true
        delay(150)
        titleVisible.value = true
        delay(150)
        detailsVisible.value = true
    }
    val dimens = rememberAdaptiveDimens()
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(dimens.spacingXl))
        // Fades in over 600 ms while rising into place from a third of its own height below.
        AnimatedVisibility(
            visible = iconVisible.value,
            enter = fadeIn(animationSpec = tween(600)) + slideInVertically(animationSpec = tween(600, easing = FastOutSlowInEasing), initialOffsetY = { it / 3 })
        ) {
            // The circle's diameter is iconXl plus spacingXl, larger than the plain iconXl header
            // circles on the other pages.
            Box(
                modifier = Modifier.size(dimens.iconXl + dimens.spacingXl).clip(CircleShape).background(accentColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = Color.White)
            }
        }
        // The same gap is used above both lower icons, so the spacing between them stays even.
        val spacing = dimens.spacingLg
        Spacer(modifier = Modifier.height(spacing))
        // This block and the one below are both gated by titleVisible, so both icons appear
        // together at 300 ms.
        AnimatedVisibility(
            visible = titleVisible.value,
            enter = fadeIn(animationSpec = tween(500)) + slideInVertically(animationSpec = tween(500, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
        ) {
            Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
        }
        Spacer(modifier = Modifier.height(spacing))
        AnimatedVisibility(
            visible = titleVisible.value,
            enter = fadeIn(animationSpec = tween(500)) + slideInVertically(animationSpec = tween(500, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
        ) {
            Icon(imageVector = Icons.Default.Star, contentDescription = null, modifier = Modifier.size(dimens.iconMd), tint = accentColor)
        }
    }
}

/**
 * Outlined surface card with a leading accent icon and a title/description column. headerSection
 * and screenHeader build on it.
 */
@Composable
fun TitledSection(icon: ImageVector, title: String, description: String) {
    val dimens = rememberAdaptiveDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(dimens.iconMd), tint = accentColor)
            Spacer(modifier = Modifier.width(dimens.spacingMd))
            // weight(1f) gives the text column the rest of the row, so long descriptions wrap
            // instead of pushing the card wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                Text(text = description, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Card with a header row and one check-marked line per item. isHighlighted drops the elevation to
 * 0 and switches the border and check tints to accentColor.
 */
@Composable
fun OptionList(icon: ImageVector, title: String, description: String, items: List<String>, isHighlighted: Boolean) {
    val dimens = rememberAdaptiveDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isHighlighted) 0.dp else dimens.cardElevation),
        border = BorderStroke(1.dp, if (isHighlighted) accentColor.copy(alpha = 0.3f) else MaterialTheme.colorScheme.outlineVariant)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(dimens.iconMd), tint = accentColor)
                Spacer(modifier = Modifier.width(dimens.spacingMd))
                Column {
                    Text(text = title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(text = description, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
                }
            }
            // One row per item, in list order. An empty list leaves only the header row.
            items.forEach { item ->
                Row(modifier = Modifier.padding(top = dimens.spacingXs), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = null,
                        modifier = Modifier.size(dimens.iconXs),
                        tint = if (isHighlighted) accentColor else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                    Spacer(modifier = Modifier.width(dimens.spacingSm))
                    Text(text = item, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * Lock header followed by play and settings icons, revealed with the usual stagger. On expanded
 * screens the two icons share one row and appear together.
 */
@Composable
fun PermissionsCheckList() {
    val headerVisible = remember { mutableStateOf(false) }
    val firstVisible = remember { mutableStateOf(false) }
    val secondVisible = remember { mutableStateOf(false) }
    val footerVisible = remember { mutableStateOf(false) }
    // Flags flip at 150, 300, 450 and 600 ms for the header, first icon, second icon and footer.
    LaunchedEffect(Unit) {
        delay(150)
        headerVisible.value = true
        delay(150)
        firstVisible.value = true
        delay(150)
        secondVisible.value = true
        delay(150)
        footerVisible.value = true
    }
    val dimens = rememberAdaptiveDimens()
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(dimens.spacingMd))
        // The negative offset makes the header drop in from half its height above, while body
        // items rise from below.
        AnimatedVisibility(
            visible = headerVisible.value,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { -it / 2 })
        ) {
            Box(
                modifier = Modifier.size(dimens.iconXl).clip(CircleShape).background(accentColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = Icons.Default.Lock, contentDescription = null, modifier = Modifier.size(dimens.iconMd), tint = Color.White)
            }
        }
        Spacer(modifier = Modifier.height(dimens.spacingXl))
        // Checked on every composition, so a window size change recomposes into the other branch.
        // The remembered flags carry over, so items already revealed stay visible.
        if (isExpandedScreen()) {
            AnimatedVisibility(
                visible = firstVisible.value,
                enter = fadeIn(animationSpec = tween(500)) + slideInVertically(animationSpec = tween(500, easing = FastOutSlowInEasing), initialOffsetY = { it / 4 })
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(dimens.spacingMd)) {
                    Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
                    Icon(imageVector = Icons.Default.Settings, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
                }
            }
        } else {
            AnimatedVisibility(
                visible = firstVisible.value,
                enter = fadeIn(animationSpec = tween(500)) + slideInVertically(animationSpec = tween(500, easing = FastOutSlowInEasing), initialOffsetY = { it / 4 })
            ) {
                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
            Spacer(modifier = Modifier.height(dimens.spacingMd))
            AnimatedVisibility(
                visible = secondVisible.value,
                enter = fadeIn(animationSpec = tween(500)) + slideInVertically(animationSpec = tween(500, easing = FastOutSlowInEasing), initialOffsetY = { it / 4 })
            ) {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
        }
        // The footer check only fades in, with no slide, and uses the smaller iconSm size.
        Spacer(modifier = Modifier.height(dimens.spacingLg))
        AnimatedVisibility(visible = footerVisible.value, enter = fadeIn(animationSpec = tween(500))) {
            Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(dimens.iconSm), tint = accentColor)
        }
    }
}

/**
 * Body of the LANGUAGE step: a header, an auto-detect card with a switch and an optional spinner,
 * then a two-column grid of language cards. It stores no selection itself; every change goes out
 * through the two callbacks and comes back in as parameters.
 */
@Composable
fun LanguageSelector(
    selectedLanguage: String,
    autoDetect: Boolean,
    isDetecting: Boolean,
    onLanguageSelected: (String) -> Unit,
    onAutoDetectChanged: (Boolean) -> Unit
) {
    val headerVisible = remember { mutableStateOf(false) }
    val autoDetectVisible = remember { mutableStateOf(false) }
    val languagesVisible = remember { mutableStateOf(false) }
    // Header at 150 ms, auto-detect card at 300 ms, language grid at 450 ms.
    LaunchedEffect(Unit) {
        delay(150)
        headerVisible.value = true
        delay(150)
        autoDetectVisible.value = true
        delay(150)
        languagesVisible.value = true
    }
    val dimens = rememberAdaptiveDimens()
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(dimens.spacingMd))
        AnimatedVisibility(
            visible = headerVisible.value,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { -it / 2 })
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Uses the same enlarged circle size (iconXl + spacingXl) as the completion check.
                Box(
                    modifier = Modifier
                        .size(dimens.iconXl + dimens.spacingXl)
                        .clip(CircleShape)
                        .background(accentColor),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(imageVector = Icons.Default.Translate, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = Color.White)
                }
                Spacer(modifier = Modifier.height(dimens.spacingXl))
                Text(
                    text = stringResource(2131886949),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(dimens.spacingSm))
                Text(
                    text = stringResource(2131886950),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
        Spacer(modifier = Modifier.height(dimens.spacingXl))
        AnimatedVisibility(
            visible = autoDetectVisible.value,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 3 })
        ) {
            // While autoDetect is on, the card gets a 10 % accent fill and a 2 dp accent border.
            // Otherwise it shows a 1 dp outline on the plain surface colour.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(dimens.cardCornerRadius),
                colors = CardDefaults.cardColors(containerColor = if (autoDetect) accentColor.copy(alpha = 0.1f) else MaterialTheme.colorScheme.surface),
                border = BorderStroke(if (autoDetect) 2.dp else 1.dp, if (autoDetect) accentColor else MaterialTheme.colorScheme.outlineVariant)
            ) {
                Row(modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = Icons.Default.Translate, contentDescription = null, modifier = Modifier.size(dimens.iconSm), tint = accentColor)
                    Spacer(modifier = Modifier.weight(1f))
                    // The spinner shows only while isDetecting is true. The switch beside it stays
                    // interactive throughout.
                    if (isDetecting) {
                        CircularProgressIndicator(modifier = Modifier.size(dimens.iconXs), color = accentColor, strokeWidth = 2.dp)
                        Spacer(modifier = Modifier.width(dimens.spacingSm))
                    }
                    // Shows the autoDetect parameter. Toggling only calls onAutoDetectChanged, so
                    // the switch moves once the caller passes the new value back.
                    Switch(checked = autoDetect, onCheckedChange = onAutoDetectChanged)
                }
            }
        }
        Spacer(modifier = Modifier.height(dimens.spacingLg))
        AnimatedVisibility(
            visible = languagesVisible.value,
            enter = fadeIn(animationSpec = tween(500)) + slideInVertically(animationSpec = tween(500, easing = FastOutSlowInEasing), initialOffsetY = { it / 4 })
        ) {
            Column {
                // Languages are laid out two per row
                for (row in supportedLanguages.chunked(2)) {
                    // Example: five languages split into chunks of 2, 2 and 1, giving three rows
                    // with the padding Spacer filling out the last.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(dimens.spacingSm),
                        verticalAlignment = Alignment.Top
                    ) {
                        for (language in row) {
                            // A language counts as selected only when its code matches and
                            // autoDetect is off. Turning auto-detect on therefore clears every
                            // highlight without changing selectedLanguage.
                            val isSelected = selectedLanguage == language.code && !autoDetect
                            // A click reports the code even if that language is already selected
                            // or autoDetect is on; what happens next is up to the caller.
                            Card(
                                onClick = { onLanguageSelected(language.code) },
                                modifier = Modifier.weight(1f).padding(vertical = 3.dp),
                                shape = RoundedCornerShape(dimens.cardCornerRadius),
                                colors = CardDefaults.cardColors(containerColor = if (isSelected) accentColor.copy(alpha = 0.1f) else MaterialTheme.colorScheme.surface),
                                border = if (isSelected) BorderStroke(2.dp, accentColor) else BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
                            ) {
                                // The card shows the raw language code, not a display name.
                                Text(
                                    text = language.code,
                                    modifier = Modifier.fillMaxWidth().padding(dimens.spacingSm),
                                    color = if (isSelected) accentColor else Color.Unspecified,
                                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                        // Keeps a lone language in the last row at half width
                        if (row.size == 1) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Card with an icon-circle header and indented icon-label rows; its corner radius is 2 dp larger
 * than the other cards. permissionsSection and storageSection build on it.
 */
@Composable
fun SectionWithItems(icon: ImageVector, title: String, description: String, items: List<Pair<ImageVector, String>>) {
    val dimens = rememberAdaptiveDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius + 2.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.cardElevation),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.size(dimens.iconXl).clip(CircleShape).background(cardColor),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is iconMd plus spacingXs, so it fills more of its iconXl circle
                    // than the plain iconMd icons elsewhere.
                    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(dimens.iconMd + dimens.spacingXs), tint = accentColor)
                }
                Spacer(modifier = Modifier.width(dimens.spacingMd))
                Column {
                    Text(text = title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                    Text(text = description, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
                }
            }
            Spacer(modifier = Modifier.height(dimens.spacingMd))
            // Each pair is destructured into an icon and a label. Every row, including the last,
            // gets spacingSm of start indent and spacingXs of bottom padding.
            items.forEach { (itemIcon, label) ->
                Row(modifier = Modifier.padding(start = dimens.spacingSm, bottom = dimens.spacingXs), verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = itemIcon, contentDescription = null, modifier = Modifier.size(dimens.iconXs), tint = accentColor.copy(alpha = 0.6f))
                    Spacer(modifier = Modifier.width(dimens.spacingSm))
                    Text(text = label, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.65f), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * Draws the whole flow for one currentStep and holds no step state itself. Advancing happens only
 * through onNext and onSkip, and the caller responds by passing a new step; the defaults let
 * callers omit the language and permission inputs.
 */
@Composable
fun OnboardingContent(
    currentStep: OnboardingStep,
    onNext: () -> Unit,
    onSkip: () -> Unit,
    isProcessing: Boolean = false,
    permissionRefreshKey: Int = 0,
    selectedLanguage: String = "en",
    autoDetectLanguage: Boolean = false,
    isDetectingLanguage: Boolean = false,
    onLanguageSelected: (String) -> Unit = {},
    onAutoDetectChanged: (Boolean) -> Unit = {},
    onFinish: () -> Unit = {}
) {
    // The ordinal serves as the position, so progress and dot order follow the enum's declaration
    // order.
    val stepIndex = currentStep.ordinal
    // Fraction of steps reached, counting the current one. For example, with four steps the first
    // shows 0.25 and the last 1.0. The value is never 0, so the bar always shows some fill.
    val progressAnim by animateFloatAsState(
        targetValue = (stepIndex + 1).toFloat() / onboardingSteps.size,
        animationSpec = tween(500, easing = FastOutSlowInEasing),
        label = "progress"
    )
    val dimens = rememberAdaptiveDimens()
    AdaptiveContainer {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(dimens.screenPadding)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.progressBarHeight)
                    .clip(RoundedCornerShape(2.dp))
                    .background(cardColor)
            ) {
                // fillMaxWidth(progressAnim) draws the fill at that fraction of the track width.
                // Track and fill share the same height and 2 dp clip so their ends line up.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(progressAnim)
                        .height(dimens.progressBarHeight)
                        .clip(RoundedCornerShape(2.dp))
                        .background(accentColor)
                )
            }
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                // One dot per step. Dots up to and including the current one are solid accent and
                // later ones are at 20 % alpha; only the current dot animates to the active size.
                onboardingSteps.forEachIndexed { index, _ ->
                    val dotSize by animateFloatAsState(
                        targetValue = if (index == stepIndex) dimens.dotSizeActive.value else dimens.dotSizeInactive.value,
                        animationSpec = tween(300),
                        label = "dot_$index"
                    )
                    // The dot size is animated as a Float of dp values and turned back with .dp,
                    // because animateFloatAsState works on floats.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = dimens.spacingXs)
                            .size(dotSize.dp)
                            .clip(CircleShape)
                            .background(if (index <= stepIndex) accentColor else accentColor.copy(alpha = 0.2f))
                    )
                }
            }
            // weight(1f) gives the body all the height left between the dots and the button row,
            // and verticalScroll lets tall step content scroll inside it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = dimens.spacingXs)
            ) {
                Spacer(modifier = Modifier.height(dimens.spacingSm))
                // Crossfades over 300 ms whenever currentStep changes. The outgoing step stays
                // until its fade finishes, and the incoming one is composed fresh, so its reveal
                // flags start false and its stagger plays again.
                AnimatedContent(
                    targetState = currentStep,
                    transitionSpec = { fadeIn(animationSpec = tween(300)) togetherWith fadeOut(animationSpec = tween(300)) },
                    label = "onboarding_content"
                ) { step ->
                    when (step) {
                        // Forwards the language parameters and callbacks to LanguageSelector
                        // unchanged.
                        OnboardingStep.LANGUAGE -> LanguageSelector(selectedLanguage, autoDetectLanguage, isDetectingLanguage, onLanguageSelected, onAutoDetectChanged)
                        // Passes the refresh key down so PermissionsPage recomputes its grant list
                        // on the same key this function uses for allGranted.
                        OnboardingStep.PERMISSIONS -> PermissionsPage(permissionRefreshKey)
                        OnboardingStep.COMPLETE -> PermissionStatusCard(onFinish)
                        else -> FeatureShowcase()
                    }
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(top = dimens.spacingMd),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Skip appears only on steps other than LANGUAGE, PERMISSIONS and COMPLETE. On
                // those three steps the 1 dp spacer gives SpaceBetween a first child, which keeps
                // the next button pinned to the end.
                if (currentStep != OnboardingStep.LANGUAGE && currentStep != OnboardingStep.PERMISSIONS && currentStep != OnboardingStep.COMPLETE) {
                    TextButton(onClick = onSkip) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                } else {
                    Spacer(modifier = Modifier.width(1.dp))
                }
                // The context is read during composition and captured by the remember block below.
                val context = LocalContext.current
                // Cached until permissionRefreshKey changes. A grant made in a system dialog is
                // not reflected until the caller changes the key.
                val allGranted = remember(permissionRefreshKey) {
                    // On API 33 and above the check covers media audio, media video and
                    // notifications; older versions check only external storage read.
                    val permissions = if (Build.VERSION.SDK_INT >= 33) {
                        listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    // True only when every listed permission is granted; a single denial keeps the
                    // lock icon on the next button.
                    permissions.all {
                        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                    }
                }
                // The button is not disabled while isProcessing is true, so onNext can still be
                // called while the spinner shows.
                Button(
                    onClick = onNext,
                    modifier = Modifier.widthIn(min = dimens.buttonMinWidth),
                    shape = RoundedCornerShape(dimens.buttonCornerRadius),
                    colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = textColor)
                ) {
                    if (isProcessing) {
                        CircularProgressIndicator(modifier = Modifier.size(dimens.iconXs), color = textColor, strokeWidth = 2.dp)
                    } else {
                        Icon(
                            imageVector = when {
                                // On PERMISSIONS with any grant missing the icon is a lock, and on
                                // COMPLETE it is a check. Every other case, including PERMISSIONS
                                // once everything is granted, shows an arrow.
                                currentStep == OnboardingStep.PERMISSIONS && !allGranted -> Icons.Default.Lock
                                currentStep == OnboardingStep.COMPLETE -> Icons.Default.Check
                                else -> Icons.AutoMirrored.Filled.ArrowForward
                            },
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

/**
 * Alert for denied permissions. Its buttons, title and text depend on whether audio access
 * (READ_MEDIA_AUDIO or READ_EXTERNAL_STORAGE) is among the denials.
 */
@Composable
fun PermissionRationaleDialog(
    deniedPermissions: List<String>,
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit,
    onRetry: () -> Unit
) {
    // Only audio or storage denials select the settings branch. Video or notification denials on
    // their own get the simpler single-button branch.
    val audioDenied = deniedPermissions.filter {
        it == Manifest.permission.READ_MEDIA_AUDIO || it == Manifest.permission.READ_EXTERNAL_STORAGE
    }
    // Labels are looked up once per composition. The audio and notification labels use the same
    // string resources as the two InfoCards on PermissionsPage.
    val notificationsLabel = stringResource(2131886959)
    val audioLabel = stringResource(2131886955)
    val videoLabel = stringResource(2131886965)
    val storageLabel = stringResource(2131886963)
    // Permission strings outside the four handled here are dropped; the rest keep the order of
    // deniedPermissions.
    val deniedLabels = deniedPermissions.mapNotNull {
        when (it) {
            Manifest.permission.POST_NOTIFICATIONS -> notificationsLabel
            Manifest.permission.READ_EXTERNAL_STORAGE -> storageLabel
            Manifest.permission.READ_MEDIA_AUDIO -> audioLabel
            Manifest.permission.READ_MEDIA_VIDEO -> videoLabel
            else -> null
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (audioDenied.isNotEmpty()) {
                // When audio is denied, the confirm button opens settings; otherwise it only
                // dismisses.
                Button(onClick = onOpenSettings, colors = ButtonDefaults.buttonColors(containerColor = accentColor)) {
                    Icon(imageVector = Icons.Default.Settings, contentDescription = null)
                }
            } else {
                Button(onClick = onDismiss, colors = ButtonDefaults.buttonColors(containerColor = accentColor)) {
                    Icon(imageVector = Icons.Default.Check, contentDescription = null)
                }
            }
        },
        dismissButton = {
            if (audioDenied.isNotEmpty()) {
                // Retry and close appear only in the audio branch. In the other branch the dialog
                // closes through the confirm button or onDismissRequest.
                Row {
                    OutlinedButton(onClick = onRetry) {
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    TextButton(onClick = onDismiss) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            }
        },
        icon = {
            Icon(imageVector = Icons.Default.Warning, contentDescription = null, tint = accentColor)
        },
        title = {
            val title = if (audioDenied.isNotEmpty()) stringResource(2131886958) else stringResource(2131886962)
            Text(text = title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        },
        text = {
            Column {
                // The audio branch lists every denied label, not just the audio ones, between an
                // intro and a footnote; the other branch shows a single message.
                if (audioDenied.isNotEmpty()) {
                    Text(text = stringResource(2131886957), style = MaterialTheme.typography.bodyMedium)
                    Spacer(modifier = Modifier.height(12.dp))
                    deniedLabels.forEach { label ->
                        Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null, modifier = Modifier.size(20.dp), tint = accentColor)
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(text = label, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = stringResource(2131886966),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall
                    )
                } else {
                    Text(text = stringResource(2131886961), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    )
}

/**
 * Body of the PERMISSIONS step: a lock header, a row per permission showing granted or missing,
 * then two InfoCards placed side by side on expanded screens.
 */
@Composable
fun PermissionsPage(permissionRefreshKey: Int) {
    val headerVisible = remember { mutableStateOf(false) }
    val statusVisible = remember { mutableStateOf(false) }
    val firstPaneVisible = remember { mutableStateOf(false) }
    val secondPaneVisible = remember { mutableStateOf(false) }
    // Header at 150 ms, status list at 300 ms, first pane at 450 ms, second pane at 600 ms.
    LaunchedEffect(Unit) {
        delay(150)
        headerVisible.value = true
        delay(150)
        statusVisible.value = true
        delay(150)
        firstPaneVisible.value = true
        delay(150)
        secondPaneVisible.value = true
    }
    val context = LocalContext.current
    // Uses the same permission list and API split as allGranted in OnboardingContent, but as a map
    // so each entry can be shown. Both recompute only when permissionRefreshKey changes.
    val grantStatus = remember(permissionRefreshKey) {
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            listOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // associateWith keeps insertion order, so rows follow the list order above.
        permissions.associateWith {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
    val dimens = rememberAdaptiveDimens()
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(dimens.spacingMd))
        AnimatedVisibility(
            visible = headerVisible.value,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { -it / 2 })
        ) {
            Box(
                modifier = Modifier.size(dimens.iconXl).clip(CircleShape).background(accentColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = Icons.Default.Lock, contentDescription = null, modifier = Modifier.size(dimens.iconMd), tint = Color.White)
            }
        }
        Spacer(modifier = Modifier.height(dimens.spacingXl))
        AnimatedVisibility(
            visible = statusVisible.value,
            enter = fadeIn(animationSpec = tween(500)) + slideInVertically(animationSpec = tween(500, easing = FastOutSlowInEasing), initialOffsetY = { it / 4 })
        ) {
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(dimens.spacingSm)) {
                grantStatus.forEach { (permission, granted) ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = if (granted) Icons.Default.CheckCircle else Icons.Default.Close,
                            contentDescription = null,
                            modifier = Modifier.size(dimens.iconSm),
                            tint = if (granted) accentColor else MaterialTheme.colorScheme.outlineVariant
                        )
                        Spacer(modifier = Modifier.width(dimens.spacingSm))
                        // Shows the constant's last segment; for example
                        // android.permission.READ_MEDIA_AUDIO becomes READ_MEDIA_AUDIO.
                        Text(text = permission.substringAfterLast('.'), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(dimens.spacingMd))
        // Expanded screens put the two cards in the AdaptiveTwoPane start and end slots with
        // fade-only entry. Compact screens stack them, and the first also slides up.
        if (isExpandedScreen()) {
            AdaptiveTwoPane(
                startContent = {
                    AnimatedVisibility(visible = firstPaneVisible.value, enter = fadeIn(animationSpec = tween(400))) {
                        InfoCard(Icons.Default.PlayArrow, stringResource(2131886955))
                    }
                },
                endContent = {
                    AnimatedVisibility(visible = secondPaneVisible.value, enter = fadeIn(animationSpec = tween(500))) {
                        InfoCard(Icons.Default.Warning, stringResource(2131886959))
                    }
                }
            )
        } else {
            AnimatedVisibility(
                visible = firstPaneVisible.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 3 })
            ) {
                InfoCard(Icons.Default.PlayArrow, stringResource(2131886955))
            }
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            AnimatedVisibility(visible = secondPaneVisible.value, enter = fadeIn(animationSpec = tween(500))) {
                InfoCard(Icons.Default.Warning, stringResource(2131886959))
            }
        }
    }
}

/**
 * Surface card with a round accent badge, a dimmed icon and a title/description column. The badge
 * shows badgeText exactly as given.
 */
@Composable
fun InfoHeader(badgeText: String, icon: ImageVector, title: String, description: String) {
    val dimens = rememberAdaptiveDimens()
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(dimens.cardPadding), verticalAlignment = Alignment.CenterVertically) {
            // The badge diameter is iconLg plus spacingXs, slightly larger than the InfoCard
            // circles.
            Box(
                modifier = Modifier
                    .size(dimens.iconLg + dimens.spacingXs)
                    .clip(CircleShape)
                    .background(accentColor),
                contentAlignment = Alignment.Center
            ) {
                Text(text = badgeText, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            }
            Spacer(modifier = Modifier.width(dimens.spacingMd))
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(dimens.iconSm), tint = accentColor.copy(alpha = 0.7f))
            Spacer(modifier = Modifier.width(dimens.spacingSm))
            // weight(1f) lets the text take the remaining width, so it wraps instead of pushing
            // the badge and icon out.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                Spacer(modifier = Modifier.height(2.dp))
                Text(text = description, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Body for every step other than LANGUAGE, PERMISSIONS and COMPLETE: an ArrowPulse header, a
 * column of feature icons and a footer check, each revealed in turn.
 */
@Composable
fun FeatureShowcase() {
    val headerVisible = remember { mutableStateOf(false) }
    val feature1Visible = remember { mutableStateOf(false) }
    val feature2Visible = remember { mutableStateOf(false) }
    val feature3Visible = remember { mutableStateOf(false) }
    val feature4Visible = remember { mutableStateOf(false) }
    val footerVisible = remember { mutableStateOf(false) }
    // Flags flip every 150 ms, from the header at 150 ms to the footer at 900 ms.
    LaunchedEffect(Unit) {
        delay(150)
        headerVisible.value = true
        delay(150)
        feature1Visible.value = true
        delay(150)
        feature2Visible.value = true
        delay(150)
        feature3Visible.value = true
        delay(150)
        feature4Visible.value = true
        delay(150)
        footerVisible.value = true
    }
    val dimens = rememberAdaptiveDimens()
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(dimens.spacingMd))
        AnimatedVisibility(
            visible = headerVisible.value,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { -it / 2 })
        ) {
            ArrowPulse()
        }
        // spacingXxl is the widest gap on the page and separates the header card from the icons.
        Spacer(modifier = Modifier.height(dimens.spacingXxl))
        val spacing = dimens.spacingSm
        // Expanded screens show only the play and star icons. Compact screens show play,
        // translate, star and settings in a column.
        if (isExpandedScreen()) {
            AnimatedVisibility(
                visible = feature1Visible.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
            ) {
                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
            Spacer(modifier = Modifier.height(spacing))
            AnimatedVisibility(
                visible = feature3Visible.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
            ) {
                Icon(imageVector = Icons.Default.Star, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
        } else {
            AnimatedVisibility(
                visible = feature1Visible.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
            ) {
                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
            Spacer(modifier = Modifier.height(spacing))
            AnimatedVisibility(
                visible = feature2Visible.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
            ) {
                Icon(imageVector = Icons.Default.Translate, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
            Spacer(modifier = Modifier.height(spacing))
            AnimatedVisibility(
                visible = feature3Visible.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
            ) {
                Icon(imageVector = Icons.Default.Star, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
            Spacer(modifier = Modifier.height(spacing))
            AnimatedVisibility(
                visible = feature4Visible.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
            ) {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
        }
        Spacer(modifier = Modifier.height(dimens.spacingXl))
        AnimatedVisibility(visible = footerVisible.value, enter = fadeIn(animationSpec = tween(500))) {
            Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(dimens.iconSm), tint = accentColor)
        }
    }
}

/**
 * Staggered icon page: a settings header, two single icons, then a final pair that sits side by
 * side on expanded screens.
 */
@Composable
fun SettingsPage() {
    val headerVisible = remember { mutableStateOf(false) }
    val showAccent = remember { mutableStateOf(false) }
    val showFontSize = remember { mutableStateOf(false) }
    val showFirstPane = remember { mutableStateOf(false) }
    val showSecondPane = remember { mutableStateOf(false) }
    // Five flags flip every 150 ms, the last at 750 ms.
    LaunchedEffect(Unit) {
        delay(150)
        headerVisible.value = true
        delay(150)
        showAccent.value = true
        delay(150)
        showFontSize.value = true
        delay(150)
        showFirstPane.value = true
        delay(150)
        showSecondPane.value = true
    }
    val dimens = rememberAdaptiveDimens()
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(dimens.spacingMd))
        AnimatedVisibility(
            visible = headerVisible.value,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { -it / 2 })
        ) {
            Box(
                modifier = Modifier.size(dimens.iconXl).clip(CircleShape).background(accentColor),
                contentAlignment = Alignment.Center
            ) {
                Icon(imageVector = Icons.Default.Settings, contentDescription = null, modifier = Modifier.size(dimens.iconMd), tint = Color.White)
            }
        }
        // spacingXl separates the header, star and translate icons; the gap before the final pair
        // is the smaller spacingMd.
        val spacing = dimens.spacingXl
        Spacer(modifier = Modifier.height(spacing))
        AnimatedVisibility(
            visible = showAccent.value,
            enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 3 })
        ) {
            Icon(imageVector = Icons.Default.Star, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
        }
        Spacer(modifier = Modifier.height(spacing))
        AnimatedVisibility(
            visible = showFontSize.value,
            enter = fadeIn(animationSpec = tween(500)) + slideInVertically(animationSpec = tween(500, easing = FastOutSlowInEasing), initialOffsetY = { it / 4 })
        ) {
            Icon(imageVector = Icons.Default.Translate, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
        }
        Spacer(modifier = Modifier.height(dimens.spacingMd))
        // On expanded screens the final pair only fades in. In the stacked layout each icon also
        // rises from half its height below.
        if (isExpandedScreen()) {
            AdaptiveTwoPane(
                startContent = {
                    AnimatedVisibility(visible = showFirstPane.value, enter = fadeIn(animationSpec = tween(400))) {
                        Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
                    }
                },
                endContent = {
                    AnimatedVisibility(visible = showSecondPane.value, enter = fadeIn(animationSpec = tween(400))) {
                        Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
                    }
                }
            )
        } else {
            AnimatedVisibility(
                visible = showFirstPane.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
            ) {
                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
            Spacer(modifier = Modifier.height(dimens.spacingSm))
            AnimatedVisibility(
                visible = showSecondPane.value,
                enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400, easing = FastOutSlowInEasing), initialOffsetY = { it / 2 })
            ) {
                Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(dimens.iconLg), tint = accentColor)
            }
        }
    }
}
