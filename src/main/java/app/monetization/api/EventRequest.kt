package app.monetization.api

/**
 * One event sent to the segmentation server. Only the device, the event type and the app are
 * always set; the rest depends on the event.
 */
data class EventRequest(
    val deviceId: String,
    val eventType: String,
    val packageName: String,
    val purchaseId: String? = null,
    val failureReason: String? = null,
    val featureName: String? = null,
    val usageTimeMs: Long? = null,
    val countryName: String? = null,
)
