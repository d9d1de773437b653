package app.ui.switcher

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.ScreenContentLambda
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity

/** Surface that hosts the switch screen: ScreenContentLambda in mode 1, as the splash's is in mode 0. */
class SwitchContentLambda(
    @JvmField val activity: SwitchActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            // ScreenContentLambda(activity, 1) builds a composable lambda, and the trailing ()
            // calls it at once inside this Surface.
            ScreenContentLambda(activity, 1)()
        }
    }
}
