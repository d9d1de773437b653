@file:JvmName("ActivityUtils")

package app.update

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context belongs to, found by unwrapping ContextWrappers (Compose hands out the
 * activity, or a wrapper of it, as LocalContext). Throws when there is none.
 */
fun Context.findActivity(): Activity {
    var context = this
    // An Activity is itself a ContextWrapper, so it is checked inside the loop. The loop stops at
    // the first context that is not a wrapper.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    // The message names the starting context, to show which chain had no activity.
    throw IllegalStateException("No activity in the context chain of $this")
}

/** Like [findActivity], but null when the context chain holds no activity. */
fun Context.findActivityOrNull(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
