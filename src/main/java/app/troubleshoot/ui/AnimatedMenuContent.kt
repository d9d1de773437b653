/*
 * Wraps the expanded body of a menu card in a column padded on the start, end and bottom by
 * spacingLg, with no top padding so the body sits directly under the header row.
 */
package app.troubleshoot.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.adaptive.Dimens

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
 * block, as MenuCardContent does.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedMenuContent(
    state: Dimens,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = state.spacingLg,
            end = state.spacingLg,
            bottom = state.spacingLg
        )
    ) {
        content()
    }
}
