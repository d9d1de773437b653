/*
 * Renders a full-screen promotion for one app described by an AppInfoDb, with a timer that
 * decides, for rewarded ads, whether closing earns the reward. HouseAdContent owns all the state:
 * an elapsed-time counter that is saved across recreation and advances in 100 ms steps while the
 * ad is loaded, and a flag that unlocks the close button and the install action 800 ms after
 * entry. From these it derives isTimeUp, progress and secondsLeft. It passes them down to the top
 * bar (RewardSection with LoadingIndicator, ProgressRing and OpenButton) and to either the
 * portrait Content or the LandscapeContent body, which share AppHeader, StatsRow, Description and
 * ActionButtons. Close paths report true to onClose only when the ad is rewarded and the countdown
 * has finished; the claim button passes true outright and appears only in that case.
 */
@file:JvmName("HouseAdComposables")

package ads.house

import android.graphics.BitmapFactory
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.dravozo.model.AppInfoDb
import java.util.Locale
import kotlinx.coroutines.delay

/**
 * Palette shared by the composables in this file: the reds and pinks give the accent and the
 * background gradient, colorBlue the main text, icons and claim button, colorGrey the secondary
 * text, and colorLightGray only the stat dividers.
 */
val colorRed       = Color(0xFFD32F2F)
val colorPinkLight = Color(0xFFFFEBEE)
val colorPink      = Color(0xFFFFCDD2)
val colorBlue      = Color(0xFF111827)
val colorGrey      = Color(0xFF6B7280)
val colorStar      = Color(0xFFFFB300)
val colorGreen     = Color(0xFF2E7D32)
val colorLightGray = Color(0xFFF3D5D8)

/**
 * Fullscreen house ad. The countdown runs while [isAdLoadedFromServer] is true; for
 * rewarded ads [onRewardReady] fires as soon as it reaches [countdown] milliseconds.
 */
