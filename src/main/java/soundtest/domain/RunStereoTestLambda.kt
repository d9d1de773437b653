/*
 * Pans a 440 Hz tone from left to right in 11 steps (i = 0 through 10). Each step is a 300 ms
 * buffer in which the left gain falls by 0.1 and the right gain rises by 0.1, followed by a 100 ms
 * pause.
 */
package soundtest.domain

import kotlinx.coroutines.delay

internal class RunStereoTestLambda(private val engine: SoundTestEngine) {
    suspend operator fun invoke() {
        // 10-step stereo pan sweep: from left to right
        val steps = 10
        val durationMs = 300 // per step
        for (i in 0..steps) {
            if (!engine.running) break
            // At i = 3, left is 0.7 and right is 0.3; the two gains always sum to 1.
            val leftGain = (steps - i) / steps.toFloat()
            val rightGain = i / steps.toFloat()
            val freq = 440.0
            val samples = ShortArray((SoundTestEngine.SAMPLE_RATE * durationMs) / 1000 * 2)
            val angle = 2.0 * Math.PI * freq / SoundTestEngine.SAMPLE_RATE
            for (j in 0 until samples.size / 2) {
                val sample = (kotlin.math.sin(angle * j) * Short.MAX_VALUE).toInt().toShort().toFloat()
                samples[j * 2] = (sample * leftGain).toInt().toShort()
                samples[j * 2 + 1] = (sample * rightGain).toInt().toShort()
            }
            engine.playSamples(samples)
            delay(100)
        }
    }
}
