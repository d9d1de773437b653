/*
 * Holds the shared composable lambda for the outlined button's text, created once in this
 * singleton.
 */
package app.ads2

import F.A0_2
import F.F0_2
import Y.Q_2
import Y.S_2
import Y.w2_2
import com.brisania.earphonemodeoffon.R

object ComposableHolder {

    // Text content of the outlined "maybe later" button.
    val contentComposable: k0.a_2 =
        k0.a_2(1831525080, { _: F0_2, composer: c0.k_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.h()) {
                // Taken only when (changed and 0x11) equals 16 and composer.h() is true; for
                // example, changed 0x10 qualifies, while 0x11 gives 17.
                composer.D()
            } else {
                w2_2.b(A0_2.j(R.string.vp_maybe_later, composer), null, (composer.r(S_2.a_5) as Q_2).z, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            }
        }, false)
}
