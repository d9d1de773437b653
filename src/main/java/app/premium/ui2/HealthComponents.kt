/*
 * Builds the health-check screen in Jetpack Compose: a score ring, a run button and, once a check
 * has produced a result, a staggered column of score bars and advice cards. showHealthResult holds
 * all screen state as remembered values. A button tap sets a request flag, a LaunchedEffect keyed
 * on that flag runs HealthCheckRunEffect with the shared states, and whatever HealthResult ends up
 * in result drives the score, the ring color and the detail list. The other composables keep only
 * their own animation or press state and take everything else as parameters. Most sizes come from
 * currentDimens, which each composable reads at the start.
 */
package app.premium.ui2

import ads.hybrid.HybridAdStrategy
import app.nativead.NativeAdStyle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.WbIncandescent
import androidx.compose.material.icons.filled.DeviceHub
import androidx.compose.material.icons.outlined.Analytics
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisania.earphonemodeoffon.R
import app.adaptive.currentDimens
import app.monetization.HealthResult
import kotlinx.coroutines.delay

/**
 * Shows one titled card whose bar fills from zero to value over 25 after a start delay. Both
 * effects wait delayMillis: the one keyed on value sets started, and the one keyed on Unit reveals
 * the card. When value changes later, started is already true, so the new target applies at once
 * and the delay only matters the first time. Example: value 20 with delayMillis 150 shows the card
 * at 150 ms and animates the fill to 0.8 over 800 ms.
 */
@Composable
@JvmName("showLabeledBar")
fun showLabeledBar(
    title: String,
    value: Int,
    icon: ImageVector,
    color: Color,
    backgroundColor: Color,
    delayMillis: Int,
) {
    val dimens = currentDimens()
    // bars are scaled against a maximum of 25 points
    val target = value.toFloat() / 25
    // Starts false so the first target is 0 and the fill has a starting point to animate from.
    var started by remember { mutableStateOf(false) }
    LaunchedEffect(value) {
        delay(delayMillis.toLong())
        started = true
    }
    val progress by animateFloatAsState(
        targetValue = if (started) target else 0f,
        animationSpec = tween(800, easing = FastOutSlowInEasing),
        label = "bar_$title"
    )
    var visible by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(delayMillis.toLong())
        visible = true
    }
    // The card slides in from half its own height below its place, together with a 400 ms fade.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(400)) + slideInVertically(tween(400)) { it / 2 }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimens.cardCornerRadius))
                .background(backgroundColor)
                .padding(dimens.cardPadding)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(dimens.iconMd),
                    tint = color,
                )
                Spacer(Modifier.width(dimens.spacingMd))
                // weight(1f) gives the title all remaining width, which pushes the numeric value
                // to the right edge.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(
                    text = value.toString(),
                    color = color,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(Modifier.height(dimens.spacingSm))
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth(),
                color = color,
                trackColor = color.copy(alpha = 0.2f),
            )
        }
    }
}

/**
 * Draws a 270° gauge: a fixed-color track plus an arc whose sweep animates to progress × 270 over
 * 1200 ms. Both arcs start at 135°, and because Compose measures angles clockwise from three
 * o'clock, the open quarter sits at the bottom. Example: progress 0.7 animates the sweep to 189°.
 * With a label, the label is drawn in color and "/100" is left out; without one, the score is
 * shown followed by "/100".
 */
@Composable
@JvmName("showScoreRing")
fun showScoreRing(score: Int, progress: Float, color: Color, label: String? = null) {
    val dimens = currentDimens()
    val sweep by animateFloatAsState(
        targetValue = progress * 270f,
        animationSpec = tween(1200, easing = FastOutSlowInEasing),
        label = "sweep")
    val trackColor = Color(0xFFE0E0E0)
    val strokeWidth = 22.dp
    // The ring is never smaller than 200 dp, even when 1.2 times the configured ring size is less.
    // The presets have no ring size; their splash icon size (the largest hero graphic) stands in.
    val size = maxOf(200.dp, dimens.splashIconSize * 1.2f)
    Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Round caps extend past each end of the arc by half the stroke width.
            val stroke = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
            // Strokes are centered on the path, so the arc box is inset by half a stroke and
            // shrunk by a full stroke on each axis. This keeps the whole stroke inside the canvas.
            // Example: a 220 px canvas with a 22 px stroke gives a 198 px box at offset 11.
            val inset = stroke.width / 2
            val arcSize = Size(this.size.width - stroke.width, this.size.height - stroke.width)
            drawArc(trackColor, 135f, 270f, false, Offset(inset, inset), arcSize, style = stroke)
            // Drawn after the track, so the progress arc paints over it.
            drawArc(color, 135f, sweep, false, Offset(inset, inset), arcSize, style = stroke)
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom,
        ) {
            // Bottom alignment in the Row sets the small "/100" on the foot of the large number;
            // its bottom padding lifts it slightly.
            Text(
                text = label ?: score.toString(),
                color = if (label != null) color else Color(0xFF212121),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.displaySmall,
            )
            if (label == null) {
                    Text(
                        text = "/100",
                        modifier = Modifier.padding(bottom = dimens.spacingSm),
                        color = Color(0xFF9E9E9E),
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
            }
        }
    }
}

