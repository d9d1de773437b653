/*
 * Hosts a Compose test screen and makes sure the analytics facade is set up before it is shown.
 * onCreate picks a base endpoint from the app's debuggable flag, initializes the facade only when
 * it is not yet initialized, then renders the screen. onStart and onStop report foreground and
 * background changes to the facade, so the session follows the activity's visibility.
 */
package com.galtafen.core.analytics.sample

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import com.galtafen.core.analytics.GaltafenConfig
import analytics.facade.AnalyticsFacade
import analytics.facade.LogLevel
import app.sdktest.ContextTask
import app.sdktest.testScreen
import app.sdktest.testTheme

/**
 * Simple activity to host the SDK test screen.
 */
class SdkTestActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

// 1. Determine the environment
        val isDebug = (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // Debuggable builds send to the development path of the API and all other builds to the
        // production path, decided at runtime from the installed app's flags.
        val env = if (isDebug) "https://analytics-api.example/dev/api/v4/" else "https://analytics-api.example/api/v4/"

// 2. Initialize the SDK explicitly if it hasn't been done yet
        if (!AnalyticsFacade.isInitialized) {
            // The guard keeps a second onCreate, such as after a configuration change, from
            // initializing the facade again; events are flushed in batches of 5 or every 10
            // seconds.
            AnalyticsFacade.initWithSdkKey(
                this,
                GaltafenConfig(
                    baseUrl = env,
                    batchSize = 5,
                    batchIntervalMs = 10_000L,
                    logLevel = LogLevel.VERBOSE
                )
            )
        }

// 3. Render Compose UI
        setContent {
            testTheme {
                // Keyed on the activity, so one ContextTask is built per activity instance and
                // reused across recompositions instead of being recreated on each redraw.
                val action = remember(this@SdkTestActivity) {
                    ContextTask(this@SdkTestActivity, 0)
                }

                testScreen(onBack = { action.invoke() })
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The session manager is reached only once the facade reports it is initialized.
        if (AnalyticsFacade.isInitialized) {
            AnalyticsFacade.sessionManager.onForeground()
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsFacade.onBackground()
    }
}
