package app.ads.loader

import ads.hybrid.IntegratedAdManager
import app.ads.bidding.AdCache
import app.ads.bidding.WaterfallConfigManager
import app.analytics.AdRevenueTracker
import app.segmentation.UserSegmentationRepository

/**
 * Holds the loading collaborators shared by the ad screens: the ad cache, the integrated manager,
 * revenue analytics, the waterfall configuration and the segmentation repository.
 */
class AdLoaderManager(
    val adCache: AdCache,
    val integratedAdManager: IntegratedAdManager,
    val revenueAnalytics: AdRevenueTracker,
    val waterfallConfigManager: WaterfallConfigManager,
    val segmentationRepository: UserSegmentationRepository,
)
