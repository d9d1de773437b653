/*
 * Builds the guide screen's Material scaffold. It creates one coroutine scope and one scaffold
 * state, and the top bar, drawer and body lambdas all share them. The premium flag is collected
 * from the view model as Compose state, so a change recomposes the body with the new value.
 */
package screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity

class PremiumContentLambda(val activity: TroubleshootingGuideActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Remembered coroutine scope of the composition.
            val scope = rememberCoroutineScope()
            val state = rememberScaffoldState()

            val premiumViewModel = activity.premiumViewModelV2
            val isPremium_State = premiumViewModel.isPremium
            // collectAsState without an initial value reads the flow's current value directly.
            val isPremium_val = isPremium_State.collectAsState()

            // The scaffold fills the surface, and only the drawer's bottom-end corner is rounded,
            // by 15 dp.
            Scaffold(
                modifier = Modifier.fillMaxSize(), scaffoldState = state,
                topBar = GuideBodyLambda(state, scope),
                drawerContent = ScaffoldBodyLambda(state, scope),
                drawerShape = RoundedCornerShape(bottomEnd = 15.dp),
                content = InnerPaddingLambda(activity, state, scope, isPremium_val),
            )
    }
}
