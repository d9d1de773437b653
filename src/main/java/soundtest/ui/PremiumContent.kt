package soundtest.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import material.rememberScaffoldState
import premium.PremiumStatusEffect

class PremiumContent(
    val activity: SoundTestActivity,
) : (Composer, Int) -> Unit {

    override fun invoke(y: Composer, changed: Int) {
        if ((changed and 3) == 2 && y.skipping) {
            y.skipToGroupEnd()
        } else {
            // Premium status is read on every run of this lambda and passed to the effect.
            PremiumStatusEffect(activity.premiumViewModelV2.isPremium(), y, 0)
            // remembered coroutine scope tied to the composition
            var scopeHolder = y.rememberedValue()
            if (scopeHolder == Composer.Empty) {
                val canceller = CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope(y))
                y.updateRememberedValue(canceller)
                scopeHolder = canceller
            }
            val scope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
            // This one remembered state is the drawerHolder shared by the top bar, the drawer
            // content and back handling.
            val scaffoldContentState = rememberScaffoldState(y)
            // The surface fills the screen with the color scheme's background, with zero tonal and
            // shadow elevation.
            Surface(
                Modifier.fillMaxSize(),
                null,
                (y.consume(LocalColorScheme) as ColorScheme).background,
                Color(0UL),
                Dp(0.0f),
                Dp(0.0f),
                null,
                rememberComposableLambda(980463396, y, SoundTestContent(scope, scaffoldContentState, activity)),
                y,
                12582918,
                122,
            )
        }
    }
}
