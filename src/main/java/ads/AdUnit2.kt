package ads

/**
 * One set of AdMob ids: the app id and the ad unit id of each format the app requests.
 */
data class AdUnit2(
    val appId: String,
    val banner: String,
    val banner2: String,
    val interstitial: String,
    val rewarded: String,
    val collapsible: String,
    val appOpen: String,
)
