package app.widget.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.premium.ui.PremiumScreenContent
import app.premium.ui.ScaffoldContent
import app.premium.ui.StringResourceContent
import com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity

/**
 * The floating widget settings screen (ActivityContentDispatcher kind 2): the premium screen's
 * scaffold with the widget settings title, the drawer and, as its content, PremiumScreenContent
 * kind 1, which draws app.audio.widget.SettingsScreen.
 */
class FloatingWidgetSettingsContent(
    val activity: FloatingWidgetSettingsActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            // Remembered, so scope and drawer state survive recomposition; the scope is cancelled
            // when this content leaves the composition.
            val scope = rememberCoroutineScope()
            val state: ScaffoldState = rememberScaffoldState()
            // Top bar, drawer and content all take kind 1, the widget settings variant, and share
            // this scope and scaffold state.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = state,
                topBar = StringResourceContent(state, scope, 1),
                drawerContent = ScaffoldContent(state, scope, 1),
                drawerShape = RoundedCornerShape(bottomEnd = 15.dp),
                content = PremiumScreenContent(1, scope, state, activity),
            )
        }
    }
}
