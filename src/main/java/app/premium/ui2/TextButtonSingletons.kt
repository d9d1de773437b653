package app.premium.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.premium.R

/**
 * Provides a shared RowScope lambda for a text button's content: a label drawn in the theme's
 * onSurface color at half alpha, so it stays muted in light and dark themes.
 */
object TextButtonSingletons {
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        TextButtonContent()
    }
    
    @Composable
    private fun TextButtonContent() {
        Text(
            text = stringResource(id = R.string.cancel),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
    }
}
