package ads.preshow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R

/** The labels of the fix dialog's buttons, held once so each use passes the same lambda. */
object ButtonComposables {
    /** The success screen's button: closes the dialog. */
    val successButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.fix_button_done)) }

    /** The failure screen's button: goes on to the feedback. */
    val failureButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.fix_button_feedback)) }

    /** The support option under a failed fix: the beta version of the app. */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.fix_button_beta)) }
}
