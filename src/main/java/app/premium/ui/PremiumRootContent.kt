/*
 * Wraps the premium screen in a full-size Material 3 Surface painted with the theme background
 * colour, and places PremiumBodyContent, built from the same activity, inside it.
 */
package app.premium.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity

class PremiumRootContent(
    val activity: PremiumActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background,
                content = PremiumBodyContent(activity),
            )
    }
}
