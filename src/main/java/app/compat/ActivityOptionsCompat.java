/*
 * Sets the pending-intent background activity start mode on the given ActivityOptions to 1 and
 * returns the options.
 */
package app.compat;

import android.app.ActivityOptions;

public final class ActivityOptionsCompat {
    public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }
}
