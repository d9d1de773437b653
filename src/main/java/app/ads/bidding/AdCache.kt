/*
 * Keeps an insertion-ordered mutable map plus a shared test-device id list.
 */
package app.ads.bidding

import android.content.Context

class AdCache(context: Context) {
    val cache = LinkedHashMap<String, Any>()

    companion object {
        val testDeviceIds = listOf("YOUR_TEST_DEVICE_ID_HERE")
    }
}
