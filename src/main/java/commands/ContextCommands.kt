package commands

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The text command of PromoActionDispatcher kind 0, its only caller (no builder of that kind is in
 * the tree): like the dispatcher's other promo kinds, it opens the text as a link.
 */
object ContextCommands {
    @JvmStatic
    fun run(context: Context, text: String) {
        // The text is parsed as it is. With no handler for the link, ActivityNotFoundException
        // reaches the caller.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
    }
}
