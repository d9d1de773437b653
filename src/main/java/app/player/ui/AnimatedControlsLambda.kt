/*
 * Draws a row of three tappable controls (skip back, play/pause, skip forward) inside an
 * AnimatedVisibilityScope, wrapping each in scaleButton and sending each tap to the matching
 * callback given at construction. The two side buttons use size 48 with scale 0.8, and the centre
 * button uses 56 with 0.85. The centre icon sits on a translucent white circle and depends on
 * showLabel. Its pause vector is built from path data the first time it is needed and is then kept
 * in a file-level cache for later compositions.
 */
package app.player.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Forward10
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Replay10
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import com.brisania.earphonemodeoffon.R

/**
 * This is a plain top-level variable, not Compose state, so filling it triggers no recomposition.
 * It stays null until showLabel is first true.
 */
private var cachedPauseIcon: ImageVector? = null

/**
 * Builds a 24 by 24 viewport vector with a black fill, so the white tint passed to Icon sets its
 * on-screen colour.
 */
private fun buildPauseIcon(): ImageVector {
    val builder = ImageVector.Builder(
        name = "Rounded.Pause",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    )
    val path = PathBuilder()
    // The first subpath traces a bar spanning x 6 to 10 and y 5 to 19 with ends of radius 2.
    // Following it: from (8,19) it curves to (10,17), rises to (10,7), rounds over (8,5) to (6,7),
    // then drops back to (8,19). The subpath starting at (14,7) traces the matching bar spanning x
    // 14 to 18.
    path.moveTo(8f, 19f)
    path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f); path.lineTo(10f, 7f)
    path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
    path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f); path.verticalLineToRelative(10f)
    path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f); path.close()
    path.moveTo(14f, 7f); path.verticalLineToRelative(10f)
    path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
    path.reflectiveCurveToRelative(2f, -0.9f, 2f, -2f); path.lineTo(18f, 7f)
    path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
    path.reflectiveCurveToRelative(-2f, 0.9f, -2f, 2f); path.close()
    builder.addPath(pathData = path.nodes, fill = SolidColor(Color.Black))
    return builder.build()
}

class AnimatedControlsLambda(
    private val onSkipBack: () -> Unit,
    private val onPlayPause: () -> Unit,
    private val onSkipForward: () -> Unit,
    private val showLabel: Boolean
) {
    /**
     * Declared as an operator extension on AnimatedVisibilityScope, so an instance is called
     * directly as a function inside that scope.
     */
    @androidx.compose.runtime.Composable
    operator fun androidx.compose.animation.AnimatedVisibilityScope.invoke() {
        // The row puts 32dp between buttons and centres them vertically, so the 56dp middle button
        // lines up with the 48dp side buttons.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            scaleButton(onClick = onSkipBack, size = 48, scale = 0.8f) {
                Icon(
                    imageVector = Icons.Rounded.Replay10, contentDescription = "Rewind 10 seconds",
                    modifier = Modifier.size(24.dp), tint = Color.White
                )
            }

            scaleButton(onClick = onPlayPause, size = 56, scale = 0.85f) {
                Surface(
                    modifier = Modifier.size(56.dp),
                    shape = CircleShape,
                    color = Color.White.copy(alpha = 0.2f)
                ) {
                    // When showLabel is true the locally built pause icon is shown; otherwise the
                    // play icon.
                    val icon = if (showLabel) cachedPauseIcon ?: buildPauseIcon().also { cachedPauseIcon = it } else Icons.Rounded.PlayArrow

                    // The Box centres the 36dp icon within the 56dp circular surface.
                    androidx.compose.foundation.layout.Box(
                        contentAlignment = Alignment.Center
                    ) {
                        // The centre button takes its content description from a string resource,
                        // while the side buttons use fixed English text.
                        androidx.compose.material3.Icon(
                            imageVector = icon,
                            contentDescription = androidx.compose.ui.res.stringResource(R.string.player_play_pause),
                            modifier = Modifier.size(36.dp),
                            tint = Color.White
                        )
                    }
                }
            }

            scaleButton(onClick = onSkipForward, size = 48, scale = 0.8f) {
                Icon(
                    imageVector = Icons.Rounded.Forward10, contentDescription = "Fast forward 10 seconds",
                    modifier = Modifier.size(24.dp), tint = Color.White
                )
            }
        }
    }
}
