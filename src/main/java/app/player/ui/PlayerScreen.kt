/*
 * Builds the Compose video player UI around an ExoPlayer: a Media3 PlayerView, a full-screen touch
 * layer, and overlays for controls, double-tap seeking, brightness and volume, a lock mode and a
 * thin progress line. playerContent owns the shared UI state (controls shown, locked, seek and
 * gesture feedback, polled position). It passes callbacks down to seekBar, animatedOverlay,
 * audioVolumeSync and the overlays, which report back by changing that state. Each overlay clears
 * itself after a fixed delay keyed on the state it shows. PlayerScreen wraps playerContent,
 * derives mid-roll slot times from the video duration and remote settings, polls playback to
 * request a break when a slot is crossed, and feeds the slots to the time bar as markers.
 */
package app.player.ui

import android.app.Activity
import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.annotation.OptIn
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material.icons.filled.BrightnessMedium
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.media3.ui.TimeBar
import app.videoplayer.domain.PlayerViewModel
import ads.hybrid.HybridAdStrategy
import app.ads.throttle.AdThrottle
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Bottom control bar: the time bar plus a row of action buttons, sliding in from the bottom.
 */
@Composable
fun seekBar(
    player: ExoPlayer,
    position: Long,
    duration: Long,
    onSeek: (Boolean) -> Unit,
    onSeekStart: (Long) -> Unit,
    onSeekEnd: ((Long) -> Unit)?,
    onTap: () -> Unit,
    markers: Int,
    playedAdGroups: () -> Unit,
    adGroupTimesMs: () -> Unit,
    flags: LongArray?,
    seekVisible: BooleanArray?,
    modifier: Modifier
) {
    // Offsets of it are the content's full height, so the bar slides in from just below its own
    // bottom edge; when the whole control layer appears or disappears is decided by the enclosing
    // AnimatedVisibility in playerContent.
    AnimatedVisibility(
        visible = true,
        modifier = modifier,
        enter = slideInVertically(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)) { it } + fadeIn(),
        exit = slideOutVertically(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)) { it } + fadeOut()
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            // The scrub callbacks pass straight through: onSeek gets true and false around a
            // scrub, onSeekStart gets each scrub position, and onSeekEnd gets the final one.
            playbackControls(
                player = player,
                isSeekInProgress = onSeek,
                onSeekBarMove = onSeekStart,
                onSeekEnd = onSeekEnd,
                position = position,
                duration = duration,
                flags = flags,
                seekVisible = seekVisible,
                modifier = Modifier.fillMaxWidth().height(24.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // markers is used as the button size in dp (40 from playerContent). The three
                // buttons call adGroupTimesMs, playedAdGroups and onTap in that order; in
                // playerContent these lock the screen, hide the controls and run
                // onRotateScreenClick.
                scaleButton(onClick = adGroupTimesMs, size = markers, scale = 0.8f) {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = null, tint = Color.White)
                }
                scaleButton(onClick = playedAdGroups, size = markers, scale = 0.8f) {
                    Icon(imageVector = Icons.Filled.VisibilityOff, contentDescription = null, tint = Color.White)
                }
                scaleButton(onClick = onTap, size = markers, scale = 0.8f) {
                    Icon(imageVector = Icons.Filled.ScreenRotation, contentDescription = null, tint = Color.White)
                }
            }
        }
    }
}

