package soundtest.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object SoundTestComposables {

    /**
     * Draws nothing. It only skips its group when the flags and the composer allow skipping.
     */
    val emptyContent: ComposableLambda = composableLambdaInstance(1025330382, false) { y: Composer, changed: Int ->
        if ((changed and 3) != 2 || !y.skipping) {
        } else {
            y.skipToGroupEnd()
        }
    }

}
