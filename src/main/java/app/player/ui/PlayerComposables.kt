/*
 * Provides the player's control icons as composable lambdas: back, lock, unlock, a landscape icon,
 * and fullscreen enter and exit. Each lambda is created once with the object, so every composition
 * that passes it as a slot reuses the same instance. Content descriptions are read from string
 * resources when the lambda composes, so they follow the current configuration.
 */
package app.player.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Fullscreen
import androidx.compose.material.icons.rounded.FullscreenExit
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.LockOpen
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R

object PlayerComposables {
    val backIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = stringResource(id = R.string.navigate_back),
            tint = Color.White
        )
    }

    /**
     * Has no tint, so it takes the surrounding content color, while the other icons are white.
     */
    val unlockIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.LockOpen,
            contentDescription = stringResource(id = R.string.unlock)
        )
    }

    val lockIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Lock,
            contentDescription = stringResource(id = R.string.lock),
            tint = Color.White
        )
    }

    /**
     * Painted from a drawable resource rather than a vector, and labelled with the landscape
     * string.
     */
    val resourceIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_resource),
            contentDescription = stringResource(id = R.string.landscape),
            tint = Color.White
        )
    }

    /**
     * Drawn at 28 dp, larger than Material's 24 dp default, the same size as the exit icon below.
     */
    val iconLabelLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.Fullscreen,
            contentDescription = stringResource(id = R.string.fullscreen),
            modifier = Modifier.size(28.dp),
            tint = Color.White
        )
    }

    val staticIconLabelLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Rounded.FullscreenExit,
            contentDescription = stringResource(id = R.string.exit_fullscreen),
            modifier = Modifier.size(28.dp),
            tint = Color.White
        )
    }
}
