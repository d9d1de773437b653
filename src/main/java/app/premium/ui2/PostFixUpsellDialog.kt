/*
 * Shows the post-fix upsell in a Compose Dialog. The dialog slides up and fades in over 400 ms
 * while a shared alpha animates the icon from 0 to 1 over 500 ms. Once the content enters
 * composition, its own effect reveals the three items one after another. Confirming starts
 * PremiumActivity from the given activity when one exists, then calls onDismiss in every case.
 */
package app.premium.ui2

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.adaptive.currentDimens
import com.brisania.earphonemodeoffon.R
import com.brisania.earphonemodeoffon.feature.premium.PremiumActivity
import kotlinx.coroutines.delay

@Composable
fun PostFixUpsellDialog(activity: Activity?, onDismiss: () -> Unit) {
    val dimens = currentDimens()
    // Starts false so AnimatedVisibility sees a false-to-true change and plays the enter
    // transition. Starting it as true would show the card without any animation.
    val visible = remember { mutableStateOf(false) }
    // Remembered so the same Animatable survives recompositions. The icon box in the card reads
    // its value on each frame of the tween.
    val alpha = remember { Animatable(0f) }
    // Keyed on Unit, so it runs once while the dialog stays in composition. animateTo suspends for
    // the 500 ms tween.
    LaunchedEffect(Unit) {
        visible.value = true
        alpha.animateTo(1f, tween(500, easing = FastOutSlowInEasing))
    }
    // By default the dialog's back press and outside tap both route to onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        AnimatedVisibility(
            visible = visible.value,
            enter = slideInVertically(tween(400, easing = FastOutSlowInEasing), DialogSlideOffset(2)) + fadeIn(tween(400)),
        ) {
            PostFixUpsellDialogContent(dimens, alpha, onDismiss, activity)
        }
    }
}

/**
 * The upsell card after a fix: its three items come in 200 ms apart once the icon has faded in;
 * confirming opens the premium screen and closes the dialog.
 */
@Composable
private fun androidx.compose.animation.AnimatedVisibilityScope.PostFixUpsellDialogContent(
    dimens: app.adaptive.Dimens,
    alpha: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    onDismiss: () -> Unit,
    activity: Activity?,
) {
    // remember is called inside a loop, which keeps each state in its own slot only because the
    // count is fixed at 3. Making the count vary between compositions would shuffle the states.
    val items = List(3) { remember { mutableStateOf(false) } }
    LaunchedEffect(Unit) {
        // Each item waits 200 ms and then turns visible, so the items appear about 200, 400 and
        // 600 ms after the content first composes.
        for (item in items) {
            delay(200)
            item.value = true
        }
    }
    // With a null activity nothing is started, but the dialog is still dismissed.
    val onConfirm = {
        activity?.startActivity(Intent(activity, PremiumActivity::class.java))
        onDismiss()
    }
    // The second item gets the auto-fix text as its body. The three states are passed in reveal
    // order, and this AnimatedVisibilityScope is handed to the invoke.
    UpsellAnimatedContent(dimens, alpha, onConfirm, onDismiss, items[0], items[1], stringResource(R.string.upsell_item_auto_fix), items[2])(this)
}

/** Slide offset of the dialog: it comes up from a [divisor]th of its height below. */
class DialogSlideOffset(private val divisor: Int) : (Int) -> Int {
    /**
     * For example, a height of 601 with divisor 2 gives 300, because integer division drops the
     * remainder.
     */
    override fun invoke(height: Int): Int = height / divisor
}
