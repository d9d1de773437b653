package app.analytics

/**
 * Kinds of ad requests the strategy builds and tracks; [placement] is the name sent with the
 * request's targeting extras.
 */
enum class AdType(val placement: String) {
    APP_OPEN("app_open"),
    INTERSTITIAL_FEATURE_UNLOCK("interstitial_feature_unlock"),
    REWARDED_FEATURE_UNLOCK("rewarded_feature_unlock"),
    NATIVE_FEED("native_feed"),
}
