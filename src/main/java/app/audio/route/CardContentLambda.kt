package app.audio.route

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.galtafen.core.util.ClickSound

/**
 * Implements the composable function shape of a card's column content, so an instance can stand
 * in where that content lambda is expected.
 */
class CardContentLambda(
    val activity: Activity,
    val clickSound: ClickSound,
    val enabledState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(
        cardScope: ColumnScope
    ) {
        // Both colors at 0.1 alpha give only a faint tint, keeping the buttons readable.
        val brush = Brush.linearGradient(
            listOf(
                Color.Blue.copy(alpha = 0.1f),
                Color.Cyan.copy(alpha = 0.1f)
            )
        )
        Column(
            modifier = androidx.compose.ui.Modifier.background(brush),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The view is a lambda, so a DialerLauncher is built each time QuickFixButtons
            // calls it rather than once per composition.
            QuickFixButtons(
                view = { DialerLauncher(activity) },
                context = activity,
                clicksound = clickSound,
                media = enabledState
            )
        }
    }
}
