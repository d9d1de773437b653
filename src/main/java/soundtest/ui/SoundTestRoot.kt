package soundtest.ui

import app.adaptive.AdaptiveScaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity

class SoundTestRoot(
    val activity: SoundTestActivity,
) : (Composer, Int) -> Unit {

    override fun invoke(y: Composer, changed: Int) {
        if ((changed and 3) == 2 && y.skipping) {
            y.skipToGroupEnd()
        } else {
            // Root of the activity content. AdaptiveScaffold hosts the premium-aware content,
            // whose lambda is remembered by key rather than recreated on each pass.
            AdaptiveScaffold(
                false,
                false,
                null,
                false,
                rememberComposableLambda(-30969655, y, PremiumContent(activity)),
                y,
                24576,
                15,
            )
        }
    }
}
