/*
 * One shared F.F0_2-scoped lambda for outlined button content. It shows R.string.wallet_management
 * text in color A_2.c with weight B_2.g, and takes field m of C2_2.a_5.current as its style.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable
import Y.B2_2
import Y.C2_2
import Y.w2_2
import v0.A_2

object OutlinedButtonLambdas {
    val OutlinedButtonContent: @Composable F.F0_2.() -> Unit = {
        w2_2.b(
            text = F.A0_2.j(
                R.string.wallet_management
            ),
            color = A_2.c,
            fontWeight = b1.B_2.g,
            style = (C2_2.a_5
                .current as B2_2).m
        )
    }
}
