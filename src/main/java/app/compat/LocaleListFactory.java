/*
 * Builds a LocaleList in the array's order; a null element or a duplicate locale makes the
 * constructor throw.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    public static LocaleList createLocaleList(Locale[] localeArray) {
        return new LocaleList(localeArray);
    }
}
