/*
 * Builds the Compose screens of a fix flow: a method chooser, a step-by-step progress panel, a
 * result prompt, a star rating row and a closing acknowledgment dialog. ShowFixSwitchDialog owns
 * the flow state and moves it from METHOD_SELECT to FIXING to NA_PERMANENT, swapping which panel
 * it draws inside one dialog that ignores dismiss requests. The step texts come from
 * rememberFixSteps, chosen by the fixStatus string, and drive both the progress label and the
 * progress fraction. The panels keep no flow state beyond their own click guards; they report
 * choices through callbacks and leave the next move to the caller.
 */
@file:JvmName("FeedbackDialogs")

package ads.preshow

import ads.loading.LoadingDot
import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.util.ClickSound
import kotlinx.coroutines.launch

/**
 * Shows a check icon when isFixed is true and a close icon otherwise, with the OK button as the
 * only way out, because the dialog's dismiss request does nothing. A click first disables the
 * button, then sets isStarted from a coroutine; the LaunchedEffect keyed on isStarted reruns and
 * calls onDismiss, and since the button stays disabled and the key changes only once, the
 * dismissal is reported once.
 */
@Composable
fun ShowDismissibleDialog(isFixed: Boolean, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    var isVisible by remember { mutableStateOf(false) }
    var isStarted by remember { mutableStateOf(false) }
    // At first composition the key is false and nothing happens; only the change to true calls
    // onDismiss.
    LaunchedEffect(isStarted) {
        if (isStarted) onDismiss()
    }
    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = if (isFixed) Icons.Filled.Check else Icons.Filled.Close,
                    contentDescription = null
                )
                Button(
                    onClick = {
                        isVisible = true
                        coroutineScope.launch { isStarted = true }
                    },
                    enabled = !isVisible
                ) {
                    Text(text = stringResource(R.string.ok))
                }
            }
        }
    }
}

/**
 * Asks whether to finish, titled with serviceName or with a default string when serviceName is
 * empty. Both buttons share one enabled flag that the first click clears, so at most one answer
 * reaches onResult. Declining calls onResult(false) inline, while accepting launches
 * onResult(true) as a coroutine in this composition's scope instead of calling it from the click
 * handler.
 */
@Composable
fun ShowResultDialog(
    serviceName: String,
    onResult: (Boolean) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = serviceName.ifEmpty { stringResource(R.string.top100_apps) },
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.almost_complete_install_now),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        val coroutineScope = rememberCoroutineScope()
        var buttonsEnabled by remember { mutableStateOf(true) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(
                onClick = {
                    buttonsEnabled = false
                    onResult(false)
                },
                modifier = Modifier.weight(1f),
                enabled = buttonsEnabled,
                shape = CircleShape
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            Button(
                onClick = {
                    buttonsEnabled = false
                    coroutineScope.launch { onResult(true) }
                },
                modifier = Modifier.weight(1f),
                enabled = buttonsEnabled,
                shape = CircleShape
            ) {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        }
    }
}

/**
 * Stateless panel showing two LoadingDot items, the message, and a bar filled by progress as a
 * fraction of its track, so 0.5 fills half. It redraws whenever the caller passes a new message or
 * progress.
 */
@Composable
fun ShowMessageBar(message: String, progress: Float) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LoadingDot(35)
            LoadingDot(20)
        }
        Text(
            text = message,
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Clipping with CircleShape rounds the ends of the 8dp bar.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(CircleShape),
            color = MaterialTheme.colorScheme.primary,
            trackColor = Color(0xFFE0E0E0)
        )
    }
}

/**
 * Stateless: the caller holds rating and updates it from onRate. A star is filled when its number
 * is at most rating, so rating 3 fills stars 1 to 3 in amber and leaves 4 and 5 outlined in gray.
 * Submit is enabled only when rating is above 0, so nothing can be submitted before a star is
 * tapped.
 */
