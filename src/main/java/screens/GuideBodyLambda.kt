package screens

import R.N1_2

import c0.k_2

import app.premium.ui2.ScreenTopBar

class GuideBodyLambda(val state: N1_2, val scope: Pc.c_2) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val it = p1 as k_2
        val changed = (p2 as Number).toInt()

        // Skipped only when nothing changed and the composer allows skipping.
        if (changed and 0x3 != 0x2 || !it.h()) {
            val title = 2131887313.toString()
            ScreenTopBar(title, state, scope, it, 0)
            return
        }

        // Skipping leaves the previously emitted top bar in place.
        it.D()
    }
}
