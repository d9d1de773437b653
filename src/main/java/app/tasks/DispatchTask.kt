package app.tasks

import analytics.InAppAnalytics
import androidx.media3.exoplayer.e_2
import decoding.DecoderEvaluation
import display.InAppMessageListeners
import format.TrackFormat
import mediautil.MediaUtil
import messages.Action
import messages.InAppMessage

class DispatchTask(val target: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val x = target as RendererEventDispatcher
                MediaUtil.sdkInt
                val listener = x.listener
                e_2.m0
                listener.`this$0`.r.d(arg1 as TrackFormat, arg2 as DecoderEvaluation)
            }
            else -> {
                val holder = (target as InAppMessageListeners.ClickListener).owner
                val m = arg1 as InAppMessage
                val action = arg2 as Action
                val analytics = holder.service as InAppAnalytics
                val campaign = m.campaign
                val params = InAppAnalytics.eventParams(campaign.campaignId, campaign.campaignName)
                val url = action.actionUrl ?: "none"
                analytics.logger.logEvent("iam_click", params + mapOf("action_url" to url))
            }
        }
    }
}
