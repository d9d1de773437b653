/*
 * Plays each listed frequency for 800 ms on both channels, then builds and plays a 3-second stereo
 * sweep. engine.running is checked before each tone and before the sweep.
 */
package soundtest.domain

import kotlinx.coroutines.delay

internal class RunFrequencyTestLambda(
    private val frequencies: List<Double>,
    private val engine: SoundTestEngine
) {
    suspend operator fun invoke() {
        // Play discrete frequency tones quickly
        for (freq in frequencies) {
            if (!engine.running) break
            with(engine) { playTone(freq, 800, SoundTestEngine.ChannelSide.BOTH) }
            delay(200)
        }
        if (!engine.running) return
        // Then sweep from 100Hz to 8000Hz over ~3 seconds
        val sweepDurationMs = 3000
        val samples = ShortArray((SoundTestEngine.SAMPLE_RATE * sweepDurationMs) / 1000 * 2)
        for (i in 0 until samples.size / 2) {
            val t = i.toDouble() / SoundTestEngine.SAMPLE_RATE
            // The 7900 Hz span is halved because frequency times t rises quadratically: this
            // phase's rate of change is 100 + 7900·x Hz, so the pitch ends at 8000 Hz.
            val phase = 2.0 * Math.PI * (100.0 + (7900.0 / 2 * (i.toDouble() / (samples.size / 2)))) * t
            // Half of full scale, copied to both channels.
            val sample = (kotlin.math.sin(phase) * Short.MAX_VALUE * 0.5).toInt().toShort()
            samples[i * 2] = sample
            samples[i * 2 + 1] = sample
        }
        engine.playSamples(samples)
    }
}
