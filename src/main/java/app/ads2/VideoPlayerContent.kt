/*
 * Composes the video list and the ad-free offer. The click handler, the offer actions and the ad
 * callbacks share state only through intentRef, durationMs, promoShown and showPromo. A click
 * fills intentRef and sets either promoShown, which launches the stored intent on the next
 * composition, or showPromo, which composes the offer. The offer's ad chain ends by setting
 * promoShown, so playback starts through the same launch path.
 */
package app.ads2

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import ads.screen.ScreenContent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.premium.ui2.showAdRewardOffer

class VideoPlayerContent(
    private val snackbarHostState: ScaffoldState,
    private val coroutineScope: CoroutineScope,
    private val activity: VideoPlayerActivity,
    private val intentRef: Ref.ObjectRef<Intent?>,
    private val durationMs: MutableState<Long>,
    private val promoShown: MutableState<Boolean>,
    private val showPromo: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val composer = currentComposer
            // Rebuilt on each recomposition. The handler receives promoShown as its prompt flag
            // and showPromo as its opt-in flag.
            val infoHandler = VideoItemClickHandler(intentRef, activity, durationMs, promoShown, showPromo)
            val firebase = activity.firebaseViewModel
            val inApp = activity.inAppViewModel
            val hybrid = activity.hybridAdStrategy

            ScreenContent(infoHandler, snackbarHostState, coroutineScope, firebase, inApp, hybrid)

            if (promoShown.value) {
                val intent = intentRef.element
                if (intent != null) launcher.launch(intent)
                // Cleared right after launching so a later recomposition does not launch the same
                // intent again. It is also cleared when the intent is null.
                promoShown.value = false
            }

            if (showPromo.value) {
                // Videos of an hour or more take two ads.
                val skipCount = if (durationMs.value < 3600000L) 1 else 2
                composer.startReplaceGroup(5004770)
                val isDark = composer.changedInstance(activity)
                var rememberedValue = composer.rememberedValue()
                // The preload block is recreated only when the activity instance changes or
                // nothing is remembered yet.
                if (isDark || rememberedValue == Composer.Empty) {
                    rememberedValue = HybridSkipCoroutine(activity)
                    composer.updateRememberedValue(rememberedValue)
                }
                // Built on each composition, so skipCount follows the current duration.
                val onSkipResult = AdSessionStartAction(activity, skipCount, showPromo, intentRef, promoShown)
                val showSkipOnStartup = rememberedValue as suspend CoroutineScope.() -> Unit
                composer.endReplaceGroup()
                // Keyed on Unit and the remembered block, so the preload runs once while the offer
                // stays composed, unless a new block is stored.
                LaunchedEffect(Unit, showSkipOnStartup)
                composer.startReplaceGroup(-1633490746)
                var rememberedValue2 = composer.rememberedValue()
                if (rememberedValue2 == Composer.Empty) {
                    // Remembered without a key, so the first instance is reused for as long as
                    // this group stays composed.
                    rememberedValue2 = PlayAdFreeAction(1, showPromo, promoShown)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val onPlayAdFree = rememberedValue2 as () -> Unit
                composer.endReplaceGroup(); composer.startReplaceGroup(-1633490746)
                var rememberedValue3 = composer.rememberedValue()
                if (rememberedValue3 == Composer.Empty) {
                    rememberedValue3 = DismissAction(1, showPromo, promoShown)
                    composer.updateRememberedValue(rememberedValue3)
                }
                val onDismiss = rememberedValue3 as () -> Unit
                composer.endReplaceGroup()
                // The offer gets skipCount and the three actions. It leaves composition as soon as
                // showPromo turns false.
                showAdRewardOffer(skipCount, "🎬", onSkipResult, onPlayAdFree, onDismiss)
            }
    }
}
