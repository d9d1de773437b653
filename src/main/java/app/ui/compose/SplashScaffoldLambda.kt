package app.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity

/**
 * Surface that hosts the splash screen content.
 */
class SplashScaffoldLambda(
    @JvmField val activity: SplashActivity,
) : @Composable () -> Unit {
    /**
     * Draws the splash surface in the theme's colour, with ScreenContentLambda in mode 0 as its
     * content.
     */
    @Composable
    override fun invoke() {
        // Called directly, not handed on as a function object: the class implements the
        // @Composable function type, whose erased invoke(Object, Object) bridge the compiler leaves
        // out.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            ScreenContentLambda(activity, 0)()
        }
    }
}
