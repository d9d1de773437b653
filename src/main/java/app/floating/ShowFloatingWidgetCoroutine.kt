/*
 * Shows the floating overlay window and then keeps its lock-screen flag in step with stored
 * preferences. run() reads the preferences once, writes position and flags into the shared
 * LayoutParams, sets the Compose content and adds the view. It starts collecting the preference
 * flow only after addView succeeds, and passes later changes to TouchFlagCollector.
 */
package app.floating

import android.util.Log
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.actions2.SupplierDispatcher17
import app.commands.ServiceCommandAction
import app.closures.FlaggedAction
import app.closures.SwitchAction
import app.premium.callbacks.MultiActionHandler
import app.premium.callbacks.ServiceActionHandler
import app.premium2.ActionRunner
import app.premium.ui2.ServiceActionTask
import app.widget.settings.widgetStyle
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

internal class ShowFloatingWidgetCoroutine(
    private val service: FloatingStatusService,
    private val params: WindowManager.LayoutParams,
    private val composeView: ComposeView,
    private val windowManager: WindowManager
) {
    suspend fun run() {
        // Each read falls back to a default on any exception, so a failing preference store still
        // shows the widget: shown on the lock screen, in standard style, at 0,0.
        val showOnLockScreen = try { service.getWidgetPreferences().positionRepository.first() } catch (_: Exception) { true }
        val widgetStyle = try { service.getWidgetPreferences().widgetStyle.first() } catch (_: Exception) { app.widget.settings.AudioMode.STANDARD }
        val position = try { service.getWidgetPreferences().loadWidgetPosition() } catch (_: Exception) { Pair(0, 0) }
        params.x = position.first
        params.y = position.second
        // OR sets the bit and AND with its inverse clears it, leaving every other flag as it was;
        // for example, flags 0 with true gives FLAG_SHOW_WHEN_LOCKED.
        if (showOnLockScreen) params.flags = params.flags or FLAG_SHOW_WHEN_LOCKED else params.flags = params.flags and FLAG_SHOW_WHEN_LOCKED.inv()
        composeView.setContent {
            // Each callback is wrapped in remember, keyed on service and params, so recompositions
            // reuse the same instances until those objects change.
            FloatingWidgetContent(
                audioState = service.audioStateManager, settings = service.getWidgetPreferences(),
                mode = widgetStyle, autoHidden = service.visibleState,
                onDrag = remember(service, params) { SwitchMode(params, service) },
                onDragStart = remember(service) { FlaggedAction(service, 5) as () -> Unit },
                onDragEnd = remember(service, params) { SwitchAction(3, service, params) as () -> Unit },
                onAutoHide = remember(service) { SupplierDispatcher17(service, 4) as () -> Unit },
                onClose = remember(service) { ServiceActionTask(service, 1) as () -> Unit },
                onClick = remember(service) { ActionRunner(service, 2) as () -> Unit },
                onDismiss = remember(service) { ServiceCommandAction(service, 2) },
                onSwipe = remember(service) { MultiActionHandler(service, 5) as () -> Unit },
                onExpand = remember(service) { ServiceActionHandler(service, 1) as () -> Unit }
            )
        }
        try {
            windowManager.addView(composeView, params)
            Log.d(FloatingStatusService::class.simpleName, "Floating is Active")
        } catch (e: Exception) {
            // If adding the view fails, the service tears itself down and returns before
            // collecting, so nothing later updates a window that was never added.
            Log.e(FloatingStatusService::class.simpleName, "Overlay could not be added", e)
            service.overlayView = null
            service.cleanUp()
            service.stopSelf()
            return
        }
        // collect suspends until the flow completes or the coroutine is cancelled, so run() does
        // not return before then. distinctUntilChanged drops repeated consecutive values, so each
        // real change reaches the collector once.
        service.getWidgetPreferences().positionRepository.distinctUntilChanged().collect(TouchFlagCollector(params, service))
    }
}
