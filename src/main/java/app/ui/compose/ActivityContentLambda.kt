package app.ui.compose

import androidx.compose.runtime.Composer
import app.ui.switcher.SwitchContentLambda
import app.ui.theme.AppTheme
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
) : (Any?, Any?) -> Any? {

    /**
     * The activity is cast to SplashActivity for mode 0 and to SwitchActivity for any other mode,
     * so the mode must match the activity passed in.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return when (this.mode) {
            0 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val splashActivity = this.activity as SplashActivity
                    // 128 = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    splashActivity.window.addFlags(128)
                    AppTheme(
                        false,
                        false,
                        null,
                        true,
                        k0.b_2.c(-1502066205, composer, SplashScaffoldLambda(splashActivity)),
                        composer,
                        27648,
                        7
                    )
                }
                Unit
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Differs from the splash branch in the fourth argument (false instead of
                    // true) and in its default mask.
                    AppTheme(
                        false,
                        false,
                        null,
                        false,
                        k0.b_2.c(-412670409, composer, SwitchContentLambda(this.activity as SwitchActivity)),
                        composer,
                        24576,
                        15
                    )
                }
                Unit
            }
        }
    }
}
