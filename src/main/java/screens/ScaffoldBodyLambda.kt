package screens

import R.N1_2

import c0.k_2

import app.premium.ui2.DrawerContent

class ScaffoldBodyLambda(val state: N1_2, val scope: Pc.c_2) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val it = p2 as k_2
        val changed = (p3 as Number).toInt()

        // Here the change bits sit at 0x11, with 0x10 meaning unchanged, since the first argument
        // is not read.
        if (changed and 0x11 != 0x10 || !it.h()) {
            DrawerContent(state, scope, it, 0)
            return
        }

        // Skipping keeps the drawer content from the last composition.
        it.D()
    }
}
