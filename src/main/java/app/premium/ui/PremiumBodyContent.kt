package app.premium.ui

import R.N1_2
import R.y1_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import c0.D
import c0.U_2
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity

class PremiumBodyContent(
    val activity: PremiumActivity,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Coroutine scope created once and kept for the lifetime of this composition
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // The scope comes from the composer, so coroutines launched on it end when this
                // composition leaves.
                val compositionScope: Pc.c_2 = U_2.h(composer)
                val holder = D(compositionScope)
                composer.updateRememberedValue(holder)
                remembered = holder
            }
            val colors: Pc.c_2 = (remembered as D).a
            // The state is remembered by y1_2, so the same instance reaches the top bar, drawer
            // and content below.
            val state: N1_2 = y1_2.f(composer)
            // Each slot lambda wraps in k0.b_2.c with a fixed key, keeping its identity across
            // recompositions so unchanged slots can skip.
            y1_2.b(
                g_2.c,
                state,
                k0.b_2.c(-4809271, composer, StringResourceContent(state, colors, 0)),
                ComposeLambdaHolder.bottomBarSlot,
                ComposeLambdaHolder.topBarSlot,
                ComposeLambdaHolder.snackbarSlot,
                0,
                false,
                k0.b_2.c(-717258253, composer, ScaffoldContent(state, colors, 0)),
                false,
                L.g_2.c(0.0f, 0.0f, 15, 0.0f, 11),
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                k0.b_2.c(-1920883088, composer, PremiumScreenContent(0, colors, state, activity)),
                composer,
                100887942,
                12582912,
                129728
            )
        }
    }
}
