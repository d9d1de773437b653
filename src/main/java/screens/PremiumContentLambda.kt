package screens

import R.y1_2

import c0.k_2

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity

class PremiumContentLambda(val activity: TroubleshootingGuideActivity) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val it = p1 as k_2
        val changed = (p2 as Number).toInt()

        if (changed and 0x3 != 0x2 || !it.h()) {
            // Remembered holder of the composition's coroutine scope.
            var scopeHolder = it.w()
            // The scope holder is created once per composition slot and reused on recomposition.
            if (scopeHolder == k_2.a_2.a) {
                val newHolder = c0.D(c0.U_2.h(it))
                it.o(newHolder)
                scopeHolder = newHolder
            }

            val scope = (scopeHolder as c0.D).a
            val state = y1_2.f(it)

            val premiumViewModel = activity.premiumViewModelV2
            // The premium flow is collected into state so the inner content recomposes when it
            // changes.
            val isPremium_State = premiumViewModel.isPremium()
            val isPremium_val = H1.a_2.d(isPremium_State, it, 0)

            // The numeric keys passed to k0.b_2.c must stay fixed, or the composer treats each
            // lambda as new and loses its state.
            y1_2.b(
                androidx.compose.foundation.layout.g_2.c, state,
                k0.b_2.c(-1123170320, it, GuideBodyLambda(state, scope)),
                null, null, null, 0, false,
                k0.b_2.c(451748250, it, ScaffoldBodyLambda(state, scope)),
                false, L.g_2.c(0.0f, 0.0f, 15, 0.0f, 11), 0.0f,
                0L, 0L, 0L, 0L, 0L, k0.b_2.c(-176429353, it, InnerPaddingLambda(activity, state, scope, isPremium_val)), it, 100663686, 12582912, 129784,
            )
            return
        }

        it.D()
    }
}
