/*
 * Chooses one of two button labels. While isProcessing is true it shows F0_2.c at 20 dp with a 2
 * dp stroke; otherwise it shows text whose resource depends on isSoloUser.
 */
package app.premium.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import Y.F0_2
import Y.w2_2
import v0.A_2

@Composable
fun ConditionalButtonLabel(
    isProcessing: Boolean,
    isSoloUser: Boolean
) {
    // isProcessing takes precedence: with both flags true, the isSoloUser text is never built.
    if (isProcessing) {
        F0_2.c(
            modifier = Modifier.size(20.dp),
            color = A_2.d,
            strokeWidth = 2.dp
        )
    } else {
        w2_2.b(
            text = if (isSoloUser) F.A0_2.j(R.string.start_monetization)
            else F.A0_2.j(R.string.activate_premium),
            modifier = Modifier.padding(
                vertical = 4.dp
            ),
            fontWeight = b1.B_2.i
        )
    }
}
