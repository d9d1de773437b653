package ads.house

/**
 * Kind of house ad shown in place of a network ad; [key] names it in analytics and in the
 * install referrer.
 */
enum class AdSchedule(val key: String) {
    /**
     * The keys are sent out of the app, so renaming one changes the reported data.
     */
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
}
