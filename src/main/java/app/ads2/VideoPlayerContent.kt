package app.ads2

import R.N1_2
import T8.ComposerUtils
import android.content.Intent
import c0.r0_2
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import ads.screen.ScreenContent
import kotlin.jvm.internal.Ref
import app.premium.ui2.AdRewardOffers
import M9.DismissAction
import M9.PlayAdFreeAction

class VideoPlayerContent(
    private val snackbarHostState: N1_2,
    private val coroutineScope: Pc.c_2,
    private val activity: VideoPlayerActivity,
    private val intentRef: Ref.ObjectRef<Intent?>,
    private val durationMs: r0_2<Long>,
    private val promoShown: r0_2<Boolean>,
    private val showPromo: r0_2<Boolean>,
    private val launcher: e.i_2<Intent, g.a_2>
) :
    (c0.k_2, Int) -> Unit {
    override fun invoke(composer: c0.k_2, i: Int) {
        // Skips recomposition when nothing changed and the composer allows skipping.
        if ((i and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            val infoHandler = VideoItemClickHandler(intentRef, activity, durationMs, promoShown, showPromo)
            val firebase = activity.firebaseViewModel
            val inApp = activity.inAppViewModel
            val hybrid = activity.hybridAdStrategy

            ScreenContent(infoHandler, snackbarHostState, coroutineScope, firebase, inApp, hybrid, composer, 299008)

            // Launches the pending player intent once and then resets the flag, so a recomposition
            // does not launch it again.
            if (promoShown.value) {
                val intent = intentRef.element
                if (intent != null) launcher.a(intent)
                promoShown.value = false
            }

            if (showPromo.value) {
                // Videos of an hour or more take two ads.
                val skipCount = if (durationMs.value < 3600000L) 1 else 2
                composer.K(5004770)
                val isDark = composer.y(activity)
                var rememberedValue = composer.w()
                // The preload coroutine is rebuilt when the activity changes or nothing is
                // remembered yet.
                if (isDark || rememberedValue == c0.k_2.a_2.a) {
                    rememberedValue = HybridSkipCoroutine(activity, null)
                    composer.o(rememberedValue)
                }
                val onSkipResult = AdSessionStartAction(activity, skipCount, showPromo, intentRef, promoShown)
                val showSkipOnStartup = rememberedValue as (Any?, Any?) -> Any?
                composer.E()
                // Keyed on Unit, so the preload runs once while the offer stays in the
                // composition.
                c0.U_2.e(composer, Unit, showSkipOnStartup)
                composer.K(-1633490746)
                var rememberedValue2 = composer.w()
                // These actions read only remembered state, so they are created once and reused.
                if (rememberedValue2 == c0.k_2.a_2.a) {
                    rememberedValue2 = PlayAdFreeAction(1, showPromo, promoShown)
                    composer.o(rememberedValue2)
                }
                val onPlayAdFree = rememberedValue2 as () -> Any?
                var rememberedValue3 = ComposerUtils.rememberedValueInGroup(-1633490746, composer)
                if (rememberedValue3 == c0.k_2.a_2.a) {
                    rememberedValue3 = DismissAction(1, showPromo, promoShown)
                    composer.o(rememberedValue3)
                }
                val onDismiss = rememberedValue3 as () -> Any?
                composer.E()
                // The same skipCount goes to the offer text and the ad chain, so the ad count
                // shown matches the ads required.
                AdRewardOffers(skipCount, "🎬", onSkipResult, onPlayAdFree, onDismiss, composer, 27696, 0)
            }
        }
    }
}
