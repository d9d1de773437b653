/*
 * Plays a 440 Hz tone on the left, then the right, then both channels, with a 1.5 s pause between
 * calls. Unlike the other tests, it never checks engine.running between steps.
 */
package soundtest.domain

import kotlinx.coroutines.delay

internal class RunBasicTestLambda(private val engine: SoundTestEngine) {
    suspend operator fun invoke() {
        with(engine) {
            // Test left channel
            playTone(440.0, 9000, SoundTestEngine.ChannelSide.LEFT)
            delay(1500)
            
            // Test right channel
            playTone(440.0, 9000, SoundTestEngine.ChannelSide.RIGHT)
            delay(1500)
            
            // Test stereo
            playTone(440.0, 9000, SoundTestEngine.ChannelSide.BOTH)
        }
    }
}
