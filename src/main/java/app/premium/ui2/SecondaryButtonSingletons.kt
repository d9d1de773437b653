/*
 * Holds one shared composable lambda for a button's RowScope content slot, showing a white
 * semibold label. Keeping it in an object lets every caller reuse the same instance.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

object SecondaryButtonSingletons {
    val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
        SecondaryButtonContent()
    }
    
    @Composable
    private fun SecondaryButtonContent() {
        Text(
            text = stringResource(id = 2131887298),
            color = Color.White,
            fontWeight = FontWeight.SemiBold
        )
    }
}
