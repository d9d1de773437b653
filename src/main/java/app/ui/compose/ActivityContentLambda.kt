package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.adaptive.adaptiveContent
import app.ui.switcher.SwitchContentLambda
import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity
import com.galtafen.core.base.BaseActivity

/**
 * Themed root content of an activity.
 * Mode 0 is the splash activity, any other mode the switch activity.
 */
class ActivityContentLambda(
    @JvmField val activity: BaseActivity,
    @JvmField val mode: Int,
) : (Composer, Int) -> Unit {

    /**
     * The composable body as a composable lambda. A class that implements the @Composable function
     * type itself gets no erased invoke(Object, Object) bridge from the compiler, so setContent's
     * call would fail with AbstractMethodError; invoke hands its composer to this lambda instead.
     */
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The activity is cast to SplashActivity for mode 0 and to SwitchActivity for any other mode,
     * so the mode must match the activity passed in.
     */
    @Composable
    private fun Content() {
        when (this.mode) {
            0 -> {
                val splashActivity = this.activity as SplashActivity
                // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                splashActivity.window.addFlags(128)
                adaptiveContent(wide = true) {
                    SplashScaffoldLambda(splashActivity)()
                }
            }
            // Differs from the splash branch in the wide flag (false instead of true).
            else -> adaptiveContent(wide = false) {
                SwitchContentLambda(this.activity as SwitchActivity)()
            }
        }
    }
}
