package app.ui.buttons

import soundtest.domain.TestViewModel
import soundtest.domain.SoundTestType

/**
 * Effect of the sound test screen.
 *
 * - If [isPlaying] is `false`:
 *   1. Resets [testStateHolder]'s active test type back to `BASIC` if it is
 *      another type.
 *   2. Calls [TestViewModel.toggleTest] if the test is currently running.
 * - If [isPlaying] is `true`, nothing happens.
 */
suspend fun AutoStopEffect(isPlaying: Boolean, testStateHolder: TestViewModel) {
    // Stopping playback always leaves the screen on BASIC and halts any running test.
    if (!isPlaying) {
        if (testStateHolder.testType.value != SoundTestType.BASIC) {
            // Returns to BASIC before stopping so a premium test type does not remain selected.
            testStateHolder.selectTest(SoundTestType.BASIC)
        }
        if (testStateHolder.isRunning.value) {
            testStateHolder.toggleTest()
        }
    }
}
