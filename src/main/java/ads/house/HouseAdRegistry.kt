/*
 * Process-wide thread-safe store of pending house-ad requests, keyed by ids from an atomic
 * counter.
 */
package ads.house

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

internal object HouseAdRegistry {
    val pendingRequests = ConcurrentHashMap<Int, PendingHouseAd>()
    val requestIdCounter = AtomicInteger()

}
