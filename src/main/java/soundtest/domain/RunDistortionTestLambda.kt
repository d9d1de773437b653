/*
 * Plays a 1 kHz stereo tone at each distortion level in order, 800 ms each with 200 ms gaps, and
 * stops once the engine stops running.
 */
package soundtest.domain

import kotlinx.coroutines.delay

internal class RunDistortionTestLambda(
    private val levels: List<Float>,
    private val engine: SoundTestEngine
) {
    suspend operator fun invoke() {
        for (level in levels) {
            if (!engine.running) break
            with(engine) { playDistortionTone(1000.0, 800, SoundTestEngine.ChannelSide.BOTH, level) }
            delay(200)
        }
    }
}
