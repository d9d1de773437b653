package app.premium.ui2

/**
 * The audio outputs the output panel offers: the loudspeaker, the wired earphone and a Bluetooth
 * device.
 */
enum class SwitchMode {
    /**
     * The order of entries fixes each one's ordinal and the order of entries().
     */
    SPEAKER,
    EARPHONE,
    BLUETOOTH
}
