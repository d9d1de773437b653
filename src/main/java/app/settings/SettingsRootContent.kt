/*
 * Builds the settings Scaffold. One coroutine scope and one ScaffoldState are created for the
 * composition and handed to the top bar, the drawer and the body, so all three act on the same
 * drawer. The snackbar host and floating action button slots use the empty shared lambdas from
 * ComposableCache.
 */
package app.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisania.earphonemodeoffon.feature.settings.SettingsActivity

class SettingsRootContent(val activity: SettingsActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // coroutine scope remembered for the lifetime of the composition
            val subject = rememberCoroutineScope()
            // rememberScaffoldState keeps the drawer and snackbar state across recompositions.
            val applyScroll: ScaffoldState = rememberScaffoldState()
            val fillModifier = Modifier.fillMaxSize()
            // Only the bottom-end corner is rounded, by 15 dp; the other three corners stay
            // square.
            val shape = RoundedCornerShape(bottomEnd = 15.dp)
            Scaffold(
                modifier = fillModifier,
                scaffoldState = applyScroll,
                topBar = SettingsTitleContent(applyScroll, subject),
                snackbarHost = ComposableCache.emptyScopedSlot,
                floatingActionButton = ComposableCache.emptySlot,
                drawerContent = SettingsScaffoldContent(applyScroll, subject),
                drawerShape = shape,
                content = SettingsScreenContent(subject, applyScroll, activity),
            )
    }
}
