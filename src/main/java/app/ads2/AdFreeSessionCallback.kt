package app.ads2

import android.content.Intent
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import app.audio.widget.ExpansionState

/**
 * kind 0: result of the rewarded-ad chain; any other kind: runs an action and collapses the card.
 */
class AdFreeSessionCallback(
    private val source: Any?,
    private val state: MutableState<*>,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Kind 0 expects a Boolean; other kinds expect a function as source and an ExpansionState state.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val earned = p1 as Boolean
                if (earned) {
                    // A null intent is left alone, and the flag is still set.
                    val intent = (source as Ref.ObjectRef<Intent?>).element
                    intent?.putExtra("extra_ad_free_session", true)
                }
                (state as MutableState<Boolean>).value = true
            }

            // Runs the given action, then collapses the card.
            else -> {
                (source as () -> Any?).invoke()
                (state as MutableState<ExpansionState>).value = ExpansionState.COLLAPSED
            }
        }
    }
}