/**
 * Hosts the whole check flow. contentPadding is applied before the horizontal screen padding, and
 * the column scrolls vertically. When adStrategy is null, no ad slot is composed. All state lives
 * in remember, so it lasts only while this composable stays in the composition.
 */
@Composable
fun showHealthResult(contentPadding: PaddingValues, adStrategy: HybridAdStrategy?) {
    val context = LocalContext.current
    val dimens = currentDimens()
    val result = remember { mutableStateOf<HealthResult?>(null) }
    val showDetails = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // Written true by the button and reset by the effect below; each change restarts that effect.
    val checkRequested = remember { mutableStateOf(false) }
    val score = remember { mutableIntStateOf(0) }
    val headerVisible = remember { mutableStateOf(false) }
    // For each request: loading turns on and details are hidden, HealthCheckRunEffect runs with
    // the shared states, then loading turns off and details are shown. The lines after the call
    // run only once it returns. Resetting checkRequested restarts this effect with false, which
    // returns at once and re-arms the flag for the next tap. The button is disabled while
    // isLoading is true, so it cannot start a second run mid-check.
    LaunchedEffect(checkRequested.value) {
        if (!checkRequested.value) return@LaunchedEffect
        isLoading.value = true
        showDetails.value = false
        // The state holders themselves are passed, so anything written into result here is what
        // the score effect and the detail list read.
        HealthCheckRunEffect(context, checkRequested, isLoading, result, showDetails)
        isLoading.value = false
        showDetails.value = true
        checkRequested.value = false
    }
    // Keyed on the result object, so score is recomputed only when a new result is stored. While
    // result is null, score keeps its initial 0.
    LaunchedEffect(result.value) {
        val current = result.value ?: return@LaunchedEffect
        // The score is a base of 25 plus the three parts. For example, earphone 20, volume
        // 15 and routing 10 give 70, which the ring shows as progress 0.70.
        score.intValue = 25 + current.earphoneScore + current.volumeScore + current.bgScore
    }
    // A short delay means the ring enters through its animation instead of being present on the
    // first frame.
    LaunchedEffect(Unit) {
        delay(100)
        headerVisible.value = true
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5))
            .padding(contentPadding)
            .padding(horizontal = dimens.screenPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One spacing value is reused for every large gap on this screen.
        val r = dimens.spacingXl
        Spacer(Modifier.height(r))
        AnimatedVisibility(
            visible = headerVisible.value,
            enter = fadeIn(tween(600)) + slideInVertically(tween(600, easing = FastOutSlowInEasing)) { -it / 2 }
        ) {
            // Progress is score / 100, so a score of 70 ends as a 189° sweep. The color switches
            // as soon as any result exists.
            showScoreRing(
                score.intValue,
                score.intValue / 100f,
                if (result.value != null) Color(0xFF4CAF50) else Color(0xFF9E9E9E),
            )
        }
        Spacer(Modifier.height(r))
        // The tap only sets the request flag. Once a first result exists, the label changes to the
        // re-run text.
        showActionButton(isLoading.value, result.value != null, { checkRequested.value = true })
        // animateContentSize animates the height change when the spinner card and the detail list
        // swap or grow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(tween(400))
        ) {
            // Nothing below the button appears until a first result exists. On a re-run the old
            // result stays set, so clearing showDetails shows the spinner card in place of the
            // details.
            result.value?.let {
                Spacer(Modifier.height(r))
                if (showDetails.value) {
                    Text(
                        text = stringResource(R.string.detail_about_your_health),
                        modifier = Modifier.fillMaxWidth(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // The ad slot appears only when a strategy was passed, directly under the
                    // heading.
                    if (adStrategy != null) {
                        Spacer(Modifier.height(r))
                        renderHybridAd(adStrategy, "health_result_native", NativeAdStyle.COMPACT)
                    }
                    Spacer(Modifier.height(dimens.spacingLg))
                    // This first bar gets a fixed 25 rather than a result field, so it always
                    // fills completely. The other three bars show the result's parts, with start
                    // delays 150 ms apart.
                    showLabeledBar(
                        stringResource(R.string.detail_health_score_of_100),
                        25,
                        Icons.AutoMirrored.Filled.VolumeUp,
                        Color(0xFF4CAF50),
                        Color(0xFFE8F5E9),
                        0,
                    )
                    Spacer(Modifier.height(dimens.spacingMd))
                    showLabeledBar(
                        stringResource(R.string.detail_health_rating),
                        it.earphoneScore,
                        Icons.Filled.Headphones,
                        Color(0xFFFFC107),
                        Color(0xFFFFF8E1),
                        150,
                    )
                    Spacer(Modifier.height(dimens.spacingMd))
                    showLabeledBar(
                        stringResource(R.string.detail_your_health_properties),
                        it.volumeScore,
                        Icons.Outlined.Analytics,
                        Color(0xFF4CAF50),
                        Color(0xFFE8F5E9),
                        300,
                    )
                    Spacer(Modifier.height(dimens.spacingMd))
                    showLabeledBar(
                        stringResource(R.string.detail_properties),
                        it.bgScore,
                        Icons.Filled.DeviceHub,
                        Color(0xFFD32F2F),
                        Color(0xFFFFEBEE),
                        450,
                    )
                    // The advice block is skipped entirely when issues is empty. Each issue string
                    // becomes one row, which showKeyValueRow splits.
                    if (it.issues.isNotEmpty()) {
                        Spacer(Modifier.height(r))
                        Text(
                            text = stringResource(R.string.detail_advice),
                            modifier = Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Spacer(Modifier.height(dimens.spacingMd))
                        it.issues.forEach { item: String ->
                                showKeyValueRow(item)
                                Spacer(Modifier.height(dimens.spacingSm))
                        }
                    }
                }else {
                    // Shown while a re-run is in progress, because result is still set but
                    // showDetails was cleared.
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(dimens.cardCornerRadius),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF8E1)),
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimens.cardPadding),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(color = Color(0xFFFFC107))
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(r))
    }
}

