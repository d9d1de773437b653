/*
 * Holds two shared composable slot lambdas, an icon and a bold white small label. Each is one
 * instance created when the object initialises and reused by every caller, and both get their text
 * from string resources at composition.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object ComposableSlots {
    val IconSlot: @Composable () -> Unit = IconLambda()
    val TextSlot: @Composable () -> Unit = TitleTextLambda()

    private class TitleTextLambda : @Composable () -> Unit {
        /** Body lambda of text slot */
        @Composable override fun invoke() {
            // The padding sits on the text itself, so any background the host draws behind the
            // slot extends 8dp past the text horizontally and 4dp vertically.
            Text(
                text = stringResource(2131887148),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

    private class IconLambda : @Composable () -> Unit {
        /** Body lambda of icon slot */
        @Composable override fun invoke() {
            // The vector comes from U.n_2 on each invocation, and the content description is read
            // from resources.
            Icon(
                imageVector = U.n_2.a(),
                contentDescription = stringResource(2131886227)
            )
        }
    }
}
