package actions

import android.content.Context
import app.update.findActivity

/**
 * No-arg action on a context; [kind] picks what it does. Kind 3: finish the activity of the
 * context (the top bar's back button, the end of an ad flow).
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind but 3 throws when the action is called; building the action never fails.
        when (kind) {
            3 -> context.findActivity().finish()
            else -> throw IllegalArgumentException("ContextAction kind $kind")
        }
    }
}
