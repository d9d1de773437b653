package soundtest.domain

/**
 * The four tests the sound test screen offers; the engine runs one of them at a time.
 */
enum class SoundTestType {
    /**
     * Declaration order sets each constant's ordinal and the order of values(); reordering changes
     * both.
     */
    BASIC,
    STEREO,
    FREQUENCY,
    DISTORTION
}
