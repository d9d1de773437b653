package soundtest.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import kotlinx.coroutines.CoroutineScope
import R.Item
import screen.PremiumSoundTestScreen

class SoundTestScreenContent(
    val scope: CoroutineScope,
    val drawerHolder: Item,
    val activity: SoundTestActivity,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(innerPadding: PaddingValues, y: Composer, changed: Int) {
        var mutableChanged = changed
        // Compare innerPadding only when the caller gave no change bits for it. 4 marks it
        // changed, 2 unchanged.
        if ((changed and 6) == 0) {
            mutableChanged = mutableChanged or if (y.changed(innerPadding)) 4 else 2
        }
        if ((mutableChanged and 19) == 18 && y.skipping) {
            y.skipToGroupEnd()
        } else {
            val viewModel = activity.viewModel
            val premiumViewModel = activity.premiumViewModelV2
            val adStrategy = activity.hybridAdStrategy
            // ActivityAction is rebuilt only when the activity instance changes, so the screen
            // gets the same callback across recompositions.
            y.startReplaceGroup(5004770)
            val activityChanged = y.changedInstance(activity)
            var rememberedAction = y.rememberedValue()
            if (activityChanged || rememberedAction == Composer.Empty) {
                rememberedAction = ActivityAction(activity, 0)
                y.updateRememberedValue(rememberedAction)
            }
            @Suppress("UNCHECKED_CAST")
            val activityAction = rememberedAction as () -> Unit
            y.endReplaceGroup()
            // (changed shl 9) and 0x1c00 moves innerPadding's change bits into the slot of its
            // position in this call.
            PremiumSoundTestScreen(
                viewModel,
                premiumViewModel,
                adStrategy,
                innerPadding,
                activityAction,
                y,
                (PremiumViewModelV2.`$stable` shl 3) or 0x200 or ((mutableChanged shl 9) and 0x1c00),
            )
            y.startReplaceGroup(-1746271574)
            // The back callback is rebuilt whenever drawerHolder, scope or activity changes, so it
            // never holds stale references.
            val stateChanged = y.changed(drawerHolder) or y.changedInstance(scope) or y.changedInstance(activity)
            var rememberedBack = y.rememberedValue()
            if (stateChanged || rememberedBack == Composer.Empty) {
                rememberedBack = BackNavigationAction(scope, drawerHolder, activity)
                y.updateRememberedValue(rememberedBack)
            }
            @Suppress("UNCHECKED_CAST")
            val onBackPress = rememberedBack as () -> Unit
            y.endReplaceGroup()
            BackHandler(false, onBackPress, y, 0, 1)
        }
    }
}
