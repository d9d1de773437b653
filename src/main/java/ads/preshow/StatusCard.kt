/*
 * Draws a status card whose header, label and body change with the caller-owned `status` state,
 * showing one screen for each FixState value. Every state object is read during composition, so
 * when the caller or a handler writes to one of them, the card recomposes and can switch screens.
 * The card also writes back: on the rating screen it stores the chosen count in `countState` and
 * can set `status` to NOT_FIXED, while `methodState`, `fixedMethod` and `status` are handed to the
 * selector's handler. `isWarning` and `isCompact` only choose which string resource each text
 * uses. The buttons on the COMPLETED and NOT_FIXED screens report through `onToggle`.
 */
package ads.preshow

import android.content.Context
import android.media.AudioManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galtafen.core.util.ClickSound

class StatusCard(
    // Data
    private val isWarning: Boolean,
    private val isCompact: Boolean,
    private val showTitle: Boolean,
    // Callbacks
    private val onSelect: (FixMethod, () -> Unit) -> Unit,
    // Objects
    private val audioManager: AudioManager,
    private val clickSound: ClickSound,
    // State
    private val status: MutableState<FixState>,
    private val methodState: MutableState<FixMethod?>,
    private val fixedMethod: MutableState<FixMethod?>,
    private val statusText: MutableState<String>,
    private val listState: FloatState,
    private val countState: MutableIntState,
    private val onToggle: (Boolean) -> Unit,
    private val context: Context,
) : @Composable () -> Unit {
    /**
     * Calling `status.value` in this scope subscribes it, so any write to `status` recomposes the
     * whole card and swaps the branch chosen further down.
     */
    @Composable
    override fun invoke() {
        // The full-width background runs top to bottom from white to a second fixed color, behind
        // every status screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color.White,
                            Color(0xFFF5F5F5)
                        )
                    )
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Modifier order matters here. The shadow comes before the clip, so it is drawn
                // outside the rounded corners. The padding comes after the background, so the
                // white fill covers the full 100dp while the content area is 100 − 2×8 = 84dp,
                // with the 60dp image centered inside it.
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .shadow(8.dp, RoundedCornerShape(16.dp))
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White)
                        .padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(2131689480),
                        contentDescription = stringResource(2131886205),
                        modifier = Modifier.size(60.dp)
                    )
                }

                // Only three states get their own color. FIXING, NA_PERMANENT and NA_MODAL fall to
                // the theme's primary color, so those three label pills look the same apart from
                // their text.
                val statusColor = when (status.value) {
                    FixState.COMPLETED -> Color(0xFF4CAF50)
                    FixState.NOT_FIXED -> Color(0xFFFF9800)
                    FixState.METHOD_SELECT -> Color.Red
                    else -> MaterialTheme.colorScheme.primary
                }

                // Status label pill tinted with the status color
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(statusColor.copy(alpha = 0.1f))
                        .padding(horizontal = 16.dp)
                ) {
                    // This `when` is used as a value and has no `else`, so its six branches must
                    // cover every FixState value for the code to compile. Adding a state means
                    // adding a label here.
                    Text(
                        text = when (status.value) {
                            // Three variants are possible: a warning in compact form, a warning in
                            // full form, and no warning, where `isCompact` is ignored.
                            FixState.METHOD_SELECT ->
                                if (isWarning) {
                                    if (isCompact) stringResource(2131886176) else stringResource(2131886175)
                                } else stringResource(2131886173)
                            FixState.FIXING -> stringResource(2131886172)
                            FixState.NA_PERMANENT -> stringResource(2131886177)
                            FixState.NA_MODAL -> stringResource(2131886170)
                            // These two strings are shown again as the heading of the COMPLETED
                            // screen below.
                            FixState.COMPLETED ->
                                if (isWarning) stringResource(2131886174) else stringResource(2131886171)
                            FixState.NOT_FIXED ->
                                if (isWarning) stringResource(2131887269) else stringResource(2131887315)
                        },
                        color = statusColor,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp
                        )
                    )
                }

                // Only the branch matching the current status stays in composition. Anything
                // remembered or launched inside a branch is dropped when the status moves to
                // another branch and is started again if it returns.
                when (status.value) {
                    FixState.METHOD_SELECT -> {
                        // The title uses the same three-way choice as the METHOD_SELECT label:
                        // `isCompact` only matters when `isWarning` is true.
                        val title = if (isWarning) {
                            if (isCompact) stringResource(2131887170) else stringResource(2131887169)
                        } else stringResource(2131887168)

                        // The handler is remembered with `onSelect` as its only key. It is rebuilt
                        // when a new `onSelect` arrives, but it keeps the `methodState`,
                        // `fixedMethod` and `status` objects captured at its first creation.
                        ShowFixMethodSelector(
                            title,
                            showTitle,
                            methodState.value,
                            remember(onSelect) { FixMethodHandler(onSelect, methodState, fixedMethod, status) }
                        )
                    }

                    FixState.FIXING -> {
                        // The `Unit` key means the routine starts once each time the FIXING branch
                        // enters composition. Its coroutine is cancelled when `status` leaves
                        // FIXING, which removes this branch.
                        LaunchedEffect(Unit) {
                            ClickPlayRoutine(clickSound, audioManager).run()
                        }
                        // Reading `statusText.value` and `listState.floatValue` here recomposes
                        // the message bar whenever either value is updated while fixing is in
                        // progress.
                        ShowMessageBar(statusText.value, listState.floatValue)
                    }

                    FixState.NA_PERMANENT -> {
                        // Only a full-form warning (`isWarning` true and `isCompact` false) gets
                        // the first message. A compact warning and the no-warning case share the
                        // second.
                        val message = if (isWarning && !isCompact) {
                            stringResource(2131887496)
                        } else {
                            stringResource(2131887495)
                        }
                        // Stops the click sound before recording the answer so it does not keep
                        // playing over the result screen.
                        // Only the user's answer decides the outcome here: true leads to COMPLETED,
                        // false to NOT_FIXED.
                        ShowResultDialog(
                            message,
                            remember(clickSound) { ResultHandler.Toggle(clickSound, status) }
                        )
                    }

                    // Both callbacks are remembered with no key, so they keep the `countState` and
                    // `status` holders from their first composition. The first writes the selected
                    // value into `countState`, which recomposes the bar with that value. The
                    // second sets NOT_FIXED, which replaces this screen with the NOT_FIXED branch.
                    FixState.NA_MODAL -> {
                        ShowRatingBar(
                            countState.intValue,
                            remember {
                                { selected: Int -> countState.intValue = selected }
                            },
                            remember {
                                { status.value = FixState.NOT_FIXED }
                            }
                        )
                    }

                    FixState.COMPLETED -> Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A corner radius of 36dp on a 72dp box equals half its size, so the
                        // tinted background is clipped to a full circle.
                        Box(
                            modifier = Modifier
                                .size(72.dp)
                                .clip(RoundedCornerShape(36.dp))
                                .background(Color(0xFF4CAF50).copy(alpha = 0.12f)),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = null,
                                modifier = Modifier.size(40.dp),
                                tint = Color(0xFF4CAF50)
                            )
                        }
                        // Uses the same `isWarning` choice, and the same two strings, as the
                        // COMPLETED label in the pill above.
                        Text(
                            text = if (isWarning) stringResource(2131886174) else stringResource(2131886171),
                            color = Color(0xFF4CAF50),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        )
                        // Repeats the NA_PERMANENT message choice, so both screens show the same
                        // text for the same `isWarning` and `isCompact` values.
                        val message = if (isWarning && !isCompact) {
                            stringResource(2131887496)
                        } else {
                            stringResource(2131887495)
                        }
                        Text(
                            text = message,
                            color = Color.Gray,
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 13.sp)
                        )
                        // The success button reports `false` through `onToggle`, and the NOT_FIXED
                        // button reports `true`. The lambda is remembered with `onToggle` as its
                        // key, so it is only rebuilt when a new callback is passed in.
                        Button(
                            onClick = remember(onToggle) {
                                { onToggle(false) }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            shape = CircleShape,
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4CAF50)),
                            content = ButtonComposables.successButtonContent
                        )
                    }

                    // Its spacing is tighter than the COMPLETED column (12dp instead of 16dp), and
                    // it adds explicit spacers to widen particular gaps.
                    FixState.NOT_FIXED -> Column(
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same circular badge as the COMPLETED screen (36dp radius on a 72dp box),
                        // but with a text "!" in place of an icon.
                        Box(
                            modifier = Modifier
                                .size(72.dp)
                                .clip(RoundedCornerShape(36.dp))
                                .background(Color(0xFFFF9800).copy(alpha = 0.12f)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "!",
                                color = Color(0xFFFF9800),
                                style = TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Bold)
                            )
                        }
                        // The heading reuses the NOT_FIXED label strings from the pill. The gray
                        // line below uses a separate pair chosen the same way by `isWarning`.
                        Text(
                            text = if (isWarning) stringResource(2131887269) else stringResource(2131887315),
                            color = Color(0xFFFF9800),
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)
                        )
                        Text(
                            text = if (isWarning) stringResource(2131887271) else stringResource(2131887317),
                            color = Color.Gray,
                            textAlign = TextAlign.Center,
                            style = TextStyle(fontSize = 13.sp)
                        )
                        // The spacer adds to the column's spacing, so the gap between the gray
                        // text and the audio panel is 12 + 4 + 12 = 28dp.
                        Spacer(modifier = Modifier.height(4.dp))
                        Surface(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            color = Color(0xFF7C4DFF).copy(alpha = 0.08f)
                        ) {
                            // This is the only place where the card uses `context`.
                            AudioSwitchContent2(context)
                        }
                        // In the same way, the gap between the audio panel and the button is 12 +
                        // 8 + 12 = 32dp.
                        Spacer(modifier = Modifier.height(8.dp))
                        // Unlike the COMPLETED button, this one keeps the default button colors
                        // and uses 12dp rounded corners rather than a circle shape.
                        Button(
                            onClick = remember(onToggle) {
                                { onToggle(true) }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(12.dp),
                            content = ButtonComposables.failureButtonContent
                        )
                    }
                }
            }
        }
    }
}
