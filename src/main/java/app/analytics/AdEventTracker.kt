package app.analytics

/**
 * Centralized tracker for ad-related analytics events.
 *
 * Ensures all ad events are logged to the [AnalyticsSink] with a consistent `ad_type` parameter.
 *
 * @see AnalyticsSink For the destination of these events
 */
class AdEventTracker(
    @JvmField val sink: AnalyticsSink? = null,
    @JvmField val capReachedCheck: ((String?) -> Boolean)? = null,
) {

    /** App lifecycle events (start, resume, crash), logged through the same sink. */
    @JvmField val app = AppEvents()

    inner class AppEvents {
        fun onCreate() = logEvent("app_create", emptyMap())
        fun onResume() = logEvent("app_resume", emptyMap())
        fun onCrash(throwable: Throwable, isFatal: Boolean) =
            logEvent("app_crash", mapOf("exception" to throwable.javaClass.name, "is_fatal" to isFatal))
    }

    /**
     * Logs an ad click event.
     *
     * When [capReachedCheck] reports that the click cap for [adType] has been reached,
     * an additional `ad_click_cap_reached` event is logged.
     */
    fun logAdClicked(adType: String?, extraParams: Map<String, Any?>) {
        // Entries in extraParams override ad_type, because the right-hand map wins on duplicate
        // keys.
        logEvent(
            "ad_clicked",
            mapOf("ad_type" to adType) + extraParams
        )

        // Check if the cap for this ad_type has been reached, after the click was logged.
        val reached = capReachedCheck?.invoke(adType) ?: false
        // A null check or a false result logs only the click.
        if (reached) {
            logEvent(
                "ad_click_cap_reached",
                mapOf("ad_type" to adType)
            )
        }
    }

    /**
     * Logs an ad failure event.
     * @param adType The type of ad that failed.
     * @param extraParams Additional parameters to log with the event.
     */
    fun logAdFailed(adType: String?, extraParams: Map<String, Any?>) {
        logEvent(
            "ad_failed",
            mapOf("ad_type" to adType) + extraParams
        )
    }

    /**
     * Logs an ad impression event.
     */
    fun logAdImpression(adType: String?, extraParams: Map<String, Any?>) {
        logEvent(
            "app_ad_impression",
            mapOf("ad_type" to adType) + extraParams
        )
    }

    /**
     * Logs an ad loaded event.
     */
    fun logAdLoaded(adType: String?, extraParams: Map<String, Any?>) {
        logEvent(
            "ad_loaded",
            mapOf("ad_type" to adType) + extraParams
        )
    }

    /**
     * Logs a paid ad (revenue) event.
     *
     * The value is reported both in micros and converted to whole currency units.
     */
    fun logPaidAdValue(
        adType: String?,
        placement: String,
        valueMicros: Long,
        currency: String?,
        precision: Int,
        adSource: String?
    ) {
        val params = buildMap<String, Any?> {
            put("ad_type", adType)
            put("placement", placement)
            put("value_micros", valueMicros)
            // Converts micros to currency units, e.g. 1_500_000 micros gives 1.5.
            put("ad_value", valueMicros / 1_000_000.0)
            put("currency", currency)
            put("precision", precision)
            // A null source is reported as "unknown"; a null currency is passed through as is.
            put("ad_source", adSource ?: "unknown")
        }
        logEvent("app_ad_paid", params)
    }

    /**
     * Logs an ad request event.
     */
    fun logAdRequested(adType: String?, extraParams: Map<String, Any?>) {
        logEvent(
            "ad_requested",
            mapOf("ad_type" to adType) + extraParams
        )
    }

    /**
     * Logs an arbitrary event to the analytics sink.
     */
    fun logEvent(eventName: String, params: Map<String, Any?>) {
        // With no sink set, the event is silently dropped.
        sink?.logEvent(eventName, params)
    }

    /**
     * Logs a reward earned event.
     */
    fun logRewardEarned(rewardAmount: Int, adType: String?) {
        val params = mapOf(
            "ad_type" to adType,
            "reward_amount" to rewardAmount
        )
        logEvent("rewarded_earned", params)
    }

    /**
     * Sets a user property in analytics.
     *
     * Truncates value to 36 characters.
     *
     * @param name Property name
     * @param value Property value
     */
    fun setUserProperty(name: String?, value: String) {
        // Values of 36 characters or fewer pass unchanged; longer values keep their first 36
        // characters.
        val truncated = if (value.length > 36) value.take(36) else value
        sink?.setUserProperty(name, truncated)
    }
}
