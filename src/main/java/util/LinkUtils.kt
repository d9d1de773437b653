package util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

/** Opens links in whatever app views them. */
object LinkUtils {
    /** Opens [link] in a viewer (a browser for web addresses); logs when no app can open it. */
    @JvmStatic
    fun openLink(context: Context, link: String) {
        // NEW_TASK lets a non-activity context, such as the application, start the viewer.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // A link no app claims, such as one without a scheme, ends up in the catch.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("LinkUtils", "No app opens $link", e)
        }
    }
}
