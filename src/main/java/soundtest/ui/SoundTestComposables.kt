/*
 * Holds shared composable lambdas, such as the empty bottom slot used by SoundTestContent.
 */
package soundtest.ui

import androidx.compose.runtime.Composable

object SoundTestComposables {

    /**
     * Draws nothing.
     */
    val emptyContent: @Composable () -> Unit = {
    }

}
