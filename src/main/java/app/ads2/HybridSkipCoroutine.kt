package app.ads2

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity

@sc.e_2(
    c = "com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity\$setContent\$1\$1\$1\$4\$3\$1",
    f = "VideoPlayerActivity.kt",
    l = [],
    m = "invokeSuspend",
)
class HybridSkipCoroutine(
    private val activity: VideoPlayerActivity,
    p1: qc.e_2<Any?>?,
) : sc.i_2(2, p1), (Any?, Any?) -> Any? {
    override fun invokeSuspend(obj: Any?): Any? {
        // Preloads the rewarded ad for this placement so it is ready when the offer's ad is
        // requested.
        activity.hybridAdStrategy.preloadRewardedAd("video_list_skip")
        return Unit
    }

    override fun create(
        actioncallback: Any?,
        continuation: qc.e_2<*>
    ): qc.e_2<Unit> {
        // A new instance for each launch, bound to the same activity.
        return HybridSkipCoroutine(activity, continuation as qc.e_2<Any?>) as qc.e_2<Unit>
    }

    override fun invoke(
        actioncallback: Any?,
        continuationref: Any?
    ): Any? {
        return (create(actioncallback, continuationref as qc.e_2<*>) as HybridSkipCoroutine).invokeSuspend(Unit)
    }
}
