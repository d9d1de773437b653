package app.premium.ui2

import anim.DialogSlideOffset
import android.app.Activity
import app.adaptive.currentDimens
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import restart.PostFixUpsellDialogRestart

/**
 * Dialog that slides in the upsell card and fades its content in. onDismiss is used for the
 * dialog's own dismiss request and is also passed into the content.
 */
fun PostFixUpsellDialog(
    activity: Activity?,
    onDismiss: () -> Unit,
    composer: c0.k_2,
    changed: Int
) {
    val restartComposer = composer.g(1098004235)
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.y(activity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.y(onDismiss)) 32 else 16
    }
    // 18 means both parameters are flagged unchanged, which allows skipping.
    if ((dirty and 0x13) == 18 && restartComposer.h()) {
        restartComposer.D()
    } else {
        val dimens = currentDimens(restartComposer)
        restartComposer.K(1849434622)
        var visibleSlot = restartComposer.w()
        val empty = c0.k_2.a_2.a
        if (visibleSlot === empty) {
            // Starts hidden. The enter animation only runs when the effect below sets it true
            // after the first composition.
            visibleSlot = H1.a_2.h(false, c0.z1_2.a)
            restartComposer.o(visibleSlot)
        }
        val visible = visibleSlot as c0.r0_2<Boolean>
        // The animated value starts at 0 and is remembered, so recompositions do not reset it
        // mid-animation.
        var alphaSlot = R8.c_2.c(restartComposer, false, 1849434622)
        if (alphaSlot === empty) {
            alphaSlot = z.d_2.a(0.0f)
            restartComposer.o(alphaSlot)
        }
        val alpha = alphaSlot as z.b_2<Float, z.n_2>
        restartComposer.T(false)
        val effectKey = Unit
        restartComposer.K(-1633490746)
        val alphaChanged = restartComposer.y(alpha)
        var effectSlot = restartComposer.w()
        // The effect lambda is rebuilt only when the alpha instance changes. Otherwise the
        // remembered lambda is reused.
        if (alphaChanged || effectSlot === empty) {
            // Shows the card and animates its value from 0 to 1
            val animateIn: suspend Kc.F_2.() -> Unit = {
                visible.value = true
                val target = 1.0f
                val spec = z.l_2.d(500, 0, z.C_2.a, 2)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    z.b_2.d(alpha, target, spec, null, continuation, 12)
                }
            }
            effectSlot = animateIn
            restartComposer.o(effectSlot)
        }
        val effect = effectSlot as suspend Kc.F_2.() -> Unit
        restartComposer.T(false)
        // The Unit key launches the effect once when it enters composition. Recompositions do not
        // restart the 500 ms animation to 1.
        c0.U_2.e(restartComposer, effectKey, effect)
        o1.i_2.a(
            onDismiss,
            null,
            k0.b_2.c(-1000700958, restartComposer, { dialogComposer: c0.k_2, dialogChanged: Int ->
                if ((dialogChanged and 3) == 2 && dialogComposer.h()) {
                    dialogComposer.D()
                } else {
                    val shown = visible.value
                    val enterSpec = z.l_2.d(400, 0, z.C_2.a, 2)
                    dialogComposer.K(1849434622)
                    var offsetSlot = dialogComposer.w()
                    if (offsetSlot === c0.k_2.a_2.a) {
                        // The offset function is created once per dialog content and kept for the
                        // life of that slot.
                        offsetSlot = DialogSlideOffset(2)
                        dialogComposer.o(offsetSlot)
                    }
                    val offset = offsetSlot as (Int) -> Int
                    dialogComposer.E()
                    val enter = y.P_2.i(enterSpec, offset).b(y.P_2.b(z.l_2.d(400, 0, null, 6), 2))
                    androidx.compose.animation.a_2.d(
                        shown,
                        null,
                        enter,
                        null,
                        null,
                        k0.b_2.c(112019130, dialogComposer, PostFixUpsellDialogContent(dimens, alpha, onDismiss, activity)),
                        dialogComposer,
                        196608,
                        26
                    )
                }
            }),
            restartComposer,
            ((dirty shr 3) and 0xe) or 0x180,
            2
        )
    }
    val restartScope = restartComposer.V()
    if (restartScope != null) {
        restartScope.d = PostFixUpsellDialogRestart(activity, onDismiss, changed)
    }
}
