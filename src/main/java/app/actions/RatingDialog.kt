package app.actions

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.BuildConfig
import com.brisania.earphonemodeoffon.R
import kotlinx.coroutines.launch
import onboarding2.OnboardingManager

/**
 * The one-time rating prompt of the home screen. Showing it, rating and declining are recorded
 * through [onboardingManager] (each stops the prompt for good); [onRate] opens the store page and
 * [onDismiss] hides the dialog.
 */
@Composable
fun RatingDialog(onboardingManager: OnboardingManager, onRate: () -> Any?, onDismiss: () -> Any?) {
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) { onboardingManager.trackRatingShown() }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text(stringResource(R.string.home_rating_title)) },
        text = { Text(stringResource(R.string.home_rating_message)) },
        confirmButton = {
            TextButton(onClick = {
                // The dialog closes once the rating is stored.
                scope.launch {
                    onboardingManager.trackAppRated(BuildConfig.VERSION_CODE)
                    onRate()
                    onDismiss()
                }
            }) { Text(stringResource(R.string.home_rating_rate)) }
        },
        dismissButton = {
            TextButton(onClick = {
                scope.launch {
                    onboardingManager.trackRatingDeclined()
                    onDismiss()
                }
            }) { Text(stringResource(R.string.home_rating_never)) }
        }
    )
}
