/*
 * Stores a LocaleList as an editor's locale hints, replacing any earlier list; passing null clears
 * them.
 */
package app.compat;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoHintSetter {
    public static void setHintLocales(EditorInfo editorInfo, LocaleList localeList) {
        editorInfo.hintLocales = localeList;
    }
}
