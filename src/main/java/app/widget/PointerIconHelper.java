/*
 * Looks up system pointer icon type 1000 for a context and wraps a Long in Optional.
 */
package app.widget;

import android.content.Context;
import android.view.PointerIcon;

import java.util.Optional;

public final class PointerIconHelper {
    public static PointerIcon getSystemIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static void wrapLongAsOptional(Long l) {
        // A null Long throws NullPointerException from Optional.of.
        Optional.of(l);
    }
}