/**
 * Renders one advice string as a card: the part before the first colon becomes a bold heading and
 * the rest becomes smaller body text. Example: "Volume: too high: lower it" gives key "Volume" and
 * value "too high: lower it", because limit = 2 keeps later colons in the value. Text with no
 * colon becomes the heading alone, and the second Text and its spacer are skipped.
 */
@Composable
fun showKeyValueRow(text: String) {
    val dimens = currentDimens()
    val parts = text.split(":", limit = 2)
    val key = parts.first().trim()
    val value = if (parts.size > 1) parts[1].trim() else ""
    val shape = RoundedCornerShape(dimens.cardCornerRadius)

    // Border and background take the shape directly, so they are rounded even though clip comes
    // after them. The padding sits inside all three.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, Color(0xFFFFF9C4), shape)
            .background(Color(0xFFFFFDE7), shape)
            .clip(shape)
            .padding(dimens.cardPadding),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                imageVector = Icons.Filled.WbIncandescent,
                contentDescription = null,
                modifier = Modifier.size(dimens.iconLg),
                tint = Color(0xFFF9A825),
            )
            Spacer(Modifier.width(dimens.spacingMd))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = key,
                    color = Color(0xFFF57F17),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                if (value.isNotEmpty()) {
                    Spacer(Modifier.height(dimens.spacingSm))
                    Text(
                        text = value,
                        color = Color(0xFFF9A825),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * Full-width run button that shrinks to 95% while pressed. The same interactionSource feeds both
 * the clickable and collectIsPressedAsState, so the scale follows the real press state. Because
 * indication is null, the scale is the only press feedback. While loading, clicks are disabled and
 * a spinner replaces the icon and label; otherwise hasResult picks between the start text and the
 * again text.
 */
@Composable
fun showActionButton(loading: Boolean, hasResult: Boolean, onClick: () -> Unit) {
    val dimens = currentDimens()
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.95f else 1f,
        animationSpec = tween(100),
        label = "button_scale"
    )
    val shape = RoundedCornerShape(dimens.cardCornerRadius)
    // graphicsLayer comes first, so the shadow, clip and background all scale with the press.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .shadow(
                elevation = 12.dp,
                shape = shape,
                ambientColor = Color(0xFFD32F2F).copy(alpha = 0.4f),
                spotColor = Color(0xFFD32F2F).copy(alpha = 0.4f),
            )
            .clip(shape)
            .background(Color(0xFFD32F2F))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = !loading,
                onClick = onClick,
            )
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        when {
            // The spinner's stroke width reuses progressBarHeight from the dimens.
            loading -> CircularProgressIndicator(
                modifier = Modifier.size(dimens.iconLg),
                color = Color.White,
                strokeWidth = dimens.progressBarHeight,
            )

            else -> {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = null,
                        modifier = Modifier.size(dimens.iconMd),
                        tint = Color.White,
                    )
                    Spacer(Modifier.width(dimens.spacingMd))
                    Text(
                        text = stringResource(
                            if (!hasResult) R.string.detail_start_health_check else R.string.detail_check_again
                        ),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}
