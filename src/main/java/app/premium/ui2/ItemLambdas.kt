package app.premium.ui2

import androidx.compose.runtime.Composable

/**
 * Shared receiver-scoped content; always renders EmptyState with argument 0.
 */
object ItemLambdas {
    val ItemContent: @Composable G.d_2.() -> Unit = {
        EmptyState(0)
    }
}
