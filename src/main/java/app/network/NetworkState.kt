package app.network

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.galtafen.core.util.NetworkMonitor

/** Whether the phone is online, as [NetworkMonitor] sees it, kept up to date while composed. */
@Composable
fun rememberNetworkState(): State<Boolean?> {
    val context = LocalContext.current
    // remember keeps one monitor per composition. The application context keeps the monitor from
    // holding the activity.
    return remember { NetworkMonitor(context.applicationContext as Application) }.isOnline.collectAsState()
}
