package com.brisania.earphonemodeoffon.service

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowInsets
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.audio.routing.AudioRouteController
import app.floating.AudioPollingLoop
import app.floating.AutoHideLoop
import app.floating.FloatingServiceInjector
import app.floating.PremiumMonitorLoop
import app.floating.ShowFloatingWidgetCoroutine
import app.floating.SpeakerLoop
import app.hilt.inject.ServiceComponentManager
import app.monetization.SegmentationRepository
import app.premium.AudioStateManager
import app.widget.settings.WidgetSettings
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.premium.PremiumManagerV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Foreground service that shows the floating status widget (headset/speaker state with quick
 * actions) as an overlay window. START_FLOATING_STATUS shows it, STOP_FLOATING_STATUS or
 * stopService ends it.
 */
class FloatingStatusService : LifecycleService(), SavedStateRegistryOwner {

    lateinit var premiumManager: PremiumManagerV2
    lateinit var audioStateManager: AudioStateManager
    lateinit var floatingWidgetPreferences: WidgetSettings
    lateinit var segmentationRepositoryV2: SegmentationRepository

    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var overlayView: ComposeView? = null
    @JvmField var dragging = false
    @JvmField var animator: ValueAnimator? = null
    /** The "fix_settings" prefs (force_speaker_active, floating_widget_enabled). */
    @JvmField var preferences: SharedPreferences? = null

    var audioMonitor: AudioRouteController? = null

    /**
     * SupervisorJob keeps one failing loop from cancelling the others. Main dispatcher, because
     * the loops touch the overlay view. Only onDestroy cancels this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    @JvmField val isDraggingFlow = MutableStateFlow(false)
    @JvmField val lastSwitchTime = MutableStateFlow(0L)
    val visibleState = MutableStateFlow(false)

    private var windowManager: WindowManager? = null
    private var layoutParams: WindowManager.LayoutParams? = null
    private var refreshJob: Job? = null

    private val savedStateController = SavedStateRegistryController.create(this)
    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    /** Bounds the widget is kept in: window size and the system bars at top and bottom. */
    class OverlayBounds(
        @JvmField val width: Int,
        @JvmField val height: Int,
        @JvmField val safeTop: Int,
        @JvmField val safeBottom: Int
    )

    fun getWidgetPreferences(): WidgetSettings = floatingWidgetPreferences

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as FloatingServiceInjector)
            .injectFloatingStatusService(this)
        // The saved-state controller is attached and restored before super.onCreate, while the
        // lifecycle is still INITIALIZED. Attaching it after the lifecycle has moved on throws.
        savedStateController.performAttach()
        savedStateController.performRestore(null)
        super.onCreate()
        preferences = getSharedPreferences("fix_settings", Context.MODE_PRIVATE)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // A stop request returns before startForeground. START_NOT_STICKY keeps the system from
        // recreating the service afterwards.
        if (intent?.action == "STOP_FLOATING_STATUS") {
            stopSelf()
            return START_NOT_STICKY
        }
        // This runs on every start except a stop, so repeated starts keep the foreground
        // notification. The overlay itself is built only while overlayView is null, so it never
        // gets a second window.
        startSpecialUseForeground(NOTIFICATION_ID, R.string.floating_status_title, R.string.floating_status_text)
        if (overlayView == null) showWidget()
        // After a kill, START_STICKY restarts the service with a null intent. That intent is not a
        // stop, so the widget is shown again.
        return START_STICKY
    }

    private fun showWidget() {
        // Without a window manager nothing is shown, and overlayView stays null, so the next start
        // tries again.
        val wm = windowManager ?: return
        val view = ComposeView(this)
        // A ComposeView outside an activity needs these view-tree owners, or composition fails
        // when it attaches.
        view.setViewTreeLifecycleOwner(this)
        view.setViewTreeSavedStateRegistryOwner(this)
        overlayView = view
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            DEFAULT_FLAGS,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.START }
        layoutParams = params
        // Showing the widget is tied to the service lifecycle. The loops run on scope.
        lifecycleScope.launch { ShowFloatingWidgetCoroutine(this@FloatingStatusService, params, view, wm).run() }
        scope.launch { AudioPollingLoop(this@FloatingStatusService).run(this) }
        scope.launch { AutoHideLoop(this@FloatingStatusService).run() }
        scope.launch { PremiumMonitorLoop(this@FloatingStatusService).run(this) }
    }

    /** Pushes the current layout params to the attached overlay. */
    fun updateLayout() {
        val view = overlayView ?: return
        val params = layoutParams ?: return
        // updateViewLayout throws for a view that is not attached, such as before it is shown or
        // after removal.
        if (view.isAttachedToWindow) windowManager?.updateViewLayout(view, params)
    }

    fun getOverlayBounds(): OverlayBounds {
        // Falls back to a fresh lookup when this is called before onCreate has set windowManager.
        val wm = windowManager ?: getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            // Ignoring visibility means hidden system bars still reserve their space. Below R the
            // safe insets are 0.
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            OverlayBounds(metrics.bounds.width(), metrics.bounds.height(), insets.top, insets.bottom)
        } else {
            val dm = resources.displayMetrics
            OverlayBounds(dm.widthPixels, dm.heightPixels, 0, 0)
        }
    }

    /**
     * Turns the widget off in the saved settings, so it is not restored on the next start, and
     * tells the switch screen (PremiumNavigator) that it is off.
     */
    fun disableWidget() {
        preferences?.edit()?.putBoolean("floating_widget_enabled", false)?.apply()
        // setPackage limits delivery to this app's own receivers.
        sendBroadcast(Intent("FLOATING_WIDGET_STATE_CHANGED").setPackage(packageName).putExtra("enabled", false))
    }

    /** Removes the overlay window and stops the speaker loop. */
    fun cleanUp() {
        // The animator is cancelled first, so it cannot update the layout of a removed view.
        animator?.cancel()
        animator = null
        refreshJob?.cancel()
        overlayView?.let { view ->
            if (view.isAttachedToWindow) {
                // Removal can still throw if the window has already gone. overlayView is cleared
                // regardless, so showWidget can build a new one. The loops on scope keep running
                // until onDestroy.
                try { windowManager?.removeView(view) } catch (_: Exception) {}
            }
        }
        overlayView = null
    }

    override fun onDestroy() {
        cleanUp()
        scope.cancel()
        audioMonitor?.release()
        audioMonitor = null
        super.onDestroy()
    }

    companion object {
        const val NOTIFICATION_ID = 2001
        /**
         * NOT_FOCUSABLE leaves keys and back to the app underneath. LAYOUT_NO_LIMITS lets the
         * widget be placed past the screen edges.
         */
        const val DEFAULT_FLAGS: Int = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

        /** Routes audio back to the loudspeaker through the service's route controller. */
        @JvmStatic
        fun routeAudio(service: FloatingStatusService) {
            // Does nothing when no route controller is set.
            service.audioMonitor?.reapply()
        }

        /** (Re)starts the loop that keeps the speaker on while force_speaker_active is set. */
        @JvmStatic
        fun startRefresh(service: FloatingStatusService) {
            // The previous loop is cancelled first, so only one SpeakerLoop runs at a time.
            service.refreshJob?.cancel()
            service.refreshJob = service.scope.launch { SpeakerLoop(service).run(this) }
        }
    }
}
