/*
 * Draws the body of the audio route dialog and picks one of three views from two shared flags.
 * When activeState is true it shows a green check with a message. When only errorState is true it
 * shows a red progress bar with a note. Otherwise it shows a prompt with two tappable cards. Each
 * card's click action gets both flags, so when the action writes to them this view recomposes into
 * another state.
 */
package ads.preshow

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope

@Composable
fun AudioSwitchContent(
    scope: CoroutineScope,
    context: Context,
    enabled: Boolean,
    activeState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
) {
    // The gradient runs from white at the top to a light grey at the bottom, behind all three
    // views.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(listOf(Color.White, Color(0xFFF5F5F5))),
            ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // activeState is tested before errorState, so the finished view wins even if
            // errorState is still true.
            if (activeState.value) {
                // Corners of 28 dp on a 56 dp square are half its side, which turns the tinted
                // background into a circle.
                androidx.compose.foundation.layout.Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(RoundedCornerShape(28.dp))
                        .background(
                            color = Color(0xFF4CAF50).copy(alpha = 0.12f),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color(0xFF4CAF50),
                    )
                }

                // Each text is looked up by a raw numeric resource id, so it only resolves while
                // that id exists in the app's generated resources.
                Text(
                    text = stringResource(
                        2131886171,
                    ),
                    color = Color(0xFF4CAF50),
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            } else if (errorState.value) {
                // These 4 dp spacers add to the 14 dp column spacing, which gives 18 dp above the
                // bar and below the note.
                Spacer(
                    modifier = Modifier.height(4.dp),
                )

                // No progress value is passed, so the bar is indeterminate and keeps animating
                // until the view changes. Clipping to CircleShape rounds the ends of the 6 dp bar.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .clip(CircleShape),
                    color = Color.Red,
                )

                Text(
                    text = stringResource(
                        2131887268,
                    ),
                    color = Color.Gray,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    ),
                )

                Spacer(
                    modifier = Modifier.height(4.dp),
                )
            } else {
                Text(
                    text = stringResource(
                        2131887168,
                    ),
                    color = Color.Black,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )

                // remember is keyed on scope, context and enabled only, so the action is rebuilt
                // only when one of these changes. State objects passed in later are not seen by an
                // action that is already kept.
                val speakerAction = remember(scope, context, enabled) {
                    // The error state shows while the job runs; the active state once it is done.
                    SpeakerToggleAction(scope, context, errorState, activeState, enabled)
                }
                // The whole full-width card reacts to a tap. Its border is red at 30% opacity.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = speakerAction),
                    shape = RoundedCornerShape(14.dp),
                    border = BorderStroke(1.5.dp, Color.Red.copy(alpha = 0.3f)),
                    elevation = 4.dp,
                ) {
                    SpeakerToggleLabel()
                }

                // This uses the same keys as the speaker action and receives the same two flags,
                // so a tap on either card drives the same three-way view.
                val earpieceAction = remember(scope, context, enabled) {
                    // The error state shows while the job runs; the active state once it is done.
                    EarpieceToggleAction(scope, context, errorState, activeState, enabled)
                }
                // This matches the card above except for its blue border.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = earpieceAction),
                    shape = RoundedCornerShape(14.dp),
                    border = BorderStroke(1.5.dp, Color.Blue.copy(alpha = 0.3f)),
                    elevation = 4.dp,
                ) {
                    EarpieceToggleLabel()
                }
            }
        }
    }
}
