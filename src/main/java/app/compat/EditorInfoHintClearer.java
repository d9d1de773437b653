/*
 * Clears an editor's locale hints by setting hintLocales to null.
 */
package app.compat;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHintClearer {
    public static void clearHintLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }
}