@Composable
fun HouseAdContent(
    appInfoDb: AppInfoDb,
    adType: AdSchedule,
    countdown: Long,
    isAdLoadedFromServer: Boolean,
    onInstall: () -> Unit,
    onRewardReady: () -> Unit,
    onClose: (Boolean) -> Unit
) {

    // True only for rewarded ads. It selects the coin badge layout and the claim button, allows
    // onRewardReady to fire, and is the first operand of the reward flag passed to onClose.
    val dependant = adType == AdSchedule.REWARDED
    // Elapsed milliseconds, saved across recreation so that a rotated screen resumes the countdown
    // instead of restarting it; it only rises, from 0 up to countdown.
    var timerValue by rememberSaveable { mutableLongStateOf(0L) }
    // Uses plain remember, so the 800 ms gate runs again after recreation. It gates the close
    // button and the install action.
    var isAdShown by remember { mutableStateOf(false) }
    // Already true at the start when countdown is 0 or less, because timerValue begins at 0; in
    // that case the timer loop never runs.
    val isTimeUp = (timerValue >= countdown)

    // The close button only becomes enabled shortly after the screen appears.
    LaunchedEffect(Unit) { delay(800); isAdShown = true }

    // Count up to the countdown whenever an ad has been loaded; ticks at 100 ms.
    LaunchedEffect(isAdLoadedFromServer) {
        // A change of key cancels the running loop. If the ad becomes unloaded, this early return
        // keeps the timer paused; once the ad is loaded again, the loop resumes from the saved
        // value.
        if (!isAdLoadedFromServer || timerValue >= countdown) return@LaunchedEffect
        while (timerValue < countdown) {
            delay(100)
            // Clamping makes the last step land exactly on countdown, so isTimeUp turns true. With
            // countdown 5050 the value goes to 5000, then to 5100 clamped to 5050.
            timerValue = (timerValue + 100).coerceAtMost(countdown)
        }
    }

    // Reward fires the instant the countdown finishes.
    LaunchedEffect(isTimeUp) { if (isTimeUp && dependant) onRewardReady() }

    // System back reports true only for a rewarded ad whose countdown has finished. Unlike the
    // close button, it is not held back by the 800 ms gate.
    BackHandler { onClose(dependant && isTimeUp) }

    // Keyed on the byte array reference, so decoding repeats only when AppInfoDb supplies a
    // different array.
    val iconBitmap = remember(appInfoDb.icon) {
        appInfoDb.icon?.let { bytes ->
            runCatching {
                // decodeByteArray yields null for bytes it cannot decode, and runCatching turns
                // any thrown error into null as well; in both cases AppIcon falls back to the
                // app's initial.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }.getOrNull()
        }
    }

    // Fraction of the countdown that has elapsed, clamped to 0..1 for the progress indicators:
    // 4100 of 5000 ms gives 0.82.
    val progress = (timerValue.toFloat() / countdown).coerceIn(0f, 1f)
    // Remaining time rounded up to whole seconds, so the display shows 1 until the very end: 900
    // ms left gives (900 + 999) / 1000 = 1, and 5000 ms left gives 5.
    val secondsLeft = ((countdown - timerValue + 999) / 1000).toInt()
    // Install taps made before the 800 ms gate opens are dropped, not queued.
    val onInstallClick: () -> Unit = { if (isAdShown) onInstall() }

    // The gradient fills the whole window, including the area behind the system bars; only the
    // Column below is inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color.White, colorPinkLight, colorPink)))
    ) {
        // Drawn first so that it sits underneath all other content.
        BackgroundDecoration()
        // The system bar insets keep the top bar and the body clear of the status and navigation
        // bars.
        Column(modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.systemBars)) {
            // The top-bar close button reports the same reward flag as the back handler.
            RewardSection(
                showCoinBadge = dependant,
                isTimeUp = isTimeUp,
                progress = progress,
                secondsLeft = secondsLeft,
                closeEnabled = isAdShown,
                onClick = { onClose(dependant && isTimeUp) }
            )
            // Created once with target true, so the fade-and-slide entry plays a single time on
            // first composition and not again on recomposition.
            val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
            // The slide starts one eighth of the content height below its final place, for example
            // 100 px for 800 px of content, and runs over the same 350 ms as the fade.
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(animationSpec = tween(350)) +
                    slideInVertically(animationSpec = tween(350)) { it / 8 }
            ) {
                // Measures the space left under the top bar; that height also becomes the minimum
                // height of the portrait body.
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // An area wider than tall selects the two-column layout. A square or taller
                    // area, such as 400 x 700 dp, uses the portrait column.
                    if (maxWidth > maxHeight) {
                        // Both bodies receive onClose(true) as their claim action, and the claim
                        // button is shown only after a rewarded countdown is over.
                        LandscapeContent(
                            appInfoDb = appInfoDb,
                            icon = iconBitmap,
                            showCoinBadge = dependant,
                            isTimeUp = isTimeUp,
                            onOpen = onInstallClick,
                            onClose = { onClose(true) }
                        )
                    } else {
                        // minHeight lets the portrait body spread its parts over the full
                        // available height.
                        Content(
                            appInfoDb = appInfoDb,
                            icon = iconBitmap,
                            showCoinBadge = dependant,
                            isTimeUp = isTimeUp,
                            minHeight = maxHeight,
                            onOpen = onInstallClick,
                            onClose = { onClose(true) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Install button with its hint, plus (for rewarded ads) either the claim button once
 * the countdown is over or a hint while it is still running.
 */
@Composable
fun ActionButtons(
    showReward: Boolean,
    isTimeUp: Boolean,
    onInstall: () -> Unit,
    onClaim: () -> Unit,
    modifier: Modifier
) {
    // Centers every child; the caller's modifier caps the width and sets the outer padding.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The install button is always shown and calls onInstall directly, so any gating happens
        // in the caller's lambda.
        Button(
            onClick = onInstall,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = colorRed, contentColor = Color.White),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)
        ) {
            Text(text = stringResource(R.string.hid_int_install), fontWeight = FontWeight.Bold, fontSize = 17.sp)
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.hid_int_install_hint),
            color = colorGrey,
            fontSize = 12.sp
        )
        // Non-rewarded ads show only the install button and its hint.
        if (showReward) {
            Spacer(Modifier.height(16.dp))
            // The claim button replaces the hint once the countdown is over. The hint's 52 dp
            // minimum height equals the button's height, so swapping them keeps the block the same
            // height when the hint fits in that space.
            if (isTimeUp) {
                Button(
                    onClick = onClaim,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colorBlue, contentColor = Color.White)
                ) {
                    Text(text = stringResource(R.string.hid_rewarded_claim), fontWeight = FontWeight.Bold)
                }
            } else {
                Text(
                    text = stringResource(R.string.hid_rewarded_hint),
                    modifier = Modifier.heightIn(min = 52.dp),
                    color = colorGrey,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp
                )
            }
        }
    }
}

