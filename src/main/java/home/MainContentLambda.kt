package home

import androidx.compose.runtime.Composable
import app.home.compose.ScaffoldContent
import com.brisania.earphonemodeoffon.feature.home.MainActivity

/**
 * Screen content of [MainActivity] (set by MainActivityActionHandler kind 2): the adaptive home
 * scaffold.
 */
class MainContentLambda(private val activity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The lambda holds the activity itself, so it must not outlive it.
        ScaffoldContent(activity)
    }
}
