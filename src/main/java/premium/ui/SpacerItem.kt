/*
 * Lazy-list item that only adds a vertical gap of dimens.spacingMd. The LazyItemScope receiver is
 * not used, so the gap is the same wherever the item sits.
 */
package premium.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adaptive.Dimens

/**
 * LazyColumn item holding a spacer.
 */
class SpacerItem(
    private val dimens: Dimens,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        androidx.compose.foundation.layout.Spacer(
            modifier = Modifier.height(dimens.spacingMd),
        )
    }
}
