package playerui

import androidx.compose.runtime.Composable
import app.adaptive.adaptiveContent
import app.player.ui.PlayerScreen
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity

/** The player activity's content: the app theme around the player root (PlayerScreen). */
class PlayerScreenContent(private val activity: PlayerActivity) :
    @Composable () -> Unit {
        @Composable
        override fun invoke() {
            adaptiveContent(content = PlayerScreen(activity))
        }
    }
