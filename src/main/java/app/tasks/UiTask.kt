package app.tasks

import analytics.InAppAnalytics
import android.graphics.SurfaceTexture
import android.view.Surface
import display.InAppMessageListeners
import executors.ReportingExecutor
import flags.FlagSource
import mediautil.MediaUtil
import messages.InAppMessage
import results.ResultSink
import video.SurfaceTextureView

class UiTask(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val x = target as RendererEventDispatcher
                MediaUtil.sdkInt
                x.listener.`this$0`.r.f(arg as String)
            }
            1 -> {
                val r = target as Runnable
                try {
                    r.run()
                } catch (e: Exception) {
                    (arg as ReportingExecutor.ReportingTask).`this$0`.reportError(e)
                    throw e
                }
            }
            2 -> {
                val k = target as SurfaceTextureView
                val oldTexture = k.surfaceTexture
                val old = k.surface
                val texture = arg as SurfaceTexture
                val surface = Surface(texture)
                k.surfaceTexture = texture
                k.surface = surface
                for (listener in k.listeners) {
                    listener.onSurfaceCreated(surface)
                }
                oldTexture?.release()
                old?.release()
            }
            3 -> {
                val holder = (target as InAppMessageListeners.ImpressionListener).owner
                val m = arg as InAppMessage
                val analytics = holder.service as InAppAnalytics
                val campaign = m.campaign
                val params = InAppAnalytics.eventParams(campaign.campaignId, campaign.campaignName)
                analytics.logger.logEvent("iam_impression", params)
            }
            else -> {
                val flag = (target as FlagSource).readFlag()
                (arg as ResultSink).setResult(flag)
            }
        }
    }
}