/**
 * App icon with a soft shadow and white border; falls back to the first letter of
 * the app name when no icon is available.
 */
@Composable
@JvmName("AppIcon")
fun AppIcon(bitmap: ImageBitmap?, name: String?, size: Dp) {
    // The corner radius is a quarter of the size: 28 dp for the 112 dp portrait icon and 22 dp for
    // the 88 dp landscape one.
    val shape = RoundedCornerShape(size * 0.25f)
    // The shadow comes before the clip, so it draws outside the rounded shape. The white border is
    // drawn over the edge of the content, framing it.
    Box(
        modifier = Modifier
            .size(size)
            .shadow(
                elevation = 16.dp,
                shape = shape,
                ambientColor = colorRed.copy(alpha = 0.25f),
                spotColor = colorRed.copy(alpha = 0.35f)
            )
            .clip(shape)
            .background(Color.White)
            .border(3.dp, Color.White, shape),
        contentAlignment = Alignment.Center
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Box(
                modifier = Modifier.fillMaxSize().background(colorRed),
                contentAlignment = Alignment.Center
            ) {
                // Takes the first character uppercased with the root locale, so the result does
                // not depend on the device language; a null or empty name leaves the tile blank.
                val initial = name?.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
                // The font size scales with the icon: 0.4 x 112 gives 44.8 sp.
                Text(
                    text = initial,
                    color = Color.White,
                    fontSize = (0.4f * size.value).sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Draws a faint circle centered on the top-right corner with a radius of 0.6 times the shorter
 * side, so only its lower-left quarter is visible; on a 400 x 800 px canvas the radius is 240 px.
 */
@Composable
fun BackgroundDecoration() {
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawCircle(
            color = colorRed.copy(alpha = 0.05f),
            radius = size.minDimension * 0.6f,
            center = Offset(size.width, 0f)
        )
    }
}

/**
 * Portrait body: the header, stats and description sit in the middle and the action buttons at the
 * bottom. verticalScroll comes before heightIn, so the scrolled content is at least minHeight
 * tall. With SpaceBetween, the parts spread over the full height when they are short, and the
 * column scrolls when they overflow.
 */
@Composable
@JvmName("Content")
fun Content(
    appInfoDb: AppInfoDb,
    icon: ImageBitmap?,
    showCoinBadge: Boolean,
    isTimeUp: Boolean,
    minHeight: Dp,
    onOpen: () -> Unit,
    onClose: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .heightIn(min = minHeight)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A zero-height first child makes SpaceBetween place the info block in the middle and the
        // buttons at the bottom, instead of the info block at the top.
        Spacer(Modifier.height(0.dp))
        // Width is capped at 480 dp so the text and stats do not stretch across wide screens.
        Column(
            modifier = Modifier.widthIn(max = 480.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(12.dp))
            AppHeader(appInfoDb, icon, 112.dp, 26.sp)
            Spacer(Modifier.height(22.dp))
            StatsRow(appInfoDb)
            // The description gets four lines in portrait and three in landscape.
            Description(appInfoDb, 4)
        }
        // Uses the same 480 dp cap as the info block so that both line up.
        ActionButtons(
            showReward = showCoinBadge,
            isTimeUp = isTimeUp,
            onInstall = onOpen,
            onClaim = onClose,
            modifier = Modifier.widthIn(max = 480.dp).padding(top = 24.dp, bottom = 12.dp)
        )
    }
}

/**
 * Two-column layout for wide screens: the header on the left, and the stats, description and
 * buttons on the right. Only the right column scrolls, so the header stays in place.
 */
@Composable
fun LandscapeContent(appInfoDb: AppInfoDb,
                     icon: ImageBitmap?,
                     showCoinBadge: Boolean,
                     isTimeUp: Boolean,
                     onOpen: () -> Unit,
                     onClose: () -> Unit
) {

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The row is capped at 960 dp. After 64 dp of side padding and the 32 dp gap, 864 dp
        // remain, which the 1 : 1.25 weights split into 384 dp and 480 dp.
        Row(
            modifier = Modifier
                .widthIn(max = 960.dp)
                .fillMaxSize()
                .padding(horizontal = 32.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AppHeader(appInfoDb, icon, 88.dp, 22.sp)
            }
            Column(
                modifier = Modifier
                    .weight(1.25f)
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                StatsRow(appInfoDb)
                Description(appInfoDb, 3)
                ActionButtons(
                    showReward = showCoinBadge,
                    isTimeUp = isTimeUp,
                    onInstall = onOpen,
                    onClaim = onClose,
                    modifier = Modifier.padding(top = 18.dp)
                )
            }
        }
    }

}

/**
 * Emits its children straight into the caller's Column, which sets their alignment: a header
 * label, the icon, the app name and an optional developer line.
 */
@Composable
@JvmName("AppHeader")
fun AppHeader(
    appInfoDb: AppInfoDb,
    icon: ImageBitmap?,
    iconSizeDp: Dp,
    appNameFontSizeSp: TextUnit
) {
    // Uppercased with the device locale, unlike the icon initial, which uses the root locale.
    val headerText = stringResource(R.string.hid_int_header).uppercase(Locale.getDefault())
    Text(
        text = headerText,
        color = colorRed,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 1.4.sp,
        textAlign = TextAlign.Center
    )
    Spacer(Modifier.height(18.dp))
    AppIcon(bitmap = icon, name = appInfoDb.app_name, size = iconSizeDp)
    Spacer(Modifier.height(18.dp))
    // A null name shows as empty text. Long names wrap to two lines and then end in an ellipsis,
    // with a line height of 1.2 times the font size.
    Text(
        text = appInfoDb.app_name ?: "",
        color = colorBlue,
        fontSize = appNameFontSizeSp,
        fontWeight = FontWeight.ExtraBold,
        textAlign = TextAlign.Center,
        lineHeight = appNameFontSizeSp * 1.2f,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
    // A null or blank developer name drops both the line and its spacer.
    val developer = appInfoDb.developer_name.takeUnless { it.isNullOrBlank() }
    if (developer != null) {
        Spacer(Modifier.height(4.dp))
        Text(
            text = developer,
            color = colorGrey,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Shows the description centered and truncated to maxLines, or nothing at all, spacer included,
 * when the description is null or blank.
 */
@Composable
fun Description(appInfoDb: AppInfoDb,
                maxLines: Int) {
    val description = appInfoDb.description.takeUnless { it.isNullOrBlank() }
    if (description != null) {
            Spacer(Modifier.height(18.dp))
            Text(
                text = description,
                color = colorGrey,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines
            )
        }
}

/**
 * Stats strip (rating · downloads · category) separated by thin vertical dividers.
 */
@Composable
fun StatsRow(appInfoDb: AppInfoDb) {
    // Parses ratings as a number and formats it to one decimal with a dot regardless of the device
    // locale, so "3.87" becomes "3.9". A null or non-numeric value shows 4.5.
    val rating = appInfoDb.ratings?.toFloatOrNull()?.let { String.format(Locale.US, "%.1f", it) } ?: "4.5"
    // Null or blank downloads and category values each show a dash, so the three columns keep
    // their layout.
    val bDownload = appInfoDb.downloads.takeUnless { it.isNullOrBlank() } ?: "-"
    val bCategory = appInfoDb.app_category.takeUnless { it.isNullOrBlank() } ?: "-"
    // The shadow and the background use the same rounded shape so that they match.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 6.dp,
                shape = RoundedCornerShape(20.dp),
                ambientColor = colorRed.copy(alpha = 0.15f),
                spotColor = colorRed.copy(alpha = 0.2f)
            )
            .background(Color.White, RoundedCornerShape(20.dp))
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights give the three stats the same width; only the rating gets the star icon.
        StatItem(rating, stringResource(R.string.hid_int_stat_rating), Modifier.weight(1f), reward = true)
        Divider()
        StatItem(bDownload, stringResource(R.string.hid_int_stat_download), Modifier.weight(1f))
        Divider()
        StatItem(bCategory, stringResource(R.string.hid_int_stat_category), Modifier.weight(1f))
    }
}

/**
 * Top bar: ad label on the left; on the right the reward progress and close button,
 * the close button alone once the time is up, or the countdown ring otherwise.
 */
@Composable
fun RewardSection(
    showCoinBadge: Boolean,
    isTimeUp: Boolean,
    progress: Float,
    secondsLeft: Int,
    closeEnabled: Boolean,
    onClick: () -> Unit
) {
    // The label sits on the left, and the Spacer with weight 1 pushes the status and close
    // controls to the right edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.hid_rewarded_label),
            modifier = Modifier
                .background(colorRed.copy(alpha = 0.12f), RoundedCornerShape(6.dp))
                .padding(8.dp, 3.dp),
            color = colorRed,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.weight(1f))
        // Rewarded ads keep the close button visible throughout, beside the progress pill; closing
        // before the countdown ends reports false to onClose.
        if (showCoinBadge) {
            LoadingIndicator(isTimeUp, progress, secondsLeft)
            Spacer(Modifier.width(10.dp))
            OpenButton(closeEnabled, onClick)
        } else {
            // Other ads show only the ring until time is up and then swap it for the close button,
            // so the button cannot be tapped earlier.
            if(isTimeUp){
                OpenButton(closeEnabled, onClick)
            } else {
                ProgressRing(progress, secondsLeft)
            }

        }
    }
}

/**
 * Pill shown for rewarded ads: a progress indicator with a seconds-remaining message while
 * counting, then a green check with the congratulations text.
 */
@Composable
fun LoadingIndicator(
    isTimeUp: Boolean,
    progress: Float,
    secondsLeft: Int
) {
    Row(
        modifier = Modifier
            .background(Color.White.copy(alpha = 0.92f), CircleShape)
            .padding(start = 6.dp, top = 6.dp, end = 12.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isTimeUp) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = colorGreen
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = stringResource(R.string.congratulations),
                color = colorGreen,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        } else {
            // A determinate indicator driven by the progress fraction computed in HouseAdContent.
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier.size(22.dp),
                color = colorRed,
                strokeWidth = 2.5.dp,
                trackColor = colorPink,
                strokeCap = StrokeCap.Butt
            )
            Spacer(Modifier.width(8.dp))
            // secondsLeft is passed as the format argument of the string resource.
            Text(
                text = stringResource(R.string.hid_rewarded_getting_reward, secondsLeft),
                color = colorBlue,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * One stat column: a bold value over a grey caption, each cut to one line with an ellipsis. The
 * reward flag adds a star before the value.
 */
@Composable
fun StatItem(
    value: String,
    sub: String,
    modifier: Modifier,
    reward: Boolean = false
) {
    Column(
        modifier = modifier.padding(horizontal = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (reward) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorStar
                )
                Spacer(Modifier.width(3.dp))
            }
            Text(
                value,
                color = colorBlue,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(Modifier.height(2.dp))
        Text(sub, color = colorGrey, fontSize = 11.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}

/**
 * A thin 1 x 32 dp vertical separator between the stat columns.
 */
@Composable
fun Divider() {
    Box(modifier = Modifier
        .width(1.dp)
        .height(32.dp)
        .background(colorLightGray))
}

/**
 * Round close button; clicks are ignored until [enabled] is true.
 */
@Composable
fun OpenButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The shadow comes before the clip, so it stays outside the circle. clickable comes after the
    // clip, so the touch ripple is clipped to the circle, and no click or ripple happens while
    // disabled.
    Box(
        modifier = Modifier
            .size(40.dp)
            .shadow(2.dp, CircleShape)
            .clip(CircleShape)
            .background(Color.White)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.hid_close),
            modifier = Modifier.size(20.dp),
            tint = colorBlue,
        )
    }
}

/**
 * Countdown ring shown while the timer hasn't finished, with the remaining seconds
 * in the centre.
 */
@Composable
fun ProgressRing(
    progress: Float,
    secondsLeft: Int
) {
    // A 34 dp ring inside a 40 dp white disk, with the seconds count drawn on top in the center.
    // It is the same 40 dp size as the close button that replaces it.
    Box(
        modifier = Modifier
            .size(40.dp)
            .background(Color.White.copy(alpha = 0.92f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            progress = { progress },
            modifier = Modifier.size(34.dp),
            color = colorRed,
            strokeWidth = 3.dp,
            trackColor = colorPink,
            strokeCap = StrokeCap.Butt
        )
        Text(
            text = secondsLeft.toString(),
            fontSize = 13.sp,
            color = colorBlue,
            fontWeight = FontWeight.Bold
        )
    }
}
