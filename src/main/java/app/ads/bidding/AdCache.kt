package app.ads.bidding

import app.di.AppContext

class AdCache(context: AppContext) {
    /**
     * Keeps entries in insertion order.
     */
    val cache = LinkedHashMap<String, Any>()

    companion object {
        val testDeviceIds = listOf("YOUR_TEST_DEVICE_ID_HERE")
    }
}
