package app.premium.ui

import R.B2_2
import androidx.compose.runtime.Composer

/**
 * Holds content lambdas with no body, shared by every screen so the slots keep one identity across
 * recompositions.
 */
internal object ComposeLambdaHolder {
    object EmptyContentLambda : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // Bits 0-1 of changed report whether the parent forced recomposition; value 2 means
            // nothing changed, so the group can be skipped.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    object EmptyRowLambda : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    object EmptyScaffoldLambda : Function3<B2_2, Composer, Int, Unit> {
        override fun invoke(it: B2_2, composer: Composer, changed: Int) {
            // With a receiver parameter, the low bits of both parameters are masked (0x11); 16
            // means both unchanged.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Built once with a fixed key and tracking off, since the wrapped lambdas capture nothing.
     */
    val bottomBarSlot: k0.a_2 =
        k0.a_2(
            2091026280,
            EmptyContentLambda,
            false,
        )

    val topBarSlot: k0.a_2 =
        k0.a_2(
            -1542069419,
            EmptyScaffoldLambda,
            false,
        )

    val snackbarSlot: k0.a_2 =
        k0.a_2(
            1987730086,
            EmptyRowLambda,
            false,
        )
}
