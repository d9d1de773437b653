package soundtest.ui

import com.brisania.earphonemodeoffon.feature.soundtest.SoundTestActivity

/**
 * Click action of the sound test screen's start/stop button. The screen builds it with kind 0,
 * the only kind: it starts the selected test, or stops the running one.
 */
class ActivityAction(
    val activity: SoundTestActivity,
    val kind: Int,
) : () -> Unit {

    /**
     * kind is never read, so every instance toggles the test whatever its kind.
     */
    override fun invoke() {
        activity.viewModel.toggleTest()
    }
}
