package soundtest.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import app.premium.ui2.ScaffoldLayout
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import kotlinx.coroutines.CoroutineScope

class SoundTestContent(
    val scope: CoroutineScope,
    val drawerHolder: ScaffoldState,
    val activity: SoundTestActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
            // Scaffold slots: a title using label 0, an empty bottom slot, the two defaulted
            // slots, drawer content and the screen body.
            ScaffoldLayout(
                scaffoldState = drawerHolder,
                topBarContent = StringLabelContent(drawerHolder, scope, 0),
                bottomNavigation = SoundTestComposables.emptyContent,
                pullRefreshBox = ScaffoldBodyContent(drawerHolder, scope, 0),
                mainContent = SoundTestScreenContent(scope, drawerHolder, activity),
            )
    }
}