@Composable
fun ShowRatingBar(rating: Int, onRate: (Int) -> Unit, onSubmit: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.rate_this_fix),
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // The range 1 until 6 yields stars 1 to 5. Tapping star n reports n whatever the
            // current rating, so tapping star 2 after a rating of 4 reports 2.
            for (star in 1 until 6) {
                Icon(
                    imageVector = if (star <= rating) Icons.Filled.Star else Icons.Outlined.Star,
                    contentDescription = stringResource(R.string.star_rating_n, star),
                    modifier = Modifier
                        .size(40.dp)
                        .clickable { onRate(star) }
                        .padding(4.dp),
                    tint = if (star <= rating) Color(0xFFFFC107) else Color.DarkGray
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Button(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth(),
            enabled = rating > 0,
            shape = RoundedCornerShape(12.dp)
        ) {
            Icon(imageVector = Icons.Filled.Check, contentDescription = null)
        }
    }
}

/**
 * Two cards: the first selects V1, the second V2. Both stop responding once selectedMethod is
 * non-null, so a choice is made once and the caller keeps it. The heading falls back to a default
 * string when title is empty.
 */
@Composable
fun ShowFixMethodSelector(
    title: String,
    isSwitching: Boolean,
    selectedMethod: FixMethod?,
    onSelect: (FixMethod) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = if (title.isEmpty()) stringResource(R.string.choose_fix_method) else title,
            color = Color.Black,
            textAlign = TextAlign.Center,
            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        )
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = selectedMethod == null) { onSelect(FixMethod.V1) },
            shape = RoundedCornerShape(14.dp),
            border = BorderStroke(1.5.dp, Color.LightGray.copy(alpha = 0.3f)),
            shadowElevation = 6.dp
        ) {
            Column {
                // Before a choice this card's content gets V2 and the other card's gets V1; after
                // a choice both get the chosen method.
                SwitchOptionContent(selectedMethod ?: FixMethod.V2)
                // With onClick null the radio is display-only; taps reach the card's clickable
                // instead.
                RadioButton(
                    selected = selectedMethod == FixMethod.V1,
                    onClick = null,
                    modifier = Modifier.padding(16.dp)
                )
            }
        }
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = selectedMethod == null) { onSelect(FixMethod.V2) },
            shape = RoundedCornerShape(14.dp),
            border = BorderStroke(1.5.dp, Color.Blue.copy(alpha = 0.3f)),
            shadowElevation = 6.dp
        ) {
            Column {
                // The hint flag and the radio's enabled flag are both false while isSwitching is
                // true.
                SwitchOptionContentWithHint(selectedMethod ?: FixMethod.V1, !isSwitching)
                RadioButton(
                    selected = selectedMethod == FixMethod.V2,
                    onClick = null,
                    modifier = Modifier.padding(16.dp),
                    enabled = !isSwitching
                )
            }
        }
    }
}

/**
 * Hosts the whole flow in one dialog that ignores back presses and outside taps. Choosing a method
 * stores it, calls onStartFix with the method and audioBtnClickCount, and starts the step effect,
 * which shows the progress panel and then the result panel. The answer from the result panel goes
 * straight to onDismiss.
 */
