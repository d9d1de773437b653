package soundtest.ui

import app.adaptive.adaptiveContent
import androidx.compose.runtime.Composable
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity

class SoundTestRoot(
    val activity: SoundTestActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
            // Root of the activity content. The adaptive layout hosts the premium-aware content;
            // its first four arguments keep their defaults.
            adaptiveContent(
                content = PremiumContent(activity),
            )
    }
}
