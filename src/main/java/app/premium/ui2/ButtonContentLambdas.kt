/*
 * Holds five fixed composable lambdas for button and label content. They are object vals, so every
 * call site reuses the same instance instead of building a new lambda. Each text entry hands text,
 * fontWeight and, where set, color, padding and style to w2_2.b. ButtonLabelContent and
 * ColumnButtonContent take an F.F0_2 receiver, so they can only be invoked inside that scope.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import Y.B2_2
import Y.C2_2
import Y.w2_2
import v0.A_2

object ButtonContentLambdas {
    /**
     * The style is field o of C2_2.a_5.current, read as B2_2 each time this composes.
     */
    val StyledTextContent: @Composable () -> Unit = {
        w2_2.b(
            text = F.A0_2.j(R.string.bg),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = e7.d_2.c(4283215696L),
            style = (C2_2.a_5
                .current as B2_2).o,
            fontWeight = b1.B_2.h
        )
    }

    val ButtonLabelContent: @Composable F.F0_2.() -> Unit = {
        w2_2.b(
            text = F.A0_2.j(2131887109),
            color = A_2.b,
            fontWeight = b1.B_2.i
        )
    }

    /**
     * This has the same shape as StyledTextContent, but with 4 dp vertical padding and a fixed
     * prefix joined in front of the F.A0_2.j result for R.string.ps_ln.
     */
    val TrophyTextContent: @Composable () -> Unit = {
        w2_2.b(
            text = "\uD83C\uDFC6 " + F.A0_2.j(
                R.string.ps_ln
            ),
            modifier = Modifier.padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
            color = e7.d_2.c(
                4294956800L
            ),
            style = (C2_2.a_5
                .current as B2_2).o,
            fontWeight = b1.B_2.i
        )
    }

    val ColumnButtonContent: @Composable F.F0_2.() -> Unit = {
        Row(verticalAlignment = o0.b_2.a_2.k) {
            Y.m0_2.b(
                imageVector = U.Z_2.a(),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // This 8 dp spacer is the only gap between the 20 dp icon and the text; without it the
            // two sit flush.
            Spacer(modifier = Modifier.width(8.dp))
            w2_2.b(
                text = F.A0_2.j(R.string.free_text),
                modifier = Modifier.padding(
                    vertical = 4.dp
                ),
                fontWeight = b1.B_2.i
            )
        }
    }

    val IconContent: @Composable () -> Unit = {
        Y.m0_2.b(
            imageVector = U.n_2.a(),
            contentDescription = F.A0_2.j(
                R.string.cc_settings_title
            )
        )
    }
}
