/*
 * Holds one shared composable lambda for a button's RowScope content slot, showing a white
 * semibold label. Keeping it in an object means every caller reuses the same lambda instance.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

object PrimaryButtonSingletons {
    val primaryButtonLambda: @Composable RowScope.() -> Unit = {
        PrimaryButtonContent()
    }
    
    @Composable
    private fun PrimaryButtonContent() {
        Text(
            text = stringResource(id = 2131886181),
            color = Color.White,
            fontWeight = FontWeight.SemiBold
        )
    }
}
