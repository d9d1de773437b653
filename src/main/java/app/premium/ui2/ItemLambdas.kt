package app.premium.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared receiver-scoped content; always renders EmptyState.
 */
object ItemLambdas {
    val ItemContent: @Composable LazyItemScope.() -> Unit = {
        EmptyState()
    }
}
