/*
 * Gives app activities a saved app language and page-view analytics. attachBaseContext wraps the
 * context in the locale stored under "selected_language" in the "app_locale" preferences. onCreate
 * fixes the orientation on small screens, turns on edge-to-edge drawing, remembers the language in
 * force and, when a subclass names a page, logs open and page-view events. onResume reads the
 * stored language again and recreates the activity when it changed, so attachBaseContext applies
 * the new locale.
 */
package com.galtafen.core.base

import app.analytics.AdEventTracker
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import analytics.facade.AnalyticsFacade
import java.util.Locale

abstract class BaseActivity : ComponentActivity() {

    /**
     * Must be assigned before super.onCreate runs whenever getPageName() is non-empty, or onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsHelper: AdEventTracker

    private var selectedLanguage: String? = null

    /**
     * The empty default turns off both analytics events in onCreate, so only subclasses that
     * override this are tracked.
     */
    open fun getPageName(): String = ""

    open val defaultOrientation: Int
        get() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Runs before onCreate; when no language is saved the given context is used unchanged,
     * otherwise Locale.setDefault also changes the process-wide default locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("app_locale", Context.MODE_PRIVATE)
        val lang = prefs.getString("selected_language", null)
        if (lang != null) {
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(locale)
            // Layout direction follows the locale, so a right-to-left language also mirrors the
            // layout.
            config.setLayoutDirection(locale)

            val updatedContext = newBase.createConfigurationContext(config)
            super.attachBaseContext(updatedContext)
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only screens whose smallest width is under 600dp get the fixed orientation; wider
        // screens keep whatever rotation the system allows.
        if (resources.configuration.smallestScreenWidthDp < 600) {
            requestedOrientation = defaultOrientation
        }
        // Content draws behind the system bars, so screens must handle window insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        val currentPrefs = getSharedPreferences("app_locale", Context.MODE_PRIVATE)
        // Remembered so that onResume can tell when the saved language was changed while this
        // activity was in the background.
        selectedLanguage = currentPrefs.getString("selected_language", null)

        val pageName = getPageName()
        if (pageName.isNotEmpty()) {
            // The event name is the page name plus "_opened"; for example, a page named "home"
            // logs "home_opened". This call sits outside the try below, so its exceptions are not
            // caught there.
            analyticsHelper.logEvent("${pageName}_opened", emptyMap())
            // SDK page-view tracking; failures are only logged
            try {
                if (AnalyticsFacade.isInitialized) {
                    AnalyticsFacade.trackEvent("page_viewed", pageName)
                }
            } catch (e: Exception) {
                Log.e("GaltafenTracker", "Track failed: ${e.message}")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val prefs = getSharedPreferences("app_locale", Context.MODE_PRIVATE)
        val currentLanguage = prefs.getString("selected_language", null)

        // Two nulls compare equal, so nothing saved means no recreate; a change such as "en" to
        // "ar" recreates the activity, and attachBaseContext then applies the new locale.
        if (currentLanguage != selectedLanguage) {
            selectedLanguage = currentLanguage
            recreate()
        }
    }
}
