/*
 * Holds every argument of one SoundTestOptions call so that the call can run as a plain (Composer,
 * Int) lambda. All stored fields pass through unchanged, in declaration order.
 */
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class AppBarLambda(
    val drawerHolder: ComposableLambda,
    val shape: WindowInsets,
    val modifier: Modifier,
    val topBar: ((Composer, Int) -> Unit)?,
    val bottomBar: (RowScope, Composer, Int) -> Unit,
    val containerColor: Color,
    val contentColor: Color,
    val elevation: Dp,
    val padding: Int
) : (Composer, Int) -> Unit {
    /**
     * The flags given to SoundTestOptions come from the stored padding, not from changed. For
     * example, padding 4 becomes 4 or 1 = 5, and the result then goes through updateChangedFlags.
     */
    override fun invoke(y: Composer, changed: Int) {
        SoundTestOptions(
            drawerHolder,
            shape,
            modifier,
            topBar,
            bottomBar,
            containerColor,
            contentColor,
            elevation,
            y,
            updateChangedFlags(padding or 1)
        )
    }
}
