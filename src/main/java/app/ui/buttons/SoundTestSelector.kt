package app.ui.buttons

import app.closures.SwitchAction
import com.galtafen.core.monetization.premium.PremiumViewModelV2
import com.galtafen.core.premium.PremiumFeature
import soundtest.domain.SoundTestType
import soundtest.domain.TestViewModel

/**
 * Invoked when the user selects a [SoundTestType] in the test screen. If the selected
 * type is `BASIC`, switches the test immediately via [TestViewModel.selectTest]. Otherwise,
 * routes through [PremiumViewModelV2.requestFeatureAccess] for `ADVANCED_SOUND_TEST` with a
 * [SwitchAction] callback for the selected type.
 */
class SoundTestSelector(
    private val testState: TestViewModel,
    private val viewModel: PremiumViewModelV2,
) : (Any?) -> Any? {
    /**
     * Any selection other than BASIC, including types added later, goes through the premium gate.
     */
    override fun invoke(selected: Any?): Any? {
        val type = selected as SoundTestType
        if (type == SoundTestType.BASIC) {
            // BASIC needs no premium check, so it switches at once.
            testState.selectTest(type)
        } else {
            // The switch to the chosen type is deferred to this callback, so it happens only if
            // access is granted.
            val switchAction = SwitchAction(2, testState, type)
            @Suppress("UNCHECKED_CAST")
            viewModel.requestFeatureAccess(PremiumFeature.ADVANCED_SOUND_TEST, switchAction as () -> Unit)
        }
        return Unit
    }
}
