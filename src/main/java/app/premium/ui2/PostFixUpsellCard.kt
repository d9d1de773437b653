package app.premium.ui2

import Y.B2_2
import Y.C2_2
import Y.w2_2
import anim.CardSlideOffset
import app.adaptive.Dimens

/**
 * Content of the upsell card: a centred column with an icon box, a title, a subtitle, three items
 * that appear one after another, and confirm and dismiss buttons. It only reads the three
 * visibility states, so whoever owns them controls when each item appears.
 */
class PostFixUpsellCard(
    val spacing: Dimens,
    val alpha: z.b_2<Float, z.n_2>,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val firstVisible: c0.r0_2<Boolean>,
    val secondVisible: c0.r0_2<Boolean>,
    val body: String,
    val thirdVisible: c0.r0_2<Boolean>
) : (F.u_2, c0.k_2, Int) -> Unit {

    override fun invoke(cardScope: F.u_2, composer: c0.k_2, changed: Int) {
        // Skips the whole body when the changed flags say the inputs are unchanged and the
        // composer allows skipping. Any new parameter must also be accounted for in this check.
        if ((changed and 0x11) == 16 && composer.h()) {
            composer.D()
        } else {
            val modifier = o0.h_2.a_2.a
            val fullWidth = androidx.compose.foundation.layout.g_2.c(modifier, 1.0f)
            val columnModifier = androidx.compose.foundation.layout.f_2.f(fullWidth, spacing.contentPadding)
            val horizontalAlignment = o0.b_2.a_2.n
            val columnPolicy = F.q_2.a(F.d_2.c, horizontalAlignment, composer, 48)
            val columnKeyHash = composer.F()
            val columnLocals = composer.m()
            val columnMaterialized = o0.g_2.c(composer, columnModifier)
            val nodeFactory = N0.g_2.a_2.b_4
            // The column node can only be emitted into the expected applier type. Any other
            // applier ends in the failure call rather than building a node.
            if (composer.i() !is c0.d_2) {
                Kc.J_2.f()
            }
            composer.C()
            if (composer.e()) {
                composer.j(nodeFactory)
            } else {
                composer.n()
            }
            val setMeasurePolicy = N0.g_2.a_2.f
            c0.A1_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = N0.g_2.a_2.e_4
            c0.A1_2.a(composer, columnLocals, setLocals)
            val setKeyHash = N0.g_2.a_2.g
            // The composite key hash is written only on first insert or when it differs from the
            // stored one. This avoids rewriting it on every recomposition.
            if (composer.e() || composer.w() != columnKeyHash) {
                B4.a_2.f(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = N0.g_2.a_2.d_4
            c0.A1_2.a(composer, columnMaterialized, setModifier)

            // Round icon box, sized by the animated value
            val iconBoxModifier = androidx.compose.foundation.a_2.b(
                I.g_2.m(androidx.compose.foundation.layout.g_2.j(modifier, spacing.iconContainerSize), alpha.e()),
                PostFixUpsellColors.accentBackground,
                L.g_2.a
            )
            // The box centres its single child and has no propagated minimum constraints.
            val boxPolicy = F.h_2.e(o0.b_2.a_2.e, false)
            val boxKeyHash = composer.F()
            val boxLocals = composer.m()
            val boxMaterialized = o0.g_2.c(composer, iconBoxModifier)
            if (composer.i() !is c0.d_2) {
                Kc.J_2.f()
            }
            composer.C()
            if (composer.e()) {
                composer.j(nodeFactory)
            } else {
                composer.n()
            }
            c0.A1_2.a(composer, boxPolicy, setMeasurePolicy)
            c0.A1_2.a(composer, boxLocals, setLocals)
            if (composer.e() || composer.w() != boxKeyHash) {
                B4.a_2.f(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            c0.A1_2.a(composer, boxMaterialized, setModifier)
            val icon = U.k0_2.a()
            val accent = PostFixUpsellColors.accent
            Y.m0_2.b(icon, null, androidx.compose.foundation.layout.g_2.j(modifier, spacing.iconSize), accent, composer, 3120, 0)
            // Closes the icon box node. The title and the rest must be emitted after this so they
            // become column children, not box children.
            composer.p()

            val itemSpacing = spacing.itemSpacing
            val title = B.e_2.g(modifier, itemSpacing, composer, 2131887038, composer)
            val typography = C2_2.a_5
            val titleStyle = (composer.r(typography) as B2_2).f
            w2_2.b(title, null, 0L, 0L, null, b1.B_2.i, null, 0L, null, h1.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                196608, 0, 64990)
            val compactSpacing = spacing.compactSpacing
            val subtitle = B.e_2.g(modifier, compactSpacing, composer, 2131887033, composer)
            val subtitleStyle = (composer.r(typography) as B2_2).k
            w2_2.b(subtitle, null, v0.A_2.b((composer.r(Y.S_2.a_5) as Y.Q_2).q, 0.7f, 0.0f, 0.0f, 14), 0L, null, null, null, 0L,
                null, h1.h_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018)
            val contentPadding = spacing.contentPadding
            e7.d_2.e(composer, androidx.compose.foundation.layout.g_2.d(modifier, contentPadding))

            // Three items that slide and fade in one after another
            val firstShown = firstVisible.value
            val easing = z.C_2.a
            val firstEnterSpec = z.l_2.d(300, 0, easing, 2)
            // The slide offset is remembered in this group. It is created only while the slot
            // still holds the empty sentinel, so the same function instance survives
            // recompositions.
            composer.K(1849434622)
            var firstOffset = composer.w()
            val empty = c0.k_2.a_2.a
            if (firstOffset === empty) {
                firstOffset = CardSlideOffset(4)
                composer.o(firstOffset)
            }
            val firstOffsetFn = firstOffset as (Int) -> Int
            composer.E()
            // Each item enters with a 300 ms slide plus a 300 ms fade. Items appear when their
            // state turns true, so the order of the reveal is set by whoever flips the states.
            androidx.compose.animation.a_2.e(firstShown, null,
                y.P_2.i(firstEnterSpec, firstOffsetFn).b(y.P_2.b(z.l_2.d(300, 0, null, 6), 2)), null, null,
                PostFixUpsellCardSlots.firstItem, composer, 1572870, 26)
            e7.d_2.e(composer, androidx.compose.foundation.layout.g_2.d(modifier, itemSpacing))
            val secondShown = secondVisible.value
            val secondEnterSpec = z.l_2.d(300, 0, easing, 2)
            composer.K(1849434622)
            var secondOffset = composer.w()
            if (secondOffset === empty) {
                secondOffset = CardSlideOffset(4)
                composer.o(secondOffset)
            }
            val secondOffsetFn = secondOffset as (Int) -> Int
            composer.E()
            // The second item shows the caller's body text. The first and third use fixed slots.
            androidx.compose.animation.a_2.e(secondShown, null,
                y.P_2.i(secondEnterSpec, secondOffsetFn).b(y.P_2.b(z.l_2.d(300, 0, null, 6), 2)), null, null,
                k0.b_2.c(1993232753, composer, UpsellBodyItem(body)), composer, 1572870, 26)
            e7.d_2.e(composer, androidx.compose.foundation.layout.g_2.d(modifier, itemSpacing))
            val thirdShown = thirdVisible.value
            val thirdEnterSpec = z.l_2.d(300, 0, easing, 2)
            composer.K(1849434622)
            var thirdOffset = composer.w()
            if (thirdOffset === empty) {
                thirdOffset = CardSlideOffset(4)
                composer.o(thirdOffset)
            }
            val thirdOffsetFn = thirdOffset as (Int) -> Int
            composer.E()
            androidx.compose.animation.a_2.e(thirdShown, null,
                y.P_2.i(thirdEnterSpec, thirdOffsetFn).b(y.P_2.b(z.l_2.d(300, 0, null, 6), 2)), null, null,
                PostFixUpsellCardSlots.thirdItem, composer, 1572870, 26)

            // Confirm and dismiss buttons
            val buttonModifier = J8.b_2.d(modifier, contentPadding, composer, modifier, 1.0f)
            val buttonColors = Y.r_2.a(accent, v0.A_2.d, 0L, 0L, composer, 12)
            val buttonShape = L.g_2.b(spacing.buttonCornerRadius)
            val buttonContent = k0.b_2.c(1618639506, composer, UpsellConfirmButtonContent(spacing))
            Y.v_2.a(onConfirm, buttonModifier, false, buttonShape, buttonColors, null, null, null, null, buttonContent, composer,
                805306416, 484)
            e7.d_2.e(composer, androidx.compose.foundation.layout.g_2.d(modifier, compactSpacing))
            Y.v_2.c(onDismiss, null, false, null, null, null, null, null, null, PostFixUpsellCardSlots.dismissLabel, composer,
                805306368, 510)
            // Closes the column node opened at the top. Every node started here must be ended in
            // the same order.
            composer.p()
        }
    }
}
