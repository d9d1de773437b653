/*
 * Shows a modal card telling the user a premium feature is locked and offering ways to get it,
 * with the bottom action area chosen by the FeatureAccessState passed in. The caller controls
 * visibility. The dialog stays up while this composable is composed, and the close icon, back
 * press, outside tap and an expired countdown all just call onDismiss. Ad and purchase taps go out
 * through onWatchAd and onPurchase, and the caller must pass a new accessState for the dialog to
 * switch branch. Title and body text come from getTitle and getDescription in this package.
 */
package premium.ui

import com.brisania.earphonemodeoffon.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.galtafen.core.monetization.premium.FeatureAccessState
import com.galtafen.core.premium.PremiumFeature
import kotlinx.coroutines.delay

@Composable
fun showPremiumFeatureDialog(
    feature: PremiumFeature,
    accessState: FeatureAccessState,
    onWatchAd: () -> Unit,
    onPurchase: () -> Unit,
    onDismiss: () -> Unit

) {
    // Tracks whether the ad button was tapped. It is keyed on feature, so it resets to false only
    // when a different feature is shown, not when accessState changes, and stays true after a tap
    // until then.
    val adWatchedState = remember(feature) { mutableStateOf(false) }

    // onDismissRequest fires on back press or a tap outside the card, and nothing here hides the
    // dialog by itself.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = "🔒 ${stringResource(R.string.premium_feature)}",
                        style = MaterialTheme.typography.titleLarge,
                        fontWeight = FontWeight.Bold
                    )
                    IconButton(onClick = onDismiss) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))


                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // iconRes is passed as Text content, so it is a string shown in the large
                    // display style, not a drawable id.
                    Text(
                        text = feature.iconRes,
                        style = MaterialTheme.typography.displayLarge
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = getTitle(feature),
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = getDescription(feature),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(R.string.unlock_temporarily_with_ad),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Medium
                )

                Spacer(modifier = Modifier.height(24.dp))



                // Picks the action area from the access state. Locked offers ad and/or purchase
                // buttons, TemporarilyUnlocked shows a countdown plus purchase, and Unlocked shows
                // a confirmation with a close button. If Locked has canUnlockWithAd false and an
                // empty productId, no action button appears and only the close icon dismisses.
                when (accessState) {
                    is FeatureAccessState.Locked -> {
                        // 1. Mostrar botón de ver anuncio si está disponible
                        if (accessState.canUnlockWithAd) {
                            // The tap sets adWatchedState before calling onWatchAd, which disables
                            // the button on the next recomposition so a repeat tap cannot call
                            // onWatchAd again for this feature.
                            OutlinedButton(
                                onClick = {
                                    adWatchedState.value = true
                                    onWatchAd()
                                },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = !adWatchedState.value,
                                shape = RoundedCornerShape(40.dp)
                            ) {
                                WatchAdButtonContent(enabled = true)
                            }

                            Spacer(modifier = Modifier.height(12.dp))
                        }

                        // 2. Mostrar botón de compra si hay productId
                        if (feature.productId.isNotEmpty()) {
                            // Shown only when productId is non-empty; the button just forwards
                            // onPurchase and does no purchase work here.
                            Button(
                                onClick = onPurchase,
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(40.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFFD700))
                            ) {
                                Text(text = stringResource(R.string.button_continue))
                            }
                        }
                    }

                    is FeatureAccessState.TemporarilyUnlocked -> {
                        // Not keyed, so it survives recompositions while this branch stays shown.
                        // It starts at 0, so the first frame reads 0 minutes 0 seconds until the
                        // effect below sets it.
                        val remainingTime = remember { mutableLongStateOf(0L) }

                        // Counts the remaining unlock time down and closes the dialog when it runs out
                        LaunchedEffect(Unit) {
                            // remainingMillis is read once, when this branch enters composition. A
                            // later TemporarilyUnlocked with a different time does not restart the
                            // count, because the effect key is Unit.
                            remainingTime.longValue = accessState.remainingMillis
                            // Example: 2500 ms becomes 1500, then 500, then is clamped to 0 on the
                            // third tick, so the dialog closes about 3 s in. A starting value of 0
                            // or less skips the loop and dismisses at once.
                            while (remainingTime.longValue > 0) {
                                delay(1000)
                                remainingTime.longValue = (remainingTime.longValue - 1000).coerceAtLeast(0)
                            }
                            // Reached only if the countdown finishes. Leaving this branch or
                            // closing the dialog first cancels the coroutine at its delay, so
                            // onDismiss is not called from here in that case.
                            onDismiss()
                        }

                        // For 125000 ms, minutes is 2 and seconds is (125000 % 60000) / 1000 = 5;
                        // the string resource receives them in that order.
                        val minutes = (remainingTime.longValue / 60000).toInt()
                        val seconds = ((remainingTime.longValue % 60000) / 1000).toInt()

                        Text(
                            text = "⏱️ ${stringResource(R.string.unlocked_for_minutes, minutes, seconds)}",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleMedium
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        if (feature.productId.isNotEmpty()) {
                            // Same purchase action as in the Locked branch, but its content is
                            // MonthlyPriceButtonContent(feature), used as the receiver of with and
                            // invoked there.
                            Button(
                                onClick = onPurchase,
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(40.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFFFD700))
                            ) {
                                with(MonthlyPriceButtonContent(feature)) { invoke() }
                            }
                        }
                    }

                    is FeatureAccessState.Unlocked -> {
                        // In this state no ad or purchase callback is reachable; the only action
                        // is the button below, which dismisses.
                        Text(
                            text = "✅ ${stringResource(R.string.premium_feature_unlocked)}",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Button(
                            onClick = onDismiss,
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(text = stringResource(R.string.premium_feature_unlocked))
                        }
                    }
                }

                // Gives the same bottom spacing under whichever branch was rendered.
                Spacer(modifier = Modifier.height(12.dp))


            }
        }
    }
}
