package ads

/**
 * The ad unit set chosen for this install, with the session it belongs to.
 */
data class AdConfig2(
    val adUnit: AdUnit2,
    val session: AdSession,
)
