package app.ui.compose

import androidx.compose.runtime.Composer
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity

/**
 * Surface that hosts the splash screen content.
 */
class SplashScaffoldLambda(
    @JvmField val activity: SplashActivity,
) : (Any?, Any?) -> Any? {
    /**
     * Draws the splash surface in the theme's colour, with ScreenContentLambda in mode 0 as its
     * content.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // The same skip check as the screen content: when nothing changed and the composer is
        // skipping, the group is reused.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Y.R1_2.a(
                androidx.compose.foundation.layout.g_2.c,
                null,
                (composer.consume(Y.S_2.a_5) as Y.Q_2).n,
                0L,
                0.0f,
                0.0f,
                null,
                k0.b_2.c(642607400, composer, ScreenContentLambda(activity, 0)),
                composer,
                12582918,
                122
            )
        }
        return Unit
    }
}
