/*
 * Keeps three no-op composable singletons and exposes them as fixed Scaffold slot values, so
 * callers pass the same instances on every composition.
 */
package app.premium.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal object ComposeLambdaHolder {
    object EmptyContentLambda : @Composable () -> Unit {
        @Composable
        override fun invoke() {
        }
    }

    object EmptyRowLambda : @Composable () -> Unit {
        @Composable
        override fun invoke() {
        }
    }

    object EmptyScaffoldLambda : @Composable (SnackbarHostState) -> Unit {
        @Composable
        override fun invoke(it: SnackbarHostState) {
        }
    }

    /**
     * Built once, since the wrapped lambdas capture nothing.
     */
    val bottomBarSlot: @Composable () -> Unit = EmptyContentLambda

    /**
     * Its type takes a SnackbarHostState, which fits the snackbarHost slot, and PremiumBodyContent
     * passes it there.
     */
    val topBarSlot: @Composable (SnackbarHostState) -> Unit = EmptyScaffoldLambda

    val snackbarSlot: @Composable () -> Unit = EmptyRowLambda
}
