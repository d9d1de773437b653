/*
 * Three shared scoped lambdas. Two run inside y.B_2 and pass a number and the F.A0_2.j result to
 * StatusMessage; the third shows R.string.trial_text in Q_2.q at half alpha.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable
import Y.Q_2
import Y.S_2
import Y.w2_2
import v0.A_2

object VisibilityLambdas {
    val VisibleOne: @Composable y.B_2.() -> Unit = {
        StatusMessage(1, F.A0_2.j(2131887035))
    }

    val VisibleTwo: @Composable y.B_2.() -> Unit = {
        StatusMessage(3, F.A0_2.j(2131887037))
    }

    val VisibleThree: @Composable F.F0_2.() -> Unit = {
        w2_2.b(
            text = F.A0_2.j(R.string.trial_text),
            color = A_2.b(
                baseColor = (S_2.a_5.current as Q_2).q,
                alpha = 0.5f
            )
        )
    }
}