@Composable
fun scaleButton(
    onClick: () -> Unit,
    size: Int,
    scale: Float,
    content: @Composable () -> Unit
) {
    // isPressed is set by onPress at touch-down and cleared only by the animation's
    // finishedListener, so every press plays the full shrink and then springs back to 1f, whenever
    // the finger lifts.
    var isPressed by remember { mutableStateOf(false) }
    // Shrinks to the given scale on press and springs back once the animation has finished
    val animatedScale by animateFloatAsState(
        targetValue = if (isPressed) scale else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 10000f),
        label = "button_scale",
        finishedListener = { isPressed = false }
    )
    // size is in dp; onClick runs only for a completed tap, while the shrink starts at touch-down
    // even if the gesture ends without a tap.
    Box(
        modifier = Modifier
            .size(size.dp)
            .scale(animatedScale)
            .pointerInput(Unit) {
                detectTapGestures(
                    onPress = { isPressed = true },
                    onTap = { onClick() }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
fun animatedOverlay(
    visible: Boolean,
    onShow: () -> Unit,
    onHide: () -> Unit,
    content: () -> Unit,
    modifier: Modifier
) {
    // The three buttons sit 40 dp apart with the middle one larger (64 dp against 48 dp); visible
    // only picks the middle icon, Pause while true and PlayArrow otherwise, and does not control
    // whether the row is shown.
    AnimatedVisibility(
        visible = true,
        modifier = modifier,
        enter = fadeIn() + scaleIn(
            animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
            initialScale = 0.8f
        ),
        exit = fadeOut() + scaleOut(targetScale = 0.8f)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            scaleButton(onClick = onShow, size = 48, scale = 0.8f) {
                Icon(imageVector = Icons.Filled.Replay10, contentDescription = null, tint = Color.White)
            }
            // content is a click handler here, not composable content; playerContent passes its
            // play/pause toggle.
            scaleButton(onClick = content, size = 64, scale = 0.8f) {
                Icon(
                    imageVector = if (visible) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            scaleButton(onClick = onHide, size = 48, scale = 0.8f) {
                Icon(imageVector = Icons.Filled.Forward10, contentDescription = null, tint = Color.White)
            }
        }
    }
}

/**
 * Media3 time bar hosted in Compose.
 */
@OptIn(UnstableApi::class)
@Composable
fun playbackControls(
    player: ExoPlayer,
    isSeekInProgress: (Boolean) -> Unit,
    onSeekBarMove: (Long) -> Unit,
    onSeekEnd: ((Long) -> Unit)?,
    position: Long,
    duration: Long,
    flags: LongArray?,
    seekVisible: BooleanArray?,
    modifier: Modifier
) {
    val primaryColor = MaterialTheme.colorScheme.primary
    val accentColor = Color(0xFFFFD600)
    // factory runs once per view, so the scrub listener keeps the callbacks and colors from the
    // composition that created it; update runs on each recomposition and is what moves the
    // position, duration and markers afterwards.
    AndroidView(
        factory = { context ->
            DefaultTimeBar(context).apply {
                setPlayedColor(primaryColor.toArgb())
                setScrubberColor(accentColor.toArgb())
                setDuration(duration)
                // The marker count comes from flags, so a null flags gives zero markers;
                // seekVisible is read as the played flag for each marker and must be at least as
                // long as flags.
                setAdGroupTimesMs(flags, seekVisible, flags?.size ?: 0)
                addListener(object : TimeBar.OnScrubListener {
                    // Starting a scrub first reports that a seek is in progress, which stops
                    // playerContent from overwriting the position with the player's, and then
                    // reports the start position.
                    override fun onScrubStart(timeBar: TimeBar, scrubPosition: Long) {
                        isSeekInProgress(true)
                        onSeekBarMove(scrubPosition)
                    }

                    override fun onScrubMove(timeBar: TimeBar, scrubPosition: Long) {
                        onSeekBarMove(scrubPosition)
                    }

                    // A cancelled scrub skips player.seekTo, but onSeekEnd still gets the scrub
                    // position and the in-progress flag is cleared either way; clearing it last
                    // lets position polling resume only after the seek was issued.
                    override fun onScrubStop(timeBar: TimeBar, scrubPosition: Long, canceled: Boolean) {
                        if (!canceled) {
                            player.seekTo(scrubPosition)
                        }
                        onSeekEnd?.invoke(scrubPosition)
                        isSeekInProgress(false)
                    }
                })
            }
        },
        modifier = modifier,
        update = { timeBar ->
            timeBar.setPosition(position)
            timeBar.setDuration(duration)
            timeBar.setAdGroupTimesMs(flags, seekVisible, flags?.size ?: 0)
        }
    )
}

@Composable
fun DoubleTapSeekOverlay(
    seek: SeekState,
    onFinished: () -> Unit
) {
    // Keyed on seek, so every new seek value restarts the 700 ms countdown; repeated double taps
    // keep the overlay up until 700 ms after the last one, then onFinished sets None, which ends
    // the effect without a new delay.
    LaunchedEffect(seek) {
        if (seek != SeekState.None) {
            delay(700)
            onFinished()
        }
    }
    // Backward feedback fills the left 45% with its right side rounded; forward is wrapped in a
    // full-size box aligned CenterEnd so the mirrored shape sits on the right. totalSeconds is the
    // running sum, e.g. two quick double taps read 10 then 20 seconds.
    when (seek) {
        SeekState.None -> Unit
        is SeekState.SeekingBackward -> {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(0.45f)
                    .clip(RoundedCornerShape(topEnd = 100.dp, bottomEnd = 100.dp))
                    .background(Color.Black.copy(alpha = 0.3f)),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(
                        imageVector = Icons.Filled.FastRewind,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        tint = Color.White
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "${seek.totalSeconds} seconds",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        is SeekState.SeekingForward -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(0.45f)
                        .clip(RoundedCornerShape(topStart = 100.dp, bottomStart = 100.dp))
                        .background(Color.Black.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = Icons.Filled.FastForward,
                            contentDescription = null,
                            modifier = Modifier.size(36.dp),
                            tint = Color.White
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "${seek.totalSeconds} seconds",
                            color = Color.White,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

/**
 * Full-screen touch layer: taps, double taps for seeking, and vertical drags for brightness
 * (left half) and volume (right half).
 */
@Composable
fun audioVolumeSync(
    player: ExoPlayer,
    visible: Boolean,
    onVolumeUp: () -> Unit,
    onVolumeDown: () -> Unit,
    onToggle: () -> Unit,
    onDragStart: (Float) -> Unit,
    onDragEnd: (Float) -> Unit
) {
    val context: Context = LocalContext.current
    // maxVolume holds 15 only until the first effect reads the real STREAM_MUSIC range;
    // currentVolume is the integer level shown and sent to the system.
    val audioManager = remember { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    var maxVolume by remember { mutableIntStateOf(15) }
    var currentVolume by remember { mutableIntStateOf(0) }
    // CONFLATED keeps only the newest requested level, so a fast drag producing many values never
    // queues stale setStreamVolume calls, and trySend does not suspend on it.
    val volumeEvents = remember { Channel<Int>(Channel.CONFLATED) }

    // Reads the real range and current level once, on first composition.
    LaunchedEffect(Unit) {
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }
    // Keeps the local volume in sync with changes made outside the player
    LaunchedEffect(Unit) {
        // Reacts to any change under Settings.System, descendants included, not only to volume, by
        // rereading STREAM_MUSIC; the main-looper handler keeps these state writes on the UI
        // thread.
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            }
        }
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        try {
            // awaitCancellation keeps the observer registered for as long as this composable stays
            // in composition; the finally block unregisters it when the effect is cancelled.
            awaitCancellation()
        } finally {
            context.contentResolver.unregisterContentObserver(observer)
        }
    }
    // Single consumer of volumeEvents, applying levels in order; flags 0 means the system is not
    // asked to show its own volume UI.
    LaunchedEffect(Unit) {
        for (volume in volumeEvents) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(visible) {
                // Keyed on visible, which playerContent fills with its lock flag, so the detector
                // restarts with the current value when locking changes. A single tap goes to
                // onVolumeUp; because onDoubleTap is set, single taps are reported only after the
                // double-tap timeout passes.
                detectTapGestures(
                    onTap = { onVolumeUp() },
                    onDoubleTap = { offset ->
                        if (!visible) {
                            // Double taps seek only while unlocked: the left half calls
                            // onVolumeDown (back 10 s) and the right half onToggle (forward 10 s),
                            // as wired in playerContent.
                            if (offset.x < size.width / 2) onVolumeDown() else onToggle()
                        }
                    }
                )
            }
            .then(
                if (!visible) {
                    // Drag handling exists only while unlocked; when the lock flag flips, this
                    // modifier is removed or added, ending or starting the detector.
                    Modifier.pointerInput(Unit) {
                        // volumeLevel is a float accumulator so small drags add up instead of
                        // being lost to integer truncation; it restarts from currentVolume at each
                        // drag start, picking up levels the observer saw change meanwhile.
                        var volumeLevel = currentVolume.toFloat()
                        detectVerticalDragGestures(
                            onDragStart = { volumeLevel = currentVolume.toFloat() }
                        ) { change, dragAmount ->
                            val delta = -dragAmount / size.height
                            if (change.position.x < size.width / 2) {
                                // Brightness needs the activity window; when the context is not an
                                // Activity each such move is ignored.
                                val window = (context as? Activity)?.window ?: return@detectVerticalDragGestures
                                val attributes = window.attributes
                                // A negative screenBrightness means the window has no override and
                                // follows the system level, so 0.5 is used as the base; with the
                                // +0.1 example that gives 0.6, clamped to 0..1.
                                val current = if (attributes.screenBrightness < 0f) 0.5f else attributes.screenBrightness
                                attributes.screenBrightness = (current + delta).coerceIn(0f, 1f)
                                // Assigning the attributes back to the window is what makes it
                                // apply the new brightness.
                                window.attributes = attributes
                                // Reports the new brightness level; playerContent turns it into
                                // GestureState.Brightness for the indicator.
                                onDragStart(attributes.screenBrightness)
                            } else {
                                // Scales delta by the stream's step count: with maxVolume 15 and
                                // delta 0.1, a level of 7.0 becomes 8.5, currentVolume 8 is sent,
                                // and the indicator gets 8.5 / 15, about 0.57; the maxVolume check
                                // avoids dividing by zero.
                                volumeLevel = (volumeLevel + delta * maxVolume).coerceIn(0f, maxVolume.toFloat())
                                currentVolume = volumeLevel.toInt()
                                volumeEvents.trySend(currentVolume)
                                onDragEnd(if (maxVolume > 0) volumeLevel / maxVolume else 0f)
                            }
                        }
                    }
                } else {
                    Modifier
                }
            )
    )
}

@Composable
fun GestureIndicatorOverlay(gestureState: GestureState, onDismiss: () -> Unit) {
    // Same pattern as DoubleTapSeekOverlay: every new gestureState restarts an 800 ms timer, so
    // the indicator stays while a drag keeps sending levels and clears 800 ms after the last one.
    LaunchedEffect(gestureState) {
        if (gestureState != GestureState.NoGesture) {
            delay(800)
            onDismiss()
        }
    }
    val isBrightness = gestureState is GestureState.Brightness
    // level is used directly as the bar's 0..1 progress; brightness is already clamped to that
    // range and volume arrives as level divided by the maximum.
    val progress = when (gestureState) {
        is GestureState.Brightness -> gestureState.level
        is GestureState.Volume -> gestureState.level
        GestureState.NoGesture -> 0.0f
    }
    AnimatedVisibility(
        visible = gestureState != GestureState.NoGesture,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Brightness feedback sits at the left edge and volume at the right, matching the half of
        // the screen that was dragged.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = if (isBrightness) Alignment.CenterStart else Alignment.CenterEnd
        ) {
            Surface(
                modifier = Modifier.padding(horizontal = 24.dp),
                shape = RoundedCornerShape(12.dp),
                color = Color.Black.copy(alpha = 0.6f)
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = if (isBrightness) Icons.Filled.BrightnessMedium else Icons.AutoMirrored.Filled.VolumeUp,
                        contentDescription = null,
                        tint = Color.White
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    LinearProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.width(120.dp),
                        color = Color(0xFFFFD600),
                        trackColor = Color.White.copy(alpha = 0.3f)
                    )
                }
            }
        }
    }
}

@OptIn(UnstableApi::class)
@Composable
fun playerContent(
    viewModel: PlayerViewModel,
    visible: Boolean,
    flags: LongArray?,
    seekVisible: BooleanArray?,
    onRotateScreenClick: () -> Unit,
    onBackClick: () -> Unit,
    onTap: ((Long) -> Unit)?,
    hybridAdStrategy: HybridAdStrategy
) {
    // uiState drives the play/pause icon, keepScreenOn, title, duration and progress; the fields
    // below are local UI state, changed by the timers here and the callbacks passed down.
    val uiState by viewModel.uiState.collectAsState()
    var showControls by remember { mutableStateOf(false) }
    var isLocked by remember { mutableStateOf(false) }
    var showLockIcon by remember { mutableStateOf(false) }
    // seekState and gestureState are the feedback shown by the two overlays; each overlay resets
    // its own state to None or NoGesture after its delay.
    var seekState by remember { mutableStateOf<SeekState>(SeekState.None) }
    var gestureState by remember { mutableStateOf<GestureState>(GestureState.NoGesture) }
    var hasStartedPlaying by remember { mutableStateOf(false) }

    LaunchedEffect(uiState.isPlaying) {
        if (uiState.isPlaying) {
            hasStartedPlaying = true
        }
    }

    // currentPosition is what the time bar and progress line show; it comes from polling while not
    // seeking and from scrub moves while seeking.
    var currentPosition by remember { mutableLongStateOf(viewModel.player.currentPosition) }
    var isSeeking by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Follows the playback position while the user is not scrubbing
    LaunchedEffect(Unit) {
        // The loop runs in the remembered scope, so it stops when playerContent leaves composition
        // and that scope is cancelled; it samples every 500 ms, so the shown position can lag by
        // up to that much.
        scope.launch {
            while (true) {
                if (!isSeeking) {
                    currentPosition = viewModel.player.currentPosition
                }
                delay(500L)
            }
        }
    }

    // Controls and the lock button hide themselves shortly after being shown
    LaunchedEffect(showControls) {
        // Keyed on the boolean, so the 3 s timer starts when the controls appear and is not
        // restarted by using them.
        if (showControls) {
            delay(3000L)
            showControls = false
        }
    }
    // The unlock button follows the same rule with a 2 s delay.
    LaunchedEffect(showLockIcon) {
        if (showLockIcon) {
            delay(2000L)
            showLockIcon = false
        }
    }

    val playerWeight by animateFloatAsState(
        targetValue = 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "player_weight"
    )

    Row(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        Box(modifier = Modifier.weight(playerWeight).fillMaxHeight()) {
            // useController = false turns off the built-in Media3 controls so only the Compose
            // layers here respond; keepScreenOn is refreshed on each recomposition from isPlaying.
            AndroidView(
                factory = { context ->
                    PlayerView(context).apply {
                        player = viewModel.player
                        useController = false
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view -> view.keepScreenOn = uiState.isPlaying }
            )
            // The lock flag goes in as visible, so only single taps work while locked. Backward
            // seeks clamp at 0 ms. Each seek adds 10 to the shown total when the same direction is
            // already on screen, otherwise starts from 10, e.g. back, back, forward shows 10, 20,
            // then 10.
            audioVolumeSync(
                player = viewModel.player,
                visible = isLocked,
                onVolumeUp = {
                    if (isLocked) {
                        // While locked a tap only toggles the unlock button; otherwise it toggles
                        // the controls.
                        showLockIcon = !showLockIcon
                    } else {
                        showControls = !showControls
                    }
                },
                onVolumeDown = {
                    viewModel.player.seekTo((viewModel.player.currentPosition - 10_000L).coerceAtLeast(0L))
                    val previous = (seekState as? SeekState.SeekingBackward)?.totalSeconds ?: 0
                    seekState = SeekState.SeekingBackward(previous + 10)
                },
                onToggle = {
                    viewModel.player.seekTo(viewModel.player.currentPosition + 10_000L)
                    val previous = (seekState as? SeekState.SeekingForward)?.totalSeconds ?: 0
                    seekState = SeekState.SeekingForward(previous + 10)
                },
                onDragStart = { gestureState = GestureState.Brightness(it) },
                onDragEnd = { gestureState = GestureState.Volume(it) }
            )
            DoubleTapSeekOverlay(seek = seekState, onFinished = { seekState = SeekState.None })
            GestureIndicatorOverlay(gestureState = gestureState, onDismiss = { gestureState = GestureState.NoGesture })
            // Controls show only when requested and not locked, so locking hides them at once.
            androidx.compose.animation.AnimatedVisibility(
                visible = showControls && !isLocked,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // A 40% black scrim behind the title bar, the center buttons and the bottom bar.
                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))) {
                    transientMessage(
                        text = uiState.currentVideo?.title.orEmpty(),
                        onClick = onBackClick,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                    // visible only chooses the icon from uiState.isPlaying, while the toggle
                    // itself checks player.isPlaying at click time; the side buttons use the
                    // player's own seekBack and seekForward increments.
                    animatedOverlay(
                        visible = uiState.isPlaying,
                        onShow = { viewModel.player.seekBack() },
                        onHide = { viewModel.player.seekForward() },
                        content = {
                            if (viewModel.player.isPlaying) viewModel.player.pause() else viewModel.player.play()
                        },
                        modifier = Modifier.align(Alignment.Center)
                    )
                    // The scrub callbacks pause polling and show the dragged position, and onTap
                    // from the caller receives the final scrub position. The three buttons lock
                    // the screen and show the unlock icon, hide the controls, and call
                    // onRotateScreenClick.
                    seekBar(
                        player = viewModel.player,
                        position = currentPosition,
                        duration = uiState.currentVideo?.duration ?: 0L,
                        onSeek = { isSeeking = it },
                        onSeekStart = { currentPosition = it },
                        onSeekEnd = onTap,
                        onTap = onRotateScreenClick,
                        markers = 40,
                        playedAdGroups = { showControls = false },
                        adGroupTimesMs = {
                            isLocked = true
                            showLockIcon = true
                        },
                        flags = flags,
                        seekVisible = seekVisible,
                        modifier = Modifier.align(Alignment.BottomCenter)
                    )
                }
            }
            // Unlock button, shown only while locked and after a tap revealed it; it hides itself
            // after 2 s through showLockIcon.
            androidx.compose.animation.AnimatedVisibility(
                visible = isLocked && showLockIcon,
                modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp),
                enter = fadeIn() + scaleIn(
                    animationSpec = spring(dampingRatio = 0.5f, stiffness = 10000f),
                    initialScale = 0.8f
                ),
                exit = fadeOut() + scaleOut(targetScale = 0.8f)
            ) {
                // Unlocking also shows the controls, which starts their 3 s auto-hide.
                scaleButton(
                    onClick = {
                        isLocked = false
                        showLockIcon = false
                        showControls = true
                    },
                    size = 48,
                    scale = 0.8f
                ) {
                    Icon(imageVector = Icons.Filled.LockOpen, contentDescription = null, tint = Color.White)
                }
            }
            // Fraction for the thin bar, e.g. 450,000 ms of 1,800,000 ms is 0.25; a missing or
            // zero duration gives 0 instead of dividing by zero.
            val progress = if ((uiState.currentVideo?.duration ?: 0L) > 0L) {
                currentPosition.toFloat() / (uiState.currentVideo?.duration ?: 1L)
            } else {
                0.0f
            }
            // Shown only when neither the controls nor the lock are up, so while unlocked exactly
            // one of this bar and the time bar is visible.
            animatedProgressBar(
                progress = progress,
                visible = !showControls && !isLocked,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
        AnimatedVisibility(
            visible = false,
            enter = slideInHorizontally { it } + fadeIn(),
            exit = slideOutHorizontally { it } + fadeOut(),
            content = ForwardSeekOverlay(hybridAdStrategy)
        )
    }
}

@Composable
fun animatedProgressBar(
    progress: Float,
    visible: Boolean,
    modifier: Modifier
) {
    // Thin bar along the bottom edge that fades with visible; progress is expected in 0..1, as
    // computed in playerContent.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth().height(3.dp),
            color = Color(0xFFFFD600),
            trackColor = Color.White.copy(alpha = 0.2f)
        )
    }
}

/**
 * Top bar with a back button and a title, sliding in from the top.
 */
@Composable
fun transientMessage(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Negative full-height offsets make the bar slide in from above the top edge, the mirror of
    // seekBar.
    AnimatedVisibility(
        visible = true,
        modifier = modifier,
        enter = slideInVertically(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)) { -it } + fadeIn(),
        exit = slideOutVertically(animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)) { -it } + fadeOut()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.5f))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // Long titles stay on one line and end in an ellipsis, so the back button keeps its
            // place.
            Text(
                text = text,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * The player activity's root: works out the mid-roll slots once the video's duration is known,
 * asks for a mid-roll break when playback passes a slot whose break has not been shown, and hands
 * the slots to [playerContent] as ad markers.
 */
class PlayerScreen(
    private val activity: PlayerActivity
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize()
        ) {
            val isPremium by activity.premiumViewModel.isPremium.collectAsStateWithLifecycle()
            val state by activity.playerViewModel.uiState.collectAsStateWithLifecycle()

            val item = state.currentVideo
            // A missing video or zero duration gives 0, which skips slot computation and leaves
            // the activity's previous slot arrays untouched.
            val videoDurationMs = item?.duration ?: 0L

            // Mid-roll positions, computed once the duration is known
            if (videoDurationMs > 0) {
                val trackIds = mutableListOf<Long>()
                // The remote values are seconds converted to ms; a video shorter than the minimum
                // gets no slots, and an empty array is still written.
                val midrollMinMs = AdThrottle.getRemoteIntOr(900, "ad_midroll_min_video_sec") * 1000L
                if (videoDurationMs >= midrollMinMs) {
                    // Spacing is at least 120 s and the first offset at least 60 s, so the loop
                    // always advances and the slot count stays bounded. If every key returns 900,
                    // the minimum is 900,000 ms and a 2,000,000 ms video gets slots at 900,000 and
                    // 1,800,000; 2,700,000 ends the loop.
                    val midrollSpacingMs = (AdThrottle.getRemoteIntOr(900, "ad_midroll_interval_sec") * 1000L).coerceAtLeast(120_000L)
                    var midrollOffset = (AdThrottle.getRemoteIntOr(900, "ad_midroll_first_offset_sec") * 1000L).coerceAtLeast(60_000L)

                    // Slots lie strictly before the end and in ascending order; adBreakSlots is
                    // checked by slot index, not by time.
                    while (midrollOffset < videoDurationMs) {
                        trackIds.add(midrollOffset)
                        midrollOffset += midrollSpacingMs
                    }
                }
                val currentTrackIds = trackIds.toLongArray()
                // Arrays compare by identity, so an unchanged slot list is not written again (each
                // write of a new array would start another recomposition, endlessly).
                if (!activity.trackIds.value.contentEquals(currentTrackIds)) activity.trackIds.value = currentTrackIds

                // Marks slots whose break was already shown as played, so the time bar draws them
                // apart; it has the slot list's length because the time bar reads one flag per
                // marker.
                val defaultSelected = BooleanArray(trackIds.size) { index ->
                    index in activity.adBreakSlots
                }
                if (!activity.trackSelections.value.contentEquals(defaultSelected)) activity.trackSelections.value = defaultSelected
            }

            // Mid-roll breaks: when playback moves past a slot whose break has not been shown, the
            // view model asks for one; MidRollConsumedCallback marks the slot once an ad was shown,
            // otherwise it stays retryable (the next time playback passes it).
            if (!isPremium) {
                LaunchedEffect(Unit) {
                    // Runs while this branch stays composed; a change to premium removes the
                    // branch and cancels the loop.
                    var lastPosition = activity.playerViewModel.player.currentPosition
                    while (true) {
                        delay(500L)
                        val position = activity.playerViewModel.player.currentPosition
                        // Slots are reread each tick, so a recomputed list takes effect without
                        // restarting the loop.
                        val slots = activity.getTrackIds()
                        // Picks the first unshown slot inside (lastPosition, position]: moving
                        // from 899,800 to 900,300 finds the 900,000 slot. A backward seek makes
                        // the range empty, and a forward jump over several slots picks only the
                        // earliest.
                        val index = slots.indices.firstOrNull { it !in activity.adBreakSlots && slots[it] in (lastPosition + 1)..position }
                        // lastPosition advances every tick even without a request, so a slot
                        // crossed while not playing is not asked for until playback passes it
                        // again.
                        lastPosition = position
                        // A break is requested only while playing; MidRollConsumedCallback gets
                        // the slot index and the activity.
                        if (index != null && activity.playerViewModel.player.isPlaying) {
                            activity.playerViewModel.requestAdBreak(MidRollConsumedCallback(index, activity))
                        }
                    }
                }
            }

            // Premium users get empty arrays, so the time bar draws no markers.
            val safeTrackIds = if (isPremium) longArrayOf() else activity.getTrackIds()
            val safeTrackSelections = if (isPremium) booleanArrayOf() else activity.trackSelections.value

            // visible receives isPremium. The rotate button runs
            // analyticsTracker.showInterstitial, the back button starts PremiumActivity, and every
            // finished scrub, cancelled or not, also goes to the view model's seekTo.
            playerContent(
                viewModel = activity.playerViewModel,
                visible = isPremium,
                flags = safeTrackIds,
                seekVisible = safeTrackSelections,
                onRotateScreenClick = {
                    activity.analyticsTracker.showInterstitial(activity, "video_player")
                },
                onBackClick = {
                    activity.startActivity(android.content.Intent(activity, PremiumActivity::class.java))
                },
                onTap = { position ->
                    activity.playerViewModel.seekTo(position)
                },
                hybridAdStrategy = activity.analyticsTracker
            )
        }
    }
}
