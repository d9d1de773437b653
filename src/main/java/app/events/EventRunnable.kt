/*
 * Runs one deferred action chosen by kind, casting first and second to the types that kind
 * expects. Kind 0 runs a callable and routes its value or exception to the callback's owner. Kind
 * 1 passes a listener holder to a worker. Kind 4 finishes application start-up. The remaining
 * kinds forward the pair to other components.
 */
package app.events

import android.util.LongSparseArray
import app.capture.CaptureManager
import app.defaults.DefaultItem
import app.haptics.Lists
import app.haptics.SessionRegistry
import app.haptics.UnitHolder
import com.inmobi.media.Ah
import com.brisania.earphonemodeoffon.EarphoneModeOff
import com.brisania.earphonemodeoffon.EarphoneModeOff.ActivityCallback
import com.unity3d.ads.InitializationListener
import com.unity3d.services.core.properties.SdkProperties
import java.util.concurrent.Callable
import kotlinx.coroutines.launch
import app.engagement.ColdStartDelayAction
import app.engagement.LaunchQuietPeriodCollector

class EventRunnable(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val callable = first as Callable<*>
                val callback = second as NestedCallback
                // Only Exception is caught, so an Error thrown by the callable propagates out of
                // run.
                try {
                    callback.owner.onResult(callable.call())
                } catch (throwable: Exception) {
                    callback.owner.onError(throwable)
                }
            }
            1 -> {
                val source = first as SourceHolder
                val listenerHolder = second as ListenerHolder
                // Waits for any thread currently holding the holder's lock.
                synchronized(listenerHolder) {}
                val sourceBuilder = source.builder()
                val worker = sourceBuilder.owner().r
                worker.a(listenerHolder)
            }
            2 -> @Suppress("UNCHECKED_CAST") Ah.a(first as (Any?) -> Unit, second as Ah)
            3 -> SdkProperties.c(first as InitializationListener, second as String)
            4 -> {
                val app = first as EarphoneModeOff
                val cb = second as ActivityCallback
                // The initialized flag limits this block to one run per application instance. The
                // lifecycle callback is unregistered in the same step, so it stops firing.
                if (!app.initialized) {
                    app.initialized = true
                    app.unregisterActivityLifecycleCallbacks(cb)
                    val engagementManager = app.engagementManager
                    val hybridAdStrategy = app.hybridAdStrategy
                    // isAdShowing is captured here and handed to the quiet-period collector. The
                    // three launches run concurrently in the application scope, with no order
                    // between them.
                    val isShowing = hybridAdStrategy.get().appOpenAdManager.isAdShowing
                    val sessionScope = app.scope
                    sessionScope.launch {
                        LaunchQuietPeriodCollector(isShowing, engagementManager).collect()
                    }
                    sessionScope.launch {
                        ColdStartDelayAction(engagementManager).run()
                    }
                    sessionScope.launch {
                        app.runSessionSetup()
                    }
                }
            }
            5 -> CaptureManager.Responses.handle(first as CaptureManager, second as LongSparseArray<*>)
            else -> {
                val holder = first as UnitHolder
                holder.session.dispatch(second as SessionRegistry.Entry, Int.MIN_VALUE, 9, Lists.of(DefaultItem()))
            }
        }
    }
}
