/*
 * Holds composable lambdas for the home screen: a button label and a bold, centred title, both
 * read from string resources, and a 36 dp filled icon with a fixed tint. They are stored as
 * values, so callers can pass them straight into slot parameters.
 */
package app.home.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NewReleases
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.R

object HomeComposables {
    /**
     * Typed as a RowScope extension so it matches the content slot of a Material button.
     */
    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.home_button_label))
    }

    /**
     * The null content description gives the icon no spoken label for accessibility services.
     */
    val newReleaseIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.NewReleases, null, Modifier.size(36.dp), Color(0xFFFF9800))
    }

    val titleText: @Composable () -> Unit = {
        Text(
            stringResource(R.string.home_title),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
