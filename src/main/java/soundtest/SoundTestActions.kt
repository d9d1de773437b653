package soundtest

import androidx.activity.compose.setContent
import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity
import soundtest.ui.SoundTestRoot

/**
 * Start-up action of the sound test screen. The activity passes kind 0, which sets its Compose
 * content; no other kind is used.
 */
class SoundTestActions(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        val activity = target as SoundTestActivity
        activity.setContent(content = SoundTestRoot(activity))
        return Unit
    }
}
