/*
 * Runs as a function of a composer and an int flag word. When the flag's low two bits equal 2 and
 * composer.h() is true, it only calls composer.D(). Otherwise it opens a node with composer.C(),
 * then builds or reuses it depending on composer.e(), stores four values into it, runs content
 * inside it, and closes it with composer.p().
 */
package app.adaptive

import F.U0_2
import Kc.J_2
import O0.Z0_2
import c0.A1_2
import c0.k_2

class ContentLambda(
    val content: k0.a_2,
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, changedField: Int): Unit {
        if ((((changedField and 3) == 2) && composer.h())) {
            composer.D()
        }
        else {
            // Emit a layout node and run the content inside it
            val modifier = o0.g_2.a(o0.h_2.a_2.a, Z0_2.a_5, U0_2(3))
            val measureBlocks = F.h_2.e(o0.b_2.a_2.a, false)
            val compositeKeyHash = composer.F()
            val currentCompositionLocalMap = composer.m()
            val resolvedModifier = o0.g_2.c(composer, modifier)
            val set = N0.g_2.a_2.b_4
            // If composer.i() is not a c0.d_2, J_2.f() runs and a NullPointerException is thrown
            // before any node call is made.
            if (((composer.i() is c0.d_2<*>) == false)) {
                J_2.f()
                throw NullPointerException()
            }
            composer.C()
            if (composer.e()) {
                composer.j(set)
            }
            else {
                composer.n()
            }
            A1_2.a(composer, measureBlocks, N0.g_2.a_2.f)
            A1_2.a(
                composer,
                currentCompositionLocalMap,
                N0.g_2.a_2.e_4
            )
            val set2 = N0.g_2.a_2.g
            // The key hash read earlier from composer.F() is written only when composer.e() is
            // true or composer.w() differs from it.
            if ((composer.e() || (!(composer.w() == compositeKeyHash))) == true) {
                B4.a_2.f(compositeKeyHash, composer, compositeKeyHash, set2)
            }
            A1_2.a(composer, resolvedModifier, N0.g_2.a_2.d_4)
            val finalSlot = 0
            content.invoke(composer, finalSlot)
            composer.p()
        }
        return Unit
    }
}
