/*
 * Picks a topics service for the device and wraps it in an adapter that returns results as
 * futures. topicsProviderFor checks the platform level and the version VersionInfo reports. It
 * chooses the version-5 service, the version-4 service, or none. getTopicsAsync then runs the
 * chosen service's getTopics in a coroutine on the main dispatcher and exposes the result as a
 * ListenableFuture.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The interface of the topics provider.
 */
abstract class TopicsProvider {
    companion object {
        @JvmStatic
        fun topicsProviderFor(context: Context): TopicsAdapter? {
            var topicsService: TopicsService? = null
            // Version 5 is tested first, so 5 or higher gets the V5 service and only exactly 4
            // gets V4. Anything lower, or a platform before Android R, yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                VersionInfo.version() >= 5
            ) {
                topicsService = TopicsServiceV5(
                    context.getSystemService(
                        TopicsManager::class.java,
                    ) as TopicsManager,
                )
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                VersionInfo.version() == 4
            ) {
                topicsService = TopicsServiceV4(
                    context.getSystemService(
                        TopicsManager::class.java,
                    ) as TopicsManager,
                )
            }

            return if (topicsService != null) {
                TopicsAdapter(topicsService)
            } else {
                null
            }
        }
    }

    /**
     * The wrapper of [TopicsService]. The actual implementation for getting topics is in [TopicsService].
     */
    class TopicsAdapter(val topicsService: TopicsService) : TopicsProvider() {
        /**
         * Get the topics.
         *
         * @param request A [TopicsRequest] request.
         * @return a future of [TopicsResponse].
         */
        fun getTopicsAsync(request: TopicsRequest): ListenableFuture<TopicsResponse> {
            return FutureUtil.asFuture(
                CoroutineScope(Dispatchers.Main).async {
                    topicsService.getTopics(request)
                },
            )
        }
    }
}
