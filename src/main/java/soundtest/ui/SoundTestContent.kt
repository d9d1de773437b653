package soundtest.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import components.CustomScaffold
import kotlinx.coroutines.CoroutineScope
import R.Item

class SoundTestContent(
    val scope: CoroutineScope,
    val drawerHolder: Item,
    val activity: SoundTestActivity,
) : (Composer, Int) -> Unit {

    override fun invoke(y: Composer, changed: Int) {
        if ((changed and 3) == 2 && y.skipping) {
            y.skipToGroupEnd()
        } else {
            // Scaffold slots: a title using label 0, an empty slot, two absent slots, drawer
            // content and the screen body. Keyed remembered lambdas keep each slot stable across
            // recompositions.
            CustomScaffold(
                drawerHolder,
                rememberComposableLambda(1684396463, y, StringLabelContent(drawerHolder, scope, 0)),
                SoundTestComposables.emptyContent,
                null,
                null,
                rememberComposableLambda(1338566811, y, ScaffoldBodyContent(drawerHolder, scope, 0)),
                rememberComposableLambda(-1222851097, y, SoundTestScreenContent(scope, drawerHolder, activity)),
                y,
                1769904,
                24,
            )
        }
    }
}
