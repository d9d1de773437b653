package app.settings

import R.N1_2
import R.y1_2
import androidx.compose.foundation.layout.FillElement
import c0.D
import c0.U_2
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity

class SettingsRootContent(val activity: SettingsActivity) : (c0.k_2, Int) -> Unit {
    override fun invoke(
        composer: c0.k_2,
        changed: Int,
    ) {
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            // coroutine scope remembered for the lifetime of the composition
            var remembered = composer.w()
            // The scope is created only the first time; later recompositions reuse the stored
            // instance.
            if (remembered === c0.k_2.a_2.a) {
                // The scope comes from the composition's context and is wrapped so it is cancelled
                // when it leaves composition.
                val canceller = D(U_2.h(composer))
                composer.o(canceller)
                remembered = canceller
            }
            val subject = (remembered as D).a
            // The same state is passed to the title, the sheet and the body, so all three stay in
            // sync.
            val applyScroll: N1_2 = y1_2.f(composer)
            val fillModifier: FillElement = androidx.compose.foundation.layout.g_2.c
            val shape = L.g_2.c(0.0f, 0.0f, 15, 0.0f, 11)
            // The numbers after the composer are fixed change and default flags for this call.
            y1_2.b(
                fillModifier,
                applyScroll,
                k0.b_2.c(1969634809, composer, SettingsTitleContent(applyScroll, subject)),
                null,
                ComposableCache.emptyScopedSlot,
                ComposableCache.emptySlot,
                0,
                false,
                k0.b_2.c(-1164578417, composer, SettingsScaffoldContent(applyScroll, subject)),
                false,
                shape,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                k0.b_2.c(329916402, composer, SettingsScreenContent(subject, applyScroll, activity)),
                composer,
                100884870,
                12582912,
                129736,
            )
        }
    }
}
