package app.ui.buttons

import A.N0_2
import app.adaptive.Dimens
import app.closures.DelegatingAction
import app.nativead.NativeAdStyle
import app.nativead.NativeAdViews
import app.premium.ui2.AudioOutputScreen
import app.premium.ui2.PremiumStatusKt
import app.update.ActivityUtils
import ads.hybrid.HybridAdStrategy
import android.app.Activity
import com.galtafen.core.premium.PremiumTier
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import c0.r0_2
import c0.k_2
import c0.A1_2
import soundtest.domain.SoundTestType
import soundtest.domain.TestResult
import soundtest.domain.TestViewModel
import app.actions2.SupplierDispatcher11
import app.actions2.SupplierDispatcher13

/**
 * Column content of the sound test screen: premium status (or the row shown when the feature
 * list is empty and nothing is loading), native ads while not loading, the audio output
 * section, the test selection card, the control button and, when [showAds] is set, the test
 * result.
 *
 * `registerTarget` maps the keys `test_card` and `control_btn` to the modifiers of those
 * two boxes.
 */
class SoundTestContent(
    private val layoutScope: N0_2,
    private val layoutSpec: Dimens,
    private val hostActivity: Activity,
    private val viewModel: PremiumViewModelV2,
    private val screenLogger: HybridAdStrategy,
    private val showAds: Boolean,
    private val selectedFeatures: r0_2<List<*>>,
    private val isLoading: r0_2<Boolean>,
    private val tierState: r0_2<PremiumTier>,
    private val testStateHolder: TestViewModel,
    private val currentTest: r0_2<Any>,
    private val onClose: () -> Unit,
    private val isPlaying: r0_2<Boolean>,
    private val volumeLevel: r0_2<Float>,
    private val scrollState: r0_2<TestResult>,
) : Function3<(Any?) -> Any?, k_2, Int, Unit> {
    /**
     * Bit pairs in changed track whether registerTarget changed; bits 4/2 mean changed/unchanged
     * once checked here.
     */
    override fun invoke(registerTarget: (Any?) -> Any?, composer: k_2, changed: Int) {
        var rendered: Any?
        var m = changed
        // Only check registerTarget when the caller did not already report its change state.
        if ((m and 6) == 0) {
            m = m or if (composer.y(registerTarget)) 4 else 2
        }
        // Skip when nothing changed and the composer allows skipping
        if ((m and 19) == 18 && composer.h()) {
            composer.D()
        } else {
            val modifier = o0.h_2.a_2.a
            val clearFocusModifier = androidx.compose.foundation.layout.g_2.c
            val scaffoldModifer = Eb.u_2.k(clearFocusModifier, layoutScope)
            val padded = androidx.compose.foundation.layout.f_2.h(scaffoldModifer, layoutSpec.horizontalPadding, 0.0f, 2)
            val columnPolicy = F.q_2.a(F.d_2.c, o0.b_2.a_2.m, composer, 0)
            val keyHash = composer.F()
            val density = composer.m()
            val scrollableModifier = o0.g_2.c(composer, padded)
            val nodeFactory = N0.g_2.a_2.b_4
            // The column node can only be emitted into the expected applier; any other applier
            // aborts.
            if (composer.i() !is c0.d_2<*>) Kc.J_2.f()
            composer.C()
            // While inserting the node is created from nodeFactory; otherwise the existing node is
            // reused.
            if (composer.e()) {
                composer.j(nodeFactory)
            } else {
                composer.n()
            }
            val setMeasurePolicy = N0.g_2.a_2.f
            A1_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = N0.g_2.a_2.e_4
            A1_2.a(composer, density, setLocals)
            val setKeyHash = N0.g_2.a_2.g
            // The key hash is written on insert or when it differs, so an unchanged node skips the
            // update.
            if (composer.e() || composer.w() != keyHash) B4.a_2.f(keyHash, composer, keyHash, setKeyHash)
            val setModifier = N0.g_2.a_2.d_4
            A1_2.a(composer, scrollableModifier, setModifier)
            ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.sectionSpacing))
            val premiumFeatures = selectedFeatures.value as Collection<*>
            val featuresEmpty = premiumFeatures.isEmpty()
            val noopComposer = k_2.a_2.a
            // The skip/buy row appears only when there are no features and loading has finished;
            // during loading the status is shown even with an empty list.
            if (featuresEmpty && !isLoading.value) {
                // Empty feature list while not loading
                composer.K(-1016282584)
                composer.K(5004770)
                val skipAction = hostActivity
                val activityChanged = composer.y(skipAction)
                rendered = composer.w()
                // The remembered lambda is rebuilt when the activity instance changes, so it never
                // keeps a stale activity.
                if (activityChanged || rendered == noopComposer) {
                    rendered = SupplierDispatcher11(skipAction, 3)
                    composer.o(rendered)
                }
                val skipLambda = rendered as () -> Unit
                composer.E()
                composer.K(5004770)
                val buyAction = viewModel
                val viewModelChanged = composer.y(buyAction)
                rendered = composer.w()
                // Same caching rule keyed on the view model.
                if (viewModelChanged || rendered == noopComposer) {
                    rendered = SupplierDispatcher13(buyAction, 4)
                    composer.o(rendered)
                }
                val buyLambda = rendered as () -> Unit
                composer.E()
                SoundTestRow(skipLambda, buyLambda, composer, 0)
                composer.E()
            } else {
                // Premium status
                composer.K(-1016512418)
                PremiumStatusKt.PremiumStatus(isLoading.value, tierState.value, selectedFeatures.value, null, composer, 0)
                composer.E()
            }
            ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.sectionSpacing))
            // Top native ad, hidden while loading
            composer.K(-864049959)
            // Both ad slots are omitted while loading, so the layout shifts once loading ends.
            if (!isLoading.value) {
                ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.adSpacing))
                // Slot names identify ad placements; renaming them changes which placement is
                // requested.
                NativeAdViews.NativeAdSlot("sound_test_screen_top", screenLogger, NativeAdStyle.COMPACT, null, composer, 454)
                ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.adSpacing))
            }
            composer.E()
            // Audio output
            ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.outputSpacing))
            AudioOutputScreen.Content(null, null, composer, 0)
            ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.sectionSpacing))
            // Test selection card
            val outerBox = registerTarget("test_card") as o0.h_2
            val centerAlignment = o0.b_2.a_2.a
            val rightBox = F.h_2.e(centerAlignment, false)
            val currentComposerOver = composer.F()
            val density2 = composer.m()
            val scrollableModifier2 = o0.g_2.c(composer, outerBox)
            if (composer.i() !is c0.d_2<*>) Kc.J_2.f()
            composer.C()
            if (composer.e()) {
                composer.j(nodeFactory)
            } else {
                composer.n()
            }
            A1_2.a(composer, rightBox, setMeasurePolicy)
            A1_2.a(composer, density2, setLocals)
            if (composer.e() || composer.w() != currentComposerOver) B4.a_2.f(currentComposerOver, composer, currentComposerOver, setKeyHash)
            A1_2.a(composer, scrollableModifier2, setModifier)
            val currentSelection = currentTest.value as SoundTestType
            composer.K(-1633490746)
            val selectTestAction = testStateHolder
            // The selector is rebuilt if either the test view model or the premium view model
            // changes.
            val localKc = (composer.y(selectTestAction) or composer.y(viewModel))
            rendered = composer.w()
            if (localKc || rendered == noopComposer) {
                rendered = SoundTestSelector(selectTestAction, viewModel)
                composer.o(rendered)
            }
            val selectTest = rendered as (Any?) -> Any?
            composer.E()
            SoundTestOptions(showAds, currentSelection, selectTest, composer, 0)
            // Closes the test card box opened above; each node start needs exactly one matching
            // end.
            composer.p()
            ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.sectionSpacing))
            // Control button
            val controlBox = registerTarget("control_btn") as o0.h_2
            val centerRight = F.h_2.e(centerAlignment, false)
            val currentComposerOver2 = composer.F()
            val density3 = composer.m()
            val scrollableModifier3 = o0.g_2.c(composer, controlBox)
            if (composer.i() !is c0.d_2<*>) Kc.J_2.f()
            composer.C()
            if (composer.e()) {
                composer.j(nodeFactory)
            } else {
                composer.n()
            }
            A1_2.a(composer, centerRight, setMeasurePolicy)
            A1_2.a(composer, density3, setLocals)
            if (composer.e() || composer.w() != currentComposerOver2) B4.a_2.f(currentComposerOver2, composer, currentComposerOver2, setKeyHash)
            A1_2.a(composer, scrollableModifier3, setModifier)
            val isPlayingNow = isPlaying.value
            val volFraction = volumeLevel.value.toFloat()
            composer.K(5004770)
            val closeLambda = onClose
            // Keyed by identity of onClose, so a new lambda instance each recomposition rebuilds
            // the action.
            val localX = composer.J(closeLambda)
            rendered = composer.w()
            if (localX || rendered == noopComposer) {
                rendered = DelegatingAction(closeLambda, 1)
                composer.o(rendered)
            }
            val volumeControlAction = rendered as () -> Unit
            composer.E()
            SoundTestBanner(volFraction, 0, composer, volumeControlAction, isPlayingNow)
            composer.p()
            // Mid-lower ad
            composer.K(-863988182)
            if (!isLoading.value) {
                ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.adSpacing))
                NativeAdViews.NativeAdSlot("sound_test_screen_mid_lower", screenLogger, NativeAdStyle.COMPACT, null, composer, 454)
                ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.adSpacing))
            }
            composer.E()
            // Test result, only when showAds is set
            composer.K(-863966423)
            if (showAds) {
                ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.sectionSpacing))
                SoundTestMessageContent(scrollState.value, composer, 0)
            }
            composer.E()
            ActivityUtils.spacer(composer, androidx.compose.foundation.layout.g_2.d(modifier, layoutSpec.bottomSpacing))
            // Closes the outer column; moving content past this line puts it outside the column.
            composer.p()
        }
    }
}
