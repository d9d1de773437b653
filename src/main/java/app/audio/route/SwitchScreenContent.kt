/*
 * Serves as the Scaffold body of the switch screen. It remembers one scroll state and passes it to
 * guidanceScreen, together with the "switch_screen" key and the guidance targets. The content slot
 * of guidanceScreen builds a SwitchScreenBody and invokes it at once. Every other constructor
 * value is forwarded unchanged, including the MutableState flags for the guide, permission dialog,
 * switch, processing, status text, premium and sound. State the body writes is therefore seen by
 * whoever created this object. Only paddingValues comes from the call, which carries the
 * Scaffold's insets into the body.
 */
package app.audio.route

import ads.hybrid.HybridAdStrategy
import android.app.Activity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.adaptive.Dimens
import app.guidance.GuidanceTarget
import app.guidance.guidanceScreen
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.util.ClickSound

/**
 * Scaffold content of the switch screen, shown inside the guidance overlay.
 */
class SwitchScreenContent(
    private val targets:               List<GuidanceTarget>,
    private val dimens:                Dimens,
    private val activity:              Activity,
    private val premiumViewModel:      PremiumViewModelV2,
    private val premiumNavigator:      PremiumNavigator,
    private val adStrategy:            HybridAdStrategy,
    private val guideRequested:        MutableState<Boolean>,
    private val guideShown:            MutableState<Boolean>,
    private val permissionDialogShown: MutableState<Boolean>,
    private val permissionRequested:   MutableState<Boolean>,
    private val switchEnabled:         MutableState<Boolean>,
    private val advancedMode:          Boolean,
    private val isProcessing:          MutableState<Boolean>,
    private val guideSoundManager:     GuideSoundManager,
    private val statusText:            MutableState<String>,
    private val showPremium:           MutableState<Boolean>,
    private val clickSound:            ClickSound,
    private val soundEnabled:          MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // Shared between the guidance overlay and the screen body.
        val scrollState = rememberScrollState()
        // The body is constructed inside the content lambda whenever that slot composes and is
        // then invoked with (). Passing scrollState here and to the body keeps both on the same
        // scroll position.
        guidanceScreen(
            "switch_screen",
            targets,
            scrollState,
            content = {
                SwitchScreenBody(
                    paddingValues,
                    dimens,
                    scrollState,
                    activity,
                    premiumViewModel,
                    premiumNavigator,
                    adStrategy,
                    guideRequested,
                    guideShown,
                    permissionDialogShown,
                    permissionRequested,
                    switchEnabled,
                    advancedMode,
                    isProcessing,
                    guideSoundManager,
                    statusText,
                    showPremium,
                    clickSound,
                    soundEnabled
                )()
            }
        )
    }
}
