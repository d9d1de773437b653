/*
 * Composes MainScreenContent for the given activity as the content of adaptiveContent.
 */
package app.home.compose

import com.brisania.earphonemodeoffon.feature.home.MainActivity

@androidx.compose.runtime.Composable
fun ScaffoldContent(activity: MainActivity) {
    app.adaptive.adaptiveContent {
        MainScreenContent(activity)
    }
}
