package screens

import F.u0_2

import R.N1_2

import c0.k_2
import c0.r0_2

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity

import troubleshoot.ContentScaffold

class InnerPaddingLambda(
    val activity: TroubleshootingGuideActivity,
    val state: N1_2,
    val scope: Pc.c_2,
    val premiumState: r0_2<*>,
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val innerPadding = p1 as u0_2
        val it = p2 as k_2
        var changed = (p3 as Number).toInt()

        // Record whether the padding argument changed.
        if (changed and 0x6 == 0) {
            changed = changed or if (it.J(innerPadding)) 0x4 else 0x2
        }
        // Unchanged is 0x12: padding bits 0x2 plus the composer bit 0x10.
        if (changed and 0x13 != 0x12 || !it.h()) {
            ContentScaffold(
                innerPadding,
                activity.hybridAdStrategy,
                premiumState.value as Boolean?,
                it, changed and 0xe or 0x40, 0,
            )

            it.K(-1746271574)
            val changed1 = it.J(state)
            val rememberedValue = it.y(scope)
            val changed2 = changed1 or rememberedValue or it.y(activity)
            var rememberedValue2 = it.w()
            // The back action is rebuilt only when state, scope or activity changed, or on first
            // composition.
            if (changed2 || rememberedValue2 == k_2.a_2.a) {
                rememberedValue2 = DeferredAction(state, scope, activity, 0)
                it.o(rememberedValue2)
            }

            val onBack = rememberedValue2 as () -> Unit
            it.E()
            // The back handler always calls the remembered action, which finishes the activity or
            // runs the setup coroutine.
            e.d_2.a(false, onBack, it, 0, 1)
            return
        }

        it.D()
    }
}
