package app.ads2

import c0.r0_2
import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity
import app.premium.ui2.PromoScheduler

// Shows the promo when the scheduler allows it and logs that it was shown.
    @sc.e_2(
        c = "com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity\$setContent\$1\$1\$1\$1\$1",
        f = "VideoPlayerActivity.kt",
        l = [],
        m = "invokeSuspend",
    )
    class PromoShownCoroutine(
        private val activity: VideoPlayerActivity,
        private val promoVisible: r0_2<Boolean>,
        p2: qc.e_2<Any?>?,
    ) : sc.i_2(2, p2), (Any?, Any?) -> Any? {
        override fun invokeSuspend(obj: Any?): Any? {
            val context = activity.applicationContext
            // The scheduler decides per placement and target package. When it declines, the state
            // stays unchanged and no event is logged.
            if (PromoScheduler.shouldShow(context, "video_player", "com.brisania.venomplayer")) {
                // Setting this state to true brings the promo up in the composition that reads it.
                promoVisible.value = true
                activity.getAnalyticsLogger().logEvent(
                    "video_player_promo_shown",
                    emptyMap(),
                )
            }
            return Unit
        }

        override fun create(obj: Any?, p2: qc.e_2<*>): qc.e_2<Unit> {
            // Each launch makes a new instance. Activity and state references are passed through
            // unchanged.
            return PromoShownCoroutine(activity, promoVisible, p2 as qc.e_2<Any?>) as qc.e_2<Unit>
        }

        override fun invoke(actioncallback: Any?, continuationref: Any?): Any? {
            return (create(actioncallback, continuationref as qc.e_2<*>) as PromoShownCoroutine).invokeSuspend(Unit)
        }
    }
