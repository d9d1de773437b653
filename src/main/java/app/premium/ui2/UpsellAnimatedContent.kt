package app.premium.ui2

import app.adaptive.Dimens

/**
 * Card wrapper that the dialog's visibility animation shows. It passes every input straight
 * through to the card content.
 */
class UpsellAnimatedContent(
    val spacing: Dimens,
    val alpha: z.b_2<Float, z.n_2>,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val firstVisible: c0.r0_2<Boolean>,
    val secondVisible: c0.r0_2<Boolean>,
    val body: String,
    val thirdVisible: c0.r0_2<Boolean>
) : (y.B_2, c0.k_2, Int) -> Unit {

    /**
     * Takes the surface colour from the current colour scheme and puts the card content inside a
     * rounded, elevated card.
     */
    override fun invoke(visibilityScope: y.B_2, composer: c0.k_2, changed: Int) {
        val fullWidth = androidx.compose.foundation.layout.g_2.c(o0.h_2.a_2.a, 1.0f)
        val cardModifier = androidx.compose.foundation.layout.f_2.f(fullWidth, spacing.compactSpacing)
        val cardShape = L.g_2.b(spacing.cardCornerRadius)
        val cardColors = Y.z_2.a((composer.r(Y.S_2.a_5) as Y.Q_2).p, 0L, 0L, composer, 0, 14)
        val cardElevation = Y.z_2.b(spacing.cardElevation, 62)
        Y.J_2.a(
            cardModifier,
            cardShape,
            cardColors,
            cardElevation,
            null,
            k0.b_2.c(
                961433004,
                composer,
                PostFixUpsellCard(spacing, alpha, onConfirm, onDismiss, firstVisible, secondVisible, body, thirdVisible)
            ),
            composer,
            196608,
            16
        )
    }
}
