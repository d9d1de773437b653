package screens

import Y.Q_2
import Y.R1_2
import Y.S_2

import c0.k_2

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity

class ScaffoldLambda(val activity: TroubleshootingGuideActivity) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val it = p1 as k_2
        val changed = (p2 as Number).toInt()

        // Skipped only when no argument changed and the composer allows skipping.
        if (changed and 0x3 != 0x2 || !it.h()) {
            R1_2.a(
                androidx.compose.foundation.layout.g_2.c,
                null,
                (it.r(S_2.a_5) as Q_2).n,
                0L, 0.0f, 0.0f, null,
                k0.b_2.c(1898492757, it, PremiumContentLambda(activity)),
                it, 12582918, 122,
            )
            return
        }

        it.D()
    }
}
