/*
 * Shows a modal offer dialog with a count-dependent title, the caller's body text, a pulsing
 * action button and a cancel button. The action button calls onWatchAd and the cancel button calls
 * onSkip. A back press or outside tap calls onDismiss, which falls back to onSkip when the caller
 * passes none. No callback closes the dialog itself, so the caller must stop composing it to hide
 * it.
 */
package app.premium.ui2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.adaptive.currentDimens
import com.brisania.earphonemodeoffon.R

/**
 * "Watch ad for reward" offer dialog. [count] picks the singular or
 * plural wording; [onDismiss] defaults to [onSkip].
 */
@Composable
fun showAdRewardOffer(
    count: Int,
    text: String,
    onWatchAd: () -> Unit,
    onSkip: () -> Unit,
    onDismiss: () -> Unit = onSkip
) {
    // The corner radius and inner padding below both come from this set, doubled, so card spacing
    // follows the adaptive dimensions.
    val dimens = currentDimens()
    // Pulsing scale for the watch-ad button.
    val pulse = rememberInfiniteTransition(label = "adFree").animateFloat(
        initialValue = 1f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse"
    )
    // Any count of one or less, including zero or a negative value, takes the singular string; for
    // example, count 3 passes 3 as the format argument of the plural string.
    val title = if (count <= 1) {
        stringResource(R.string.ad_offer_title_single)
    } else {
        stringResource(R.string.ad_offer_title_plural, count)
    }
    // The same threshold as the title applies here, so the title and the button label always agree
    // in number.
    val subtitle = if (count <= 1) {
        stringResource(R.string.ad_offer_watch_single)
    } else {
        stringResource(R.string.ad_offer_watch_plural, count)
    }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnClickOutside = true)
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimens.cardCornerRadius * 2),
            elevation = CardDefaults.cardElevation(defaultElevation = 12.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.cardCornerRadius * 2),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = title, style = MaterialTheme.typography.titleLarge)
                Text(text = text, style = MaterialTheme.typography.bodyMedium)
                // The scale modifier draws the button at 1.0 to 1.1 times its size, over 800 ms
                // each way, without changing its measured bounds, so the pulse never shifts the
                // cancel button.
                Button(
                    onClick = onWatchAd,
                    modifier = Modifier.scale(pulse.value)
                ) {
                    Text(text = subtitle)
                }
                // This button uses the platform's cancel label but is wired to onSkip, the same
                // callback a dismiss uses by default.
                TextButton(onClick = onSkip) {
                    Text(text = stringResource(android.R.string.cancel))
                }
            }
        }
    }
}
