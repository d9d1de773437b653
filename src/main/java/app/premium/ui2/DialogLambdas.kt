/*
 * Shared lambdas for dialog slots. Only ThirdContent does any work, passing its N1_2 argument to
 * M1_2.b along with two nulls; the others have empty bodies.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable
import R.B2_2
import Y.M1_2
import Y.N1_2

object DialogLambdas {
    val FirstContent: @Composable () -> Unit = {}

    val SecondContent: @Composable () -> Unit = {}

    val ThirdContent: @Composable (N1_2) -> Unit = {
        M1_2.b(it, null, null)
    }

    val FourthContent: @Composable () -> Unit = {}

    val BoxedItemContent: @Composable (B2_2) -> Unit = {}

    val FifthContent: @Composable () -> Unit = {}
}
