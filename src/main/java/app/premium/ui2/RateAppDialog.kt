package app.premium.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.update.findActivity
import com.brisania.earphonemodeoffon.R
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Asks the user for a review. Accepting requests Play's in-app review flow (launched by
 * [ReviewFlowListener] once the request completes); either answer closes the dialog, and
 * [onDismiss] is told whether the user chose to rate.
 */
@Composable
fun RateAppDialog(onDismiss: (Boolean) -> Unit) {
    // The activity is looked up at composition; the review flow needs it.
    val activity = LocalContext.current.findActivity()
    // onDismiss(true) runs right after the request starts. The listener launches the flow later,
    // possibly after the dialog is gone. Back or an outside tap reports false.
    AlertDialog(
        onDismissRequest = { onDismiss(false) },
        title = { Text(stringResource(R.string.home_rating_title)) },
        text = { Text(stringResource(R.string.home_rating_message)) },
        confirmButton = {
            TextButton(onClick = {
                val reviewManager = ReviewManagerFactory.create(activity)
                reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(reviewManager, activity))
                onDismiss(true)
            }) { Text(stringResource(R.string.home_rating_rate)) }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss(false) }) { Text(stringResource(R.string.home_rating_later)) }
        }
    )
}