@Composable
fun ShowFixSwitchDialog(
    fixStatus: String,
    forceFixing: Boolean,
    clickSound: ClickSound?,
    onStartFix: (FixMethod, Int) -> Unit,
    isAppInForeground: Boolean,
    onDismiss: (Boolean) -> Unit,
) {
    val fixProgress = remember { mutableFloatStateOf(0f) }
    var currentStepText by remember { mutableStateOf("") }
    var fixState by remember { mutableStateOf(FixState.METHOD_SELECT) }
    val selectedFixMethod = remember { mutableStateOf<FixMethod?>(null) }
    val showFixError = remember { mutableStateOf<FixMethod?>(null) }

    val isFixing = fixStatus == "fixing" || forceFixing
    // True only for the exact status "switching"; it is what the selector uses to turn off its
    // second option's hint and radio.
    val isSwitching = fixStatus == "switching"
    val context = LocalContext.current
    // A caller-provided sound is used as is; otherwise one is created for this dialog
    val sound = clickSound ?: remember { ClickSound(context) }
    var audioBtnClickCount by remember { mutableIntStateOf(0) }

    val manager = remember {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    // Never empty, since rememberFixSteps falls back to one default step, so the effect below
    // never divides by zero.
    val steps = rememberFixSteps(fixStatus)

    // Runs again each time the selected method changes, and returns early while none is chosen.
    // The loop waits for a frame after each step, so every step and progress value gets composed
    // before NA_PERMANENT. Example
    // with four steps: progress is set to 0.25, 0.5, 0.75 and 1.0 in turn.
    LaunchedEffect(selectedFixMethod.value) {
        if (selectedFixMethod.value == null) return@LaunchedEffect
        // Switching (isFixing false) and fixing show the same progress screen.
        fixState = FixState.FIXING
        // The list used is the one from the composition that launched the effect; only the
        // selection is a key, so a later change of fixStatus does not restart the loop.
        steps.forEachIndexed { index, step ->
            currentStepText = step
            // With the single default step, progress jumps straight to 1.0.
            fixProgress.floatValue = (index + 1f) / steps.size
            withFrameNanos { }
        }
        // currentStepText still holds the last step's text, which the result panel then shows as
        // its title, for example the fourth fixing step when the status was "fixing".
        fixState = FixState.NA_PERMANENT
    }

    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(modifier = Modifier.padding(24.dp)) {
                // Every FixState other than the two named here, FIXING included, shows the
                // progress panel.
                when (fixState) {
                    // currentStepText is still empty while this state is shown, because the effect
                    // sets FIXING before writing any step text, so the selector shows its default
                    // heading.
                    FixState.METHOD_SELECT -> ShowFixMethodSelector(
                        title = currentStepText,
                        isSwitching = isSwitching,
                        selectedMethod = selectedFixMethod.value,
                        onSelect = { method ->
                            selectedFixMethod.value = method
                            onStartFix(method, audioBtnClickCount)
                        }
                    )

                    // onDismiss receives true when the user accepts and false when the user
                    // declines.
                    FixState.NA_PERMANENT -> ShowResultDialog(
                        serviceName = currentStepText,
                        onResult = onDismiss
                    )

                    else -> ShowMessageBar(currentStepText, fixProgress.floatValue)
                }
            }
        }
    }
}

/**
 * The texts that the fix's progress bar steps through: four for "switching", four for "fixing",
 * and one default step for any other status.
 */
@Composable
fun rememberFixSteps(fixStatus: String): List<String> {
    // The strings are read here, outside remember, because stringResource is composable and
    // remember's calculation block is not.
    val switchStep1 = stringResource(R.string.step_detect_mic_ready)
    val switchStep2 = stringResource(R.string.step_sync_switch_audio_profile)
    val switchStep3 = stringResource(R.string.step_configure_stable_mic_routing)
    val switchStep4 = stringResource(R.string.step_finalizing_clean_handoff)
    val fixStep1 = stringResource(R.string.step_clearing_mic_locks)
    val fixStep2 = stringResource(R.string.step_flushing_ghost_buffers)
    val fixStep3 = stringResource(R.string.step_resetting_switch_engine)
    val fixStep4 = stringResource(R.string.step_restoring_stock_library)
    val defaultStep = stringResource(R.string.preparing_fix)

    // Rebuilt when fixStatus changes or when switchStep1, fixStep1 or defaultStep resolves to a
    // different text; a change in only the other step strings keeps the earlier list.
    return remember(fixStatus, switchStep1, fixStep1, defaultStep) {
        // Matching is exact and case-sensitive, so a status such as "Fixing" falls through to the
        // one-step default list.
        when (fixStatus) {
            "switching" -> listOf(switchStep1, switchStep2, switchStep3, switchStep4)
            "fixing" -> listOf(fixStep1, fixStep2, fixStep3, fixStep4)
            else -> listOf(defaultStep)
        }
    }
}
