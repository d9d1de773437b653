package app.melretra.ui

import androidx.compose.runtime.Composable
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity
import melretra.MelreTraScreenContent

/** The fix history screen's content, drawn by ActivityContentDispatcher kind 3. */
class MelreTraContent(
    val activity: MelreTraActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MelreTraScreenContent(activity)
    }
}
