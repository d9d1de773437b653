/*
 * Runs the engine test that matches config and turns any exception into a failed result with both
 * channels marked ERROR. It then delivers the result to engine.onResult and calls onFinished on
 * the main dispatcher.
 */
package soundtest.domain

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartTestLambda(
    private val config: SoundTestType,
    private val engine: SoundTestEngine,
    private val onFinished: () -> Unit
) {
    suspend operator fun invoke() {
        val result = try {
            when (config) {
                SoundTestType.BASIC -> engine.runBasicTest()
                SoundTestType.STEREO -> engine.runStereoTest()
                SoundTestType.FREQUENCY -> engine.runFrequencyTest()
                SoundTestType.DISTORTION -> engine.runDistortionTest()
            }
        } catch (e: Exception) {
            Log.e("SoundTestEngine", "Test failed", e)
            TestResult(
                testType = config,
                success = false,
                details = "Test error: ${e.message}",
                leftChannelStatus = TestStatus.ERROR,
                rightChannelStatus = TestStatus.ERROR
            )
        }
        // Switches to Main so the result callback and onFinished run on the UI thread. onFinished
        // still runs when onResult is null.
        withContext(Dispatchers.Main) {
            engine.onResult?.invoke(result)
            onFinished()
        }
    }
}
