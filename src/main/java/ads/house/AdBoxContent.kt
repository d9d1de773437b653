/*
 * Renders house-ad content inside a BoxWithConstraints, picking a landscape or portrait layout
 * from the box's measured size. It passes the stored app, ad state, flags and callbacks through.
 * Both layouts get a result callback that always reports true, whatever the layout itself signals.
 */
package ads.house

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import com.galtafen.core.dravozo.model.AppInfoDb

class AdBoxContent(
    private val appInfo: AppInfoDb,
    private val adState: AdState,
    private val compact: Boolean,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val onResult: (Boolean) -> Unit,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int,
    ) {
        val maxWidth = boxScope.maxWidth
        val maxHeight = boxScope.maxHeight
        // Landscape only when width is strictly greater than height, so a square 400dp by 400dp
        // box takes the portrait branch.
        val isLandscape = maxWidth > maxHeight
        if (isLandscape) {
            LandscapeContent(
                appInfo = appInfo,
                adState = adState,
                compact = compact,
                enabled = enabled,
                onDismiss = onDismiss,
                onResult = { onResult(true) },
                composer = composer,
                changed = 0,
            )
        } else {
            // Only the portrait layout gets the box height, passed as maxHeight.
            Content(
                appInfo = appInfo,
                adState = adState,
                compact = compact,
                enabled = enabled,
                height = maxHeight,
                onDismiss = onDismiss,
                onResult = { onResult(true) },
                composer = composer,
                changed = 0,
            )
        }
    }
}
