/*
 * Wraps a full-screen Material Scaffold, forwarding each slot lambda from the caller and passing
 * the Scaffold's padding values to mainContent so content can keep clear of the bars.
 */
package app.premium.ui2

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The drawer slot hosts pullRefreshBox in a ColumnScope, with only the bottom-end corner rounded
 * to 15.dp. Every slot except topBarContent, pullRefreshBox and mainContent defaults to empty.
 */
@Composable
fun ScaffoldLayout(
    scaffoldState: ScaffoldState,
    topBarContent: @Composable () -> Unit,
    bottomNavigation: @Composable () -> Unit = {},
    fab: @Composable (SnackbarHostState) -> Unit = {},
    floatingToolbar: @Composable () -> Unit = {},
    pullRefreshBox: @Composable ColumnScope.() -> Unit,
    mainContent: @Composable (PaddingValues) -> Unit
) {
    // snackbarHost shows the fab slot and floatingActionButton shows floatingToolbar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = { topBarContent() },
        bottomBar = { bottomNavigation() },
        snackbarHost = { fab(it) },
        floatingActionButton = { floatingToolbar() },
        drawerContent = { pullRefreshBox() },
        drawerShape = RoundedCornerShape(bottomEnd = 15.dp),
        content = { mainContent(it) }
    )
}
