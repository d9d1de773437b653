/*
 * Wraps a composable lambda so that callers need only supply a composer and flags, with a bare
 * Modifier passed in.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

class ContentLambda(val content: ComposableLambda) : (Composer, Int) -> Unit {
    override fun invoke(y: Composer, changed: Int) {
        // If the masked changed bits equal 2 and the composer is skipping, content is not called
        // at all.
        if ((changed and 0xb) == 2 && y.skipping) {
            y.skipToGroupEnd()
        } else {
            content(Modifier, y, 54)
        }
    }
}
