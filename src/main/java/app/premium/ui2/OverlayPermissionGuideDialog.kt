/*
 * Shows the overlay-permission guide as a dialog whose parts appear in a timed cascade. One
 * launched coroutine flips visibility flags and animates the header alpha in a fixed order. The
 * dialog body reads those same state holders, so each part appears as soon as its flag turns true.
 * The grant and dismiss callbacks are passed straight through to the body, and GuideStep draws
 * each numbered row using the shared red palette.
 */
package app.premium.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import app.adaptive.rememberDimens
import kotlinx.coroutines.delay

/**
 * Red palette shared across this package; GuideStep fills its number badge with unassignedColor.
 */
val unassignedColor = Color(0xFFD32F2F)
val accentDarkColor = Color(0xFFB71C1C)
val surfaceColor = Color(0xFFFFEBEE)

@Composable
fun OverlayPermissionGuideDialog(
    appName: String,
    onGrantPermission: () -> Unit,
    onDismiss: () -> Unit,
) {
    val adaptive = rememberDimens()
    val dialogVisible = remember { mutableStateOf(false) }
    val headerAlpha = remember { Animatable(0f) }
    val titleVisible = remember { mutableStateOf(false) }
    val messageVisible = remember { mutableStateOf(false) }
    val stepsVisible = remember { mutableStateOf(false) }
    // The Unit key never changes, so this runs once per entry into composition. Each step
    // suspends, so the flags turn true strictly in order: the header fades in over 500 ms, then
    // the title, message and steps follow at 200 ms gaps. The steps therefore appear about 1.1 s
    // after start (500 + 200 + 200 + 200).
    LaunchedEffect( /* to fire once */ Unit) {
        dialogVisible.value = true
        headerAlpha.animateTo(1f, animationSpec = tween(500, easing = FastOutSlowInEasing))
        delay(200L)
        titleVisible.value = true
        delay(200L)
        messageVisible.value = true
        delay(200L)
        stepsVisible.value = true
    }
    Dialog(onDismissRequest = onDismiss) {
        // Starts hidden, then slides up from half its own height while fading in over 400 ms once
        // dialogVisible turns true; for example, a body 600 px tall starts 300 px below its final
        // spot.
        AnimatedVisibility(
            visible = dialogVisible.value,
            enter = slideInVertically(
                animationSpec = tween(400, easing = FastOutSlowInEasing),
                initialOffsetY = { it / 2 },
            ) + fadeIn(
                animationSpec = tween(400)
            ),
        ) {
            // Builds the body from the shared state holders and invokes the returned callable with
            // this AnimatedVisibilityScope.
            UpsellAnimatedContent(
                adaptive,
                headerAlpha,
                onGrantPermission,
                onDismiss,
                titleVisible,
                messageVisible,
                appName,
                stepsVisible
            )(this)
        }

    }
}

// One numbered row of the guide: a round badge with the step number, then the step text.
@Composable
fun GuideStep(number: Int, text: String) {
    val adaptive = rememberDimens()
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(adaptive.badgeSize).background(unassignedColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = number.toString(),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(Modifier.width(adaptive.itemSpacing))
        // Weight with fill gives the text all remaining width so long text wraps instead of
        // squeezing the badge.
        Text(
            text = text,
            modifier = Modifier.weight(1f, true),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
