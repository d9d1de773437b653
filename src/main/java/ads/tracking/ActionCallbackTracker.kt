package ads.tracking

import app.analytics.AdEventTracker

/**
 * The ads module's link to the app's ad event tracker, set at start-up. A crash whose stack passes
 * through ad code is reported through it, so ad-caused crashes can be told apart.
 */
object ActionCallbackTracker {
    /**
     * Volatile because it is set at start-up but read on whichever thread crashes.
     */
    @Volatile
    var tracker: AdEventTracker? = null

    /**
     * Class-name prefixes. "ads." and "app.ads." cover the app's own ad packages.
     */
    private val AD_PACKAGES = listOf("com.google.android.gms.ads.", "com.facebook.ads.", "ads.", "app.ads.")

    fun onCrash(throwable: Throwable) {
        // Crashes before the tracker is set are not reported.
        val tracker = tracker ?: return
        // The cause chain is walked too, since SDK exceptions are often wrapped.
        val adFrame = generateSequence(throwable) { it.cause }
            .flatMap { it.stackTrace.asSequence() }
            .firstOrNull { frame -> AD_PACKAGES.any { frame.className.startsWith(it) } }
            ?: return
        // The process is going down; a failing report must not replace the original crash.
        runCatching {
            tracker.logEvent(
                "ad_crash",
                mapOf(
                    "exception" to throwable.javaClass.name,
                    "ad_frame" to "${adFrame.className}.${adFrame.methodName}",
                )
            )
        }
    }
}
