package ads.preshow

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.audio.route.TelmeRaResultHandler
import app.di.appComponent
import app.update.findActivity
import app.premium.ui2.load
import com.galtafen.core.util.ClickSound

/**
 * The switch screen's fix dialog. It moves the sound to the other side: the speaker counts as in
 * use while no wired headset is reported (SpeakerActiveLoader), so the fix goes to the earphones
 * then, and to the speaker while the earphones hold it. The user picks a method; V2 goes
 * through [onRewardedFix] first when [showRewarded]. The steps of [fixStatus] then run on the
 * progress bar while the route is forced and the test sound plays, and the user says whether it
 * was heard. The answer goes through TelmeRaResultHandler (fix history, result notification, the
 * "switch_done" interstitial) and then to [onDismiss]; a fix that failed asks for feedback first.
 * [isConnected] false gives the short labels.
 */
@Composable
fun PreShowLoadingDialog(
    fixStatus: String,
    isConnected: Boolean,
    clickSound: ClickSound,
    onRewardedFix: (Boolean, () -> Unit) -> Unit,
    showRewarded: Boolean,
    onDismiss: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Remembered so the system service is looked up once, not on every recomposition.
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val speakerActive = remember { mutableStateOf<Boolean?>(null) }
    // Runs once while the dialog stays composed; the answer lands in speakerActive and recomposes.
    LaunchedEffect(Unit) { load(context, speakerActive) }
    // Only a definite false (the earphones hold the sound) sends the fix to the speaker. Null,
    // before load answers, is treated like the speaker being in use.
    val useSpeaker = speakerActive.value == false
    // The dialog always opens on the method choice.
    val status = remember { mutableStateOf(FixState.METHOD_SELECT) }
    val selectedMethod = remember { mutableStateOf<FixMethod?>(null) }
    val methodState = remember { mutableStateOf<FixMethod?>(null) }
    val statusText = remember { mutableStateOf("") }
    val progress = remember { mutableFloatStateOf(0f) }
    val rating = remember { mutableIntStateOf(0) }
    val askFeedback = remember { mutableStateOf(false) }
    val rewardedUsed = remember { mutableStateOf(false) }
    val switchDone = remember { mutableStateOf(false) }
    // Remembered so the handler keeps its states across recompositions. askFeedback, switchDone
    // and rewardedUsed are shared with this dialog; the states created inline belong to the
    // handler alone.
    val resultHandler = remember {
        TelmeRaResultHandler(
            context.findActivity(), showRewarded, context.appComponent.adController.get(),
            fixRunning = mutableStateOf(true), successState = askFeedback, throttleState = mutableStateOf(false),
            switchState = switchDone, pendingState = mutableStateOf(false), skipAfterRewarded = rewardedUsed,
            switchCount = mutableStateOf(0),
        )
    }
    // Keyed on the flag, so it fires when the handler marks the switch done and closes the dialog
    // as a success.
    LaunchedEffect(switchDone.value) { if (switchDone.value) onDismiss(true) }
    val steps = rememberFixSteps(fixStatus)

    // Keyed on status, so the routine starts each time status becomes FIXING. It is cancelled if
    // status changes while it runs.
    LaunchedEffect(status.value) {
        if (status.value == FixState.FIXING) {
            AudioSwitchRoutine(steps, methodState, audioManager, context, useSpeaker, progress, statusText, status).run()
        }
    }

    // While feedback is asked, the fix dialog is not drawn. Sending the rating closes everything
    // with false.
    if (askFeedback.value) {
        FeedbackDialog(askFeedback) { onDismiss(false) }
        return
    }
    // Back and outside taps do nothing; the dialog ends only through a result. Bluetooth is
    // offered only while fixStatus is exactly "switching". rewardedUsed, held by the handler as
    // skipAfterRewarded, is set before the chosen method proceeds, so it is current when the
    // result arrives.
    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        AudioSwitchBody(
            showSpeaker = useSpeaker,
            showEarpiece = !isConnected,
            showBluetooth = fixStatus == "switching",
            onMethodSelected = { method, proceed ->
                rewardedUsed.value = showRewarded && method == FixMethod.V2
                if (rewardedUsed.value) onRewardedFix(true, proceed) else proceed()
            },
            audioManager = audioManager,
            clickSound = clickSound,
            status = status,
            selectedMethod = selectedMethod,
            methodState = methodState,
            statusText = statusText,
            progress = progress,
            volumeState = rating,
            // The success screen answers false, the failure screen true (feedback wanted).
            // The handler asks for feedback after a failure; a success closes the dialog once the
            // switch is done.
            onResult = { failed -> resultHandler(!failed) },
            context = context,
        )
    }
}

/**
 * The feedback after a fix: the user rates it with one to five stars and sends the rating, which
 * closes the dialog ([show] false) and calls [onSent].
 */
@Composable
fun FeedbackDialog(show: MutableState<Boolean>, onSent: () -> Unit = {}) {
    // The rating starts at zero each time the feedback dialog enters composition.
    val rating = remember { mutableIntStateOf(0) }
    // Dismissing without sending only clears show. onSent is not called, so the fix dialog is
    // drawn again.
    Dialog(onDismissRequest = { show.value = false }) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            androidx.compose.foundation.layout.Box(Modifier.padding(24.dp)) {
                ShowRatingBar(rating.intValue, { rating.intValue = it }) {
                    // show is cleared before onSent, so the feedback dialog goes away whatever
                    // onSent does.
                    show.value = false
                    onSent()
                }
            }
        }
    }
}
