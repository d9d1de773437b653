package app.ads.bidding

/**
 * 개별 네트워크 비딩 결과
 */
data class BiddingNetworkStatus(
    val name: String?,
    val isReady: Boolean,
    val description: String?,
    val latency: Long = 0
)
