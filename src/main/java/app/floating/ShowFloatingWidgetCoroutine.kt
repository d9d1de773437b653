package app.floating

import android.util.Log
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
import android.content.Intent
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.widget.settings.widgetStyle
import com.brisania.earphonemodeoffon.service.FloatingStatusService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class ShowFloatingWidgetCoroutine(
    private val service: FloatingStatusService,
    private val params: WindowManager.LayoutParams,
    private val composeView: ComposeView,
    private val windowManager: WindowManager
) {
    suspend fun run() {
        // Each preference read falls back to a default on error, so a broken preference store
        // still shows the widget: visible on lock screen, standard style, top-left corner.
        val showOnLockScreen = try { service.getWidgetPreferences().positionRepository.first() } catch (_: Exception) { true }
        val widgetStyle = try { service.getWidgetPreferences().widgetStyle.first() } catch (_: Exception) { app.widget.settings.AudioMode.STANDARD }
        val position = try { service.getWidgetPreferences().loadWidgetPosition() } catch (_: Exception) { Pair(0, 0) }
        // Position must be set before addView, otherwise the first frame draws at the default
        // spot.
        params.x = position.first
        params.y = position.second
        // Set or clear the lock-screen flag without touching other flag bits.
        if (showOnLockScreen) params.flags = params.flags or FLAG_SHOW_WHEN_LOCKED else params.flags = params.flags and FLAG_SHOW_WHEN_LOCKED.inv()
        composeView.setContent {
            FloatingWidgetContent(
                audioState = service.audioStateManager, settings = service.getWidgetPreferences(),
                mode = widgetStyle, autoHidden = service.visibleState,
                // Drag steps move the window; a drag pauses the auto-hide timer.
                onDrag = remember(service) { { dx: Float, dy: Float -> service.moveBy(dx, dy) } },
                onDragStart = remember(service) { { service.isDraggingFlow.value = true } },
                onDragEnd = remember(service) { { service.isDraggingFlow.value = false } },
                // On release: snap to the nearer edge and restart the auto-hide timer.
                onAutoHide = remember(service) {
                    {
                        service.isDraggingFlow.value = false
                        service.snapToEdge()
                        service.lastSwitchTime.value = System.currentTimeMillis()
                    }
                },
                // Close: the widget is switched off before the service stops.
                onClose = remember(service) { { service.disableWidget(); service.stopSelf() } },
                onClick = remember(service) {
                    {
                        // NEW_TASK | CLEAR_TOP | SINGLE_TOP: a service has no task of its own. The
                        // activities are named, not linked, so the service builds without the screens.
                        service.startActivity(
                            Intent().setClassName(service, "com.brisania.earphonemodeoffon.feature.home.MainActivity").setFlags(872415232)
                        )
                    }
                },
                // Switches audio to the speaker once and records the fix.
                onDismiss = remember(service) {
                    { service.lifecycleScope.launch(Dispatchers.IO) { TelmeRaEnableAction(service).run() }; Unit }
                },
                // Keeps the speaker forced (speaker loop) and records the fix.
                onSwipe = remember(service) {
                    {
                        service.preferences?.edit()?.putBoolean("force_speaker_active", true)?.apply()
                        FloatingStatusService.startRefresh(service)
                        service.lifecycleScope.launch(Dispatchers.IO) { TelmeRaRetryAction(service).run() }
                        Unit
                    }
                },
                onExpand = remember(service) {
                    {
                        service.startActivity(
                            Intent().setClassName(service, "com.brisania.earphonemodeoffon.feature.widget.FloatingWidgetSettingsActivity")
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    }
                }
            )
        }
        try {
            // Can throw, for example when the overlay permission is missing; the view is then
            // never attached.
            windowManager.addView(composeView, params)
            Log.d(FloatingStatusService::class.simpleName, "Floating is Active")
        } catch (e: Exception) {
            Log.e(FloatingStatusService::class.simpleName, "Overlay could not be added", e)
            // Clear the reference first so cleanup does not try to remove a view that was never
            // added.
            service.overlayView = null
            service.cleanUp()
            service.stopSelf()
            return
        }
        // Suspends for as long as the preference flow emits, so this coroutine lives on while the
        // widget is shown; distinctUntilChanged skips repeated values.
        service.getWidgetPreferences().positionRepository.distinctUntilChanged().collect(TouchFlagCollector(params, service))
    }
}
