package app.premium.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity

class PremiumBodyContent(
    val activity: PremiumActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Coroutine scope created once and kept for the lifetime of this composition
            // The scope comes from the composer, so coroutines launched on it end when this
            // composition leaves.
            val colors = rememberCoroutineScope()
            // The state is remembered by rememberScaffoldState, so the same instance reaches the
            // top bar, drawer and content below.
            val state: ScaffoldState = rememberScaffoldState()
            // Each slot is a fixed instance for this composition, so unchanged slots can skip.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = state,
                topBar = StringResourceContent(state, colors, 0),
                bottomBar = ComposeLambdaHolder.bottomBarSlot,
                snackbarHost = ComposeLambdaHolder.topBarSlot,
                floatingActionButton = ComposeLambdaHolder.snackbarSlot,
                drawerContent = ScaffoldContent(state, colors, 0),
                drawerShape = RoundedCornerShape(bottomEnd = 15.dp),
                content = PremiumScreenContent(0, colors, state, activity),
            )
    }
}
