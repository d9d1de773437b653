package app.onboarding

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisania.earphonemodeoffon.R
import onboarding2.OnboardingManager

/**
 * The "how to use" guide offered from the settings screen. [onComplete] runs when the user has
 * read it; [onDismiss] closes it either way.
 */
@Composable
fun OnboardingGuideDialog(
    onboardingManager: OnboardingManager,
    onComplete: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Confirm runs onComplete before onDismiss. Back or an outside tap calls only onDismiss, so
    // onComplete never runs on that path.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.how_to_use)) },
        text = { Text(stringResource(R.string.how_to_use_guide)) },
        confirmButton = {
            TextButton(onClick = {
                onComplete()
                onDismiss()
            }) { Text(stringResource(R.string.btn_got_it)) }
        },
    )
}
