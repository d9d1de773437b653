package app.premium.ui2

import androidx.compose.material.ScaffoldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.BuildConfig
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.CoroutineScope

/*
 * The drawer's about entry (DrawerContent).
 */

/** The about entry: opens the about dialog (the drawer's [WebViewScanner] flag) and closes the drawer. */
class ReviewAction(val scaffoldState: ScaffoldState, val isWebViewOpen: MutableState<Boolean>, val scope: CoroutineScope) : () -> Unit {
    /**
     * The dialog flag is set first; the drawer is then toggled in scope.
     */
    override fun invoke() {
        isWebViewOpen.value = true
        toggleNavigationDrawer(scaffoldState, scope)
    }
}

/** The drawer's about dialog: app name and version; [onDismiss] closes it. */
@Composable
fun WebViewScanner(
    onDismiss: () -> Unit,
    title: String? = null,
    message: String? = null,
    url: String? = null,
    onConfirm: (() -> Unit)? = null,
    icon: String? = null,
) {
    // A given title or message replaces the about text. When onConfirm is given, OK runs it
    // instead of onDismiss, so the caller must close the dialog itself.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm ?: onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(title ?: stringResource(R.string.drawer_about)) },
        text = { Text(message ?: stringResource(R.string.drawer_version, BuildConfig.VERSION_NAME)) },
    )
}
