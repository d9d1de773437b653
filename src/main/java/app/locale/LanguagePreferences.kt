package app.locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import java.util.Locale

/**
 * The app's language choice, kept in the "app_locale" preferences: "selected_language" (a
 * language code) and "is_auto_detect" (follow the device language). The application and every
 * activity read "selected_language" from the same file when they build their base context.
 */
class LanguagePreferences(@JvmField val context: Context) {

    /**
     * lazy: the preferences file is opened on first use, not when this object is made.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("app_locale", Context.MODE_PRIVATE)
    }

    fun getPreferences(): SharedPreferences = prefs

    fun setAutoDetectEnabled(enabled: Boolean) {
        // Same key as autoDetectLanguage, but written with apply, so the write may not be on disk
        // yet when this returns.
        prefs.edit().putBoolean("is_auto_detect", enabled).apply()
    }

    /** The chosen language code; written at once, so the screen created next reads it. */
    var language: String?
        get() = prefs.getString("selected_language", null)
        set(value) {
            // A null value removes the key, so language then reads back as null.
            prefs.edit().putString("selected_language", value).commit()
        }

    /** Whether the device language is followed (on until a choice is saved). */
    var autoDetectLanguage: Boolean
        get() = prefs.getBoolean("is_auto_detect", true)
        set(value) {
            // commit blocks the calling thread until the value is on disk.
            prefs.edit().putBoolean("is_auto_detect", value).commit()
        }

    /** A selectable language: its code and its name in that language. */
    data class Language(val code: String, val label: String)

    companion object {
        /**
         * The languages the app has strings for (res/values: English only in this build), each
         * labelled in its own language.
         */
        @JvmField
        val languages: List<Language> = listOf("en").map { code ->
            val locale = Locale(code)
            // Each name is in its own language; titlecase raises a name that starts in lowercase,
            // e.g. "français" to "Français".
            Language(code, locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) })
        }

        /**
         * The device's own language, read from the system configuration so that a locale the app
         * applied to itself (Locale.setDefault) does not count as detected.
         */
        @JvmStatic
        fun getDeviceLanguage(): String = Resources.getSystem().configuration.locales[0].language
    }
}
