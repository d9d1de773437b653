/*
 * Shows a dismissible banner card whose visibility is stored in private shared preferences and
 * animated in and out. The stored flag is read once into Compose state. The card content reports
 * dismissal through a callback, which always hides the banner and writes the flag only when told
 * the dismissal is permanent.
 */
package app.premium.ui2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.adaptive.rememberDimens

val BetaPromoAccentColor = Color(0xFF7C4DFF)

// Beta notice banner; hidden once "beta_promo_dismissed" is stored in the "beta_promo" preferences
@Composable
fun BetaPromoBanner(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val settings = rememberDimens()
    val prefs = remember { 
        context.getSharedPreferences("beta_promo", Context.MODE_PRIVATE) 
    }
    // Seeded from storage only on first composition; after that, only the callback below changes
    // it, so the banner hides at once without waiting for the write.
    val isDismissed = remember { 
        mutableStateOf(prefs.getBoolean("beta_promo_dismissed", false)) 
    }

    AnimatedVisibility(
        visible = !isDismissed.value,
        enter = fadeIn(animationSpec = tween(400)) + slideInVertically(animationSpec = tween(400)) { -it },
        exit = fadeOut(animationSpec = tween(300)) + slideOutVertically(animationSpec = tween(300)) { -it }
    ) {
        // Remembered inside the animated content, so the checkbox starts unticked whenever that
        // content is composed afresh.
        val dontShowAgain = remember { mutableStateOf(false) }
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(settings.cardPadding),
            shape = RoundedCornerShape(settings.cardCornerRadius)
        ) {
            PromoCardContent(
                settings = settings,
                onToggle = { permanently ->
                    if (permanently) {
                        prefs.edit().putBoolean("beta_promo_dismissed", true).apply()
                    }
                    isDismissed.value = true
                },
                context = context,
                dismissedState = dontShowAgain
            )
        }
    }
}
