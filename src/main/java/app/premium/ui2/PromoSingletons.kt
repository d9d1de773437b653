/*
 * Keeps two shared composable lambdas in an object, so each is created once. The first fills its
 * parent with an info drawable inset by 12 dp and gives it an accessibility label. The second
 * shows a plain text label for a button's RowScope content slot.
 */
package app.premium.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.premium.R

object PromoSingletons {
    val promoIconLambda: @Composable () -> Unit = {
        PromoIconContent()
    }
    
    val promoButtonLambda: @Composable RowScope.() -> Unit = {
        PromoButtonContent()
    }
    
    @Composable
    private fun PromoIconContent() {
        // fillMaxSize comes before padding, so the image takes the whole parent and the 12 dp
        // inset is carved out of that space.
        Image(
            painter = painterResource(id = R.drawable.baseline_info_24),
            contentDescription = stringResource(id = R.string.beta_version),
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp)
        )
    }
    
    @Composable
    private fun PromoButtonContent() {
        Text(text = stringResource(id = 2131886227))
    }
}
