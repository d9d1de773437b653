/*
 * One shared F.F0_2-scoped lambda that passes R.string.plan_start_reign text with color A_2.d to
 * w2_2.b.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable
import Y.w2_2
import v0.A_2

object ButtonLambdas {
    val ButtonContent: @Composable F.F0_2.() -> Unit = {
        w2_2.b(
            text = F.A0_2.j(R.string.plan_start_reign),
            color = A_2.d,
            fontWeight = b1.B_2.i,
        )
    }
}
