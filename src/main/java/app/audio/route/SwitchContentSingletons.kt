/*
 * Holds composable lambdas as object-level values, so callers pass the same instances on every
 * recomposition. One is a small bold black title padded 6dp horizontally; the other is the bold
 * black "got it" label.
 */
package app.audio.route

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object SwitchContentSingletons {
    val titleLambda: @Composable () -> Unit = {
        Text(
            stringResource(
                R.string.switch_activity_title
            ),
            Modifier.padding(
                horizontal = 6.dp
            ),
            color = Color.Black,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall
        )
    }

    /**
     * Typed as a RowScope extension to match Button's content parameter, which is where SwitchCard
     * passes it.
     */
    val gotItButtonText: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(
                R.string.btn_got_it
            ),
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )
    }
}
