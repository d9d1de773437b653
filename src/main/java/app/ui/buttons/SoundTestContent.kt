package app.ui.buttons

import android.app.Activity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.adaptive.Dimens
import app.closures.DelegatingAction
import app.nativead.NativeAdContainer
import app.nativead.NativeAdStyle
import app.premium.ui2.AudioOutputScreen
import app.premium.ui2.drawPremiumStatus
import ads.hybrid.HybridAdStrategy
import com.galtafen.core.premium.PremiumFeature
import com.galtafen.core.premium.PremiumTier
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import soundtest.domain.SoundTestType
import soundtest.domain.TestResult
import soundtest.domain.TestViewModel
import app.actions2.SupplierDispatcher11
import app.actions2.SupplierDispatcher13

/**
 * Column content of the sound test screen: premium status (or the row shown when the feature
 * list is empty and the user is not premium), native ads for non-premium users, the audio output
 * section, the test selection card, the control button and, when [showAds] is set, the test
 * result.
 *
 * `registerTarget` maps the keys `test_card` and `control_btn` to the modifiers of those
 * two boxes.
 */
class SoundTestContent(
    private val layoutScope: ScrollState,
    private val layoutSpec: Dimens,
    private val hostActivity: Activity,
    private val viewModel: PremiumViewModelV2,
    private val screenLogger: HybridAdStrategy,
    private val showAds: Boolean,
    private val selectedFeatures: State<List<Pair<PremiumFeature, Long>>>,
    private val isLoading: State<Boolean>,
    private val tierState: State<PremiumTier>,
    private val testStateHolder: TestViewModel,
    private val currentTest: State<SoundTestType>,
    private val onClose: () -> Unit,
    private val isPlaying: State<Boolean>,
    private val volumeLevel: State<Float>,
    private val scrollState: State<TestResult?>,
) : @Composable ((String) -> Modifier) -> Unit {

    @Composable
    override fun invoke(registerTarget: (String) -> Modifier) {
            val modifier = Modifier
            // The column fills the screen, scrolls with the shared scroll state and is padded at
            // both sides.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(layoutScope)
                    .padding(horizontal = layoutSpec.screenPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
            Spacer(modifier.height(layoutSpec.sectionSpacing))
            val premiumFeatures = selectedFeatures.value
            val featuresEmpty = premiumFeatures.isEmpty()
            // The skip/buy row appears only when there are no unlocked features and the user is
            // not premium; a premium user sees the status even with an empty list.
            if (featuresEmpty && !isLoading.value) {
                // Empty feature list, not premium
                // The remembered lambda is rebuilt when the activity instance changes, so it never
                // keeps a stale activity.
                @Suppress("UNCHECKED_CAST")
                val skipLambda = remember(hostActivity) { SupplierDispatcher11(hostActivity, 3) } as () -> Unit
                // Same caching rule keyed on the view model.
                @Suppress("UNCHECKED_CAST")
                val buyLambda = remember(viewModel) { SupplierDispatcher13(viewModel, 4) } as () -> Unit
                PremiumBanner(skipLambda, buyLambda)
            } else {
                // Premium status
                drawPremiumStatus(isLoading.value, tierState.value, selectedFeatures.value)
            }
            Spacer(modifier.height(layoutSpec.sectionSpacing))
            // Top native ad, hidden for premium users
            // Both ad slots are omitted for premium users, so the layout shifts when premium
            // changes.
            if (!isLoading.value) {
                Spacer(modifier.height(layoutSpec.spacingSm))
                // Slot names identify ad placements; renaming them changes which placement is
                // requested.
                NativeAdContainer("sound_test_screen_top", screenLogger, NativeAdStyle.COMPACT)
                Spacer(modifier.height(layoutSpec.spacingSm))
            }
            // Audio output
            Spacer(modifier.height(layoutSpec.outputSpacing))
            AudioOutputScreen.audioPanel()
            Spacer(modifier.height(layoutSpec.sectionSpacing))
            // Test selection card
            Box(modifier = registerTarget("test_card")) {
                val currentSelection = currentTest.value
                val selectTestAction = testStateHolder
                // The selector is rebuilt if either the test view model or the premium view model
                // changes.
                val selectTest = remember(selectTestAction, viewModel) {
                    SoundTestSelector(selectTestAction, viewModel)
                }
                SoundTestOptions(showAds, currentSelection) { type -> selectTest(type) }
            }
            Spacer(modifier.height(layoutSpec.sectionSpacing))
            // Control button
            Box(modifier = registerTarget("control_btn")) {
                val isPlayingNow = isPlaying.value
                val volFraction = volumeLevel.value
                // Keyed by identity of onClose, so a new lambda instance each recomposition rebuilds
                // the action.
                @Suppress("UNCHECKED_CAST")
                val volumeControlAction = remember(onClose) { DelegatingAction(onClose, 1) } as () -> Unit
                VolumeSlider(isPlayingNow, volFraction, volumeControlAction)
            }
            // Mid-lower ad
            if (!isLoading.value) {
                Spacer(modifier.height(layoutSpec.spacingSm))
                NativeAdContainer("sound_test_screen_mid_lower", screenLogger, NativeAdStyle.COMPACT)
                Spacer(modifier.height(layoutSpec.spacingSm))
            }
            // Test result, only when showAds is set
            if (showAds) {
                Spacer(modifier.height(layoutSpec.sectionSpacing))
                ResultCard(scrollState.value)
            }
            Spacer(modifier.height(layoutSpec.bottomSpacing))
            }
    }
}
